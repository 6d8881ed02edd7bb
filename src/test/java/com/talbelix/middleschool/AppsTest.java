/*
 * Tests the apps tab against ads put into AppConnect: the list and its refresh, the offline
 * message, and the ad dialog. That last test serves PNG bytes from a local HTTP server, checks
 * both images arrive, and checks that the button or an image starts the download. AsyncTasks run
 * inline, and the server, if any, stops after each test.
 */
package com.talbelix.middleschool;

import static com.talbelix.middleschool.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.waps.AppConnect;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppsTest {

	private HttpServer server;

	@Before
	public void runTasksInline() {
		// Each AsyncTask's background half runs at once on the calling thread, so loads finish
		// during the click or start; work posted to the main looper still needs idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void stop() {
		// Restores the default executor so other test classes get normal AsyncTask behaviour.
		ShadowPausedAsyncTask.reset();
		// Only the dialog test creates a server.
		if (server != null) {
			server.stop(0);
		}
	}

	private static Tab3 appsTab() {
		Tab3 tab3 = (Tab3) tab(startMain(), R.id.rb_tab3);
		// Runs the main looper so the tab's first ad load has finished before any assertion.
		idle();
		return tab3;
	}

	private static View row(Tab3 tab3, int position) {
		// Passing null makes the adapter build a fresh row, here the TextView that AdViewFactory
		// creates.
		return tab3.appList.getAdapter().getView(position, null, tab3.appList);
	}

	@Test
	public void listsAdsAndRefreshes() {
		// Ads go in before the tab starts, so its first load sees both; the port 9 image URLs are
		// never fetched because no dialog opens.
		AppConnect.getInstance(app()).addAd("1", "词典", "http://127.0.0.1:9/a.png", "http://127.0.0.1:9/b.png");
		AppConnect.getInstance(app()).addAd("2", "计算器", "http://127.0.0.1:9/c.png", "http://127.0.0.1:9/d.png");
		Tab3 tab3 = appsTab();
		assertEquals(2, tab3.appList.getAdapter().getCount());
		assertEquals("计算器", ((TextView) row(tab3, 1)).getText().toString());
		assertEquals(" 装机必备软件", tab3.appTitle.getText().toString());
		assertTrue(tab3.refreshButton.isEnabled());

		// Added after the first load, so a count of 3 proves that refresh fetches again.
		AppConnect.getInstance(app()).addAd("3", "日历");
		tab3.refreshButton.performClick();
		// While refreshing, the title reads "正在刷新..." and the button stays disabled until idle()
		// lets the reload finish.
		assertEquals("正在刷新...", tab3.appTitle.getText().toString());
		assertFalse(tab3.refreshButton.isEnabled());
		idle();
		assertEquals(3, tab3.appList.getAdapter().getCount());
		assertEquals(" 装机必备软件", tab3.appTitle.getText().toString());
		assertTrue(tab3.refreshButton.isEnabled());

		tab3.findViewById(R.id.more_app).performClick();
		assertEquals("Game offers wall", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void offlineAppsTabSaysSo() {
		offline();
		Tab3 tab3 = appsTab();
		assertEquals("网络不可用，请连接网络获取精彩软件！", ShadowToast.getTextOfLatestToast());
		// Offline, the tab sets no adapter at all, yet the refresh button stays usable.
		assertNull(tab3.appList.getAdapter());
		assertTrue(tab3.refreshButton.isEnabled());
	}

	/** The dialog's two images and its download button, in that order. */
	private static ViewGroup openAd(Tab3 tab3) {
		// The row's click opens an AdBannerDialog; idle() runs whatever the image task posted to
		// the main looper.
		row(tab3, 0).performClick();
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The content frame's only child is the LinearLayout built in AdBannerDialog.show().
		return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void adDialogShowsServedImagesAndDownloads() throws Exception {
		// Real PNG bytes from the app's resources, so the served images decode into bitmaps.
		final byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/share.png"));
		final List<String> asked = new ArrayList<String>();
		// Port 0 lets the system choose a free port, which is read back for the URLs.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Records each requested path, to check that both URLs were fetched once and in order.
			asked.add(exchange.getRequestURI().getPath());
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		AppConnect.getInstance(app()).addAd("7", "词典", base + "one.png", base + "two.png");
		Tab3 tab3 = appsTab();

		ViewGroup box = openAd(tab3);
		assertEquals(Arrays.asList("/one.png", "/two.png"), asked);
		assertNotNull(((BitmapDrawable) ((ImageView) box.getChildAt(0)).getDrawable()).getBitmap());
		assertNotNull(((BitmapDrawable) ((ImageView) box.getChildAt(1)).getDrawable()).getBitmap());
		// Child 2 is the download button; the download toast carries the ad id 7.
		box.getChildAt(2).performClick();
		assertEquals("Download ad 7", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// Clearing toasts means the next assertion can only pass on a toast from tapping the
		// image.
		ShadowToast.reset();
		openAd(tab3).getChildAt(1).performClick();
		assertEquals("Download ad 7", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}

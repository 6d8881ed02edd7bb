package com.talbelix.middleschool;

import static com.talbelix.middleschool.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.talbelix.middleschool.progress.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelTabTest {

	@Test
	public void levelTabShowsStoredThenRefreshedPoints() {
		new SettingsStore(app()).setPoint(120);
		serverAward(60);
		Tab4 tab4 = (Tab4) tab(startMain(), R.id.rb_tab4);
		assertEquals("中级达人：LV3   总积分：120", tab4.levelText.getText().toString());
		assertEquals(3f, tab4.ratingBar.getRating(), 0.01);
		idle();
		assertEquals("初级达人：LV2   总积分：60", tab4.levelText.getText().toString());
		assertEquals(2f, tab4.ratingBar.getRating(), 0.01);
		assertEquals(60, new SettingsStore(app()).getPoint());
	}

	@Test
	public void offlineLevelTabKeepsStoredPoints() {
		offline();
		new SettingsStore(app()).setPoint(120);
		serverAward(60);
		Tab4 tab4 = (Tab4) tab(startMain(), R.id.rb_tab4);
		idle();
		assertEquals("中级达人：LV3   总积分：120", tab4.levelText.getText().toString());
	}

	@Test
	public void levelDialogAndGrid() {
		Tab4 tab4 = (Tab4) tab(startMain(), R.id.rb_tab4);
		tab4.levelText.performClick();
		AlertDialog level = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(level.isShowing());
		level.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("Offers wall", ShadowToast.getTextOfLatestToast());

		GridView grid = (GridView) tab4.findViewById(R.id.grid_tab4);
		grid.performItemClick(null, 0, 0);
		Intent chooser = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());

		grid.performItemClick(null, 1, 1);
		assertEquals("Feedback", ShadowToast.getTextOfLatestToast());

		grid.performItemClick(null, 2, 2);
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(level, about);
		assertTrue(about.isShowing());
		assertTrue(((TextView) about.findViewById(R.id.message)).getText().toString().startsWith("本应用"));
	}

	@Test
	public void starsAndNamesChangeAtEachBound() {
		Tab4 tab4 = new Tab4();
		int[] bounds = { 50, 100, 200, 500 };
		String[] names = { "菜鸟级别：LV1", "初级达人：LV2", "中级达人：LV3", "高级达人：LV4", "星级用户" };
		for (int i = 0; i < bounds.length; i++) {
			assertEquals(names[i], tab4.levelName(bounds[i] - 1));
			assertEquals(names[i + 1], tab4.levelName(bounds[i]));
			assertEquals(i + 1, tab4.levelStars(bounds[i] - 1));
			assertEquals(i + 2, tab4.levelStars(bounds[i]));
		}
	}
}

/*
 * Tests the study path from Tab1's subject grid to ListActivity and Preview. It checks each
 * subject's title and rows, the points gate on LV2 and LV3 titles, and the upgrade dialog that a
 * refused title shows. It also checks GBK text reading, the reading controls and the night mode
 * and text size they keep, and collecting or uncollecting an article.
 */
package com.talbelix.middleschool;

import static com.talbelix.middleschool.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talbelix.middleschool.progress.ArticleDbHelper;
import com.talbelix.middleschool.progress.SettingsStore;

import java.io.ByteArrayInputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {

	/** Opens subject i from the Tab1 grid. */
	private ListActivity subject(int i) {
		// A fresh MainActivity per call; grid item i starts ListActivity, which follow() then
		// launches from that intent.
		Tab1 tab1 = (Tab1) startMain().getLocalActivityManager().getCurrentActivity();
		GridView grid = (GridView) tab1.findViewById(R.id.gridView1);
		grid.performItemClick(null, i, i);
		return follow(ListActivity.class);
	}

	private static int drawableOf(View v) {
		// The resource id that the drawable was created from, so icons can be compared with
		// R.drawable ids.
		return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void subjectIconsOpenTheirLists() {
		Tab1 tab1 = (Tab1) startMain().getLocalActivityManager().getCurrentActivity();
		// Seven subjects, each in step with one titles array below.
		assertEquals(7, ((GridView) tab1.findViewById(R.id.gridView1)).getAdapter().getCount());
		String[][] titles = { StudyMaterialIndex.groupOneTitles, StudyMaterialIndex.groupTwoTitles,
				StudyMaterialIndex.groupThreeTitles, StudyMaterialIndex.groupFourTitles, StudyMaterialIndex.groupFiveTitles,
				StudyMaterialIndex.groupSixTitles, StudyMaterialIndex.groupSevenTitles };
		for (int i = 0; i < 7; i++) {
			ListActivity list = subject(i);
			// The header shows subjectNames[i], and row 1 carries titles[i][1] under the key
			// "itemTitle".
			assertEquals(list.subjectNames[i], ((TextView) list.findViewById(R.id.title)).getText().toString());
			ListView rows = (ListView) list.findViewById(R.id.mylist);
			assertEquals(titles[i].length, rows.getAdapter().getCount());
			assertEquals(titles[i][1], ((Map<?, ?>) rows.getAdapter().getItem(1)).get("itemTitle"));
		}
	}

	@Test
	public void freeTitleOpensPreviewWithItsText() {
		ListActivity list = subject(2);
		((ListView) list.findViewById(R.id.mylist)).performItemClick(null, 1, 1);
		Preview preview = follow(Preview.class);
		assertEquals("初中数学公式大全（二）", ((TextView) preview.findViewById(R.id.title_pre)).getText().toString());
		// The text is the title followed by a newline, since readStream ends every line with "\n".
		assertEquals("初中数学公式大全（二）\n", preview.contentView.getText().toString());
		// Not collected yet, so the plain collect icon is shown.
		assertEquals(R.drawable.collect, drawableOf(preview.collectImage));
	}

	@Test
	public void readStreamDecodesGbkLines() throws Exception {
		// GBK bytes with a CRLF between the lines; the result drops each "\r" and ends both lines,
		// the last included, with "\n".
		byte[] gbk = "第一行\r\n第二行".getBytes("GBK");
		assertEquals("第一行\n第二行\n", Preview.readStream(new ByteArrayInputStream(gbk)));
	}

	/** Taps row of subject group with the given stored points; true when the Preview opened. */
	private boolean opens(int group, int row, int points) {
		ListActivity list = subject(group);
		// Points are set after the list opens, so the gate reads the stored value at tap time.
		new SettingsStore(app()).setPoint(points);
		((ListView) list.findViewById(R.id.mylist)).performItemClick(null, row, row);
		boolean opened = shadowOf(list).getNextStartedActivity() != null;
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Exactly one outcome: the Preview starts, or the upgrade dialog shows.
		assertEquals(!opened, dialog != null && dialog.isShowing());
		if (dialog != null) {
			// Dismissed so that a later call, where no new dialog appears, does not find this one
			// still showing.
			dialog.dismiss();
		}
		return opened;
	}

	@Test
	public void levelGateNeedsFiftyForLv2AndHundredForLv3() {
		// Offline, so the server balance never replaces the points that opens() stores.
		offline();
		// "6、必背古诗词" is LV2, "16、中考作文模板" LV3.
		assertFalse(opens(0, 5, 49));
		// 49 is refused and 50 opens the LV2 row; 99 and 100 do the same for LV3; row 0 opens even
		// at 0 points.
		assertTrue(opens(0, 5, 50));
		assertFalse(opens(1, 15, 99));
		assertTrue(opens(1, 15, 100));
		assertTrue(opens(0, 0, 0));
	}

	@Test
	public void refusedTitleShowsUpgradeDialogAndStoresRefreshedPoints() {
		// The server holds 60 while the local store holds 0, so row 5, an LV2 title, is refused at
		// first.
		serverAward(60);
		ListActivity list = subject(0);
		ListView rows = (ListView) list.findViewById(R.id.mylist);
		rows.performItemClick(null, 5, 5);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Not cancelable: only its buttons close it.
		assertFalse(shadowOf(dialog).isCancelable());
		assertNull(shadowOf(list).getNextStartedActivity());
		// The negative button just closes the dialog and opens no offers wall, so no toast
		// appears.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertNull(ShadowToast.getLatestToast());

		rows.performItemClick(null, 5, 5);
		// The positive button opens the app offers wall.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("App offers wall", ShadowToast.getTextOfLatestToast());

		idle();
		// By now the server's 60 is stored, which clears the LV2 bound of 50, so the same row
		// opens.
		assertEquals(60, new SettingsStore(app()).getPoint());
		rows.performItemClick(null, 5, 5);
		assertNotNull(shadowOf(list).getNextStartedActivity());
	}

	@Test
	public void readingControlsAreKept() {
		Preview preview = follow(subjectPreview());
		// The default text size is 18, and the night button starts with its night icon.
		assertEquals(18f, preview.contentView.getTextSize(), 0.01);
		assertEquals(R.drawable.night, drawableOf(preview.findViewById(R.id.night)));

		// Night mode swaps the icon to day and paints the text background black.
		preview.findViewById(R.id.night).performClick();
		assertEquals(R.drawable.day, drawableOf(preview.findViewById(R.id.night)));
		assertEquals(0xff000000, ((ColorDrawable) preview.contentView.getBackground()).getColor());
		preview.findViewById(R.id.typeface).performClick();
		// Item 0 of the text-size dialog sets 21.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(21f, preview.contentView.getTextSize(), 0.01);

		// Small hides both bars and shows the lock button; tapping lock brings the bars back and
		// hides it.
		preview.findViewById(R.id.small).performClick();
		assertEquals(View.INVISIBLE, preview.bottomLayout.getVisibility());
		assertEquals(View.INVISIBLE, preview.topLayout.getVisibility());
		assertEquals(View.VISIBLE, preview.lockButton.getVisibility());
		preview.lockButton.performClick();
		assertEquals(View.VISIBLE, preview.bottomLayout.getVisibility());
		assertEquals(View.VISIBLE, preview.topLayout.getVisibility());
		assertEquals(View.INVISIBLE, preview.lockButton.getVisibility());

		Preview again = follow(subjectPreview());
		// A new Preview starts in night mode at size 21, so both settings persist; turning night
		// off restores white and stores false.
		assertTrue(again.nightMode);
		assertEquals(21f, again.contentView.getTextSize(), 0.01);
		again.findViewById(R.id.night).performClick();
		assertEquals(0xffffffff, ((ColorDrawable) again.contentView.getBackground()).getColor());
		assertFalse(new SettingsStore(app()).isNight());
	}

	/** Taps the first title of the first subject; the Preview is the activity it starts. */
	private Class<Preview> subjectPreview() {
		((ListView) subject(0).findViewById(R.id.mylist)).performItemClick(null, 0, 0);
		// Returns the class for follow(), which launches the intent that the tap just sent.
		return Preview.class;
	}

	@Test
	public void collectAndUncollect() {
		Preview preview = follow(subjectPreview());
		// Collecting changes the icon, shows a toast and writes one row; a new Preview of the same
		// title already shows it collected.
		preview.collectImage.performClick();
		assertEquals(R.drawable.collected, drawableOf(preview.collectImage));
		assertEquals("收藏成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(1, rowsTitled(preview.title));
		assertEquals(R.drawable.collected, drawableOf(follow(subjectPreview()).collectImage));

		preview.collectImage.performClick();
		// Tapping again asks first: negative keeps the row and the icon.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(1, rowsTitled(preview.title));
		assertEquals(R.drawable.collected, drawableOf(preview.collectImage));

		preview.collectImage.performClick();
		// Positive deletes the row and restores the collect icon.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(0, rowsTitled(preview.title));
		assertEquals(R.drawable.collect, drawableOf(preview.collectImage));
	}

	private static int rowsTitled(String title) {
		// Counts the stored rows with the given title through a bound parameter.
		android.database.Cursor c = new ArticleDbHelper(app()).query("select * from article_table_1 where title = ?",
				new String[] { title });
		int n = c.getCount();
		c.close();
		return n;
	}
}

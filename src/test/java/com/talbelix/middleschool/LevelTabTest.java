/*
 * Tests the profile tab and the level rules. The tab shows the locally stored points at once and
 * replaces them with the server balance once its reply arrives, unless offline. It also checks the
 * level dialog, the share, feedback and about grid, and that Tab4 and QianDaoActivity change level
 * at the same bounds.
 */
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
		// Local 120 and server 60 differ, so each assertion shows which source the tab is showing.
		new SettingsStore(app()).setPoint(120);
		serverAward(60);
		Tab4 tab4 = (Tab4) tab(startMain(), R.id.rb_tab4);
		// Before idle(), the stored 120 is shown: 120 is in 100..199, so LV3 and 3 stars.
		assertEquals("中级达人：LV3   总积分：120", tab4.levelText.getText().toString());
		assertEquals(3f, tab4.ratingBar.getRating(), 0.01);
		// idle() delivers the posted points reply: 60 gives LV2 and 2 stars, and 60 is now stored
		// locally.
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
		// Offline, the server's 60 never replaces the stored 120.
		idle();
		assertEquals("中级达人：LV3   总积分：120", tab4.levelText.getText().toString());
	}

	@Test
	public void levelDialogAndGrid() {
		Tab4 tab4 = (Tab4) tab(startMain(), R.id.rb_tab4);
		tab4.levelText.performClick();
		AlertDialog level = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(level.isShowing());
		// The positive button opens the offers wall, which AppConnect reports as an "Offers wall"
		// toast.
		level.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("Offers wall", ShadowToast.getTextOfLatestToast());

		GridView grid = (GridView) tab4.findViewById(R.id.grid_tab4);
		// Grid item 0 starts a chooser that wraps a plain-text ACTION_SEND.
		grid.performItemClick(null, 0, 0);
		Intent chooser = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());

		grid.performItemClick(null, 1, 1);
		assertEquals("Feedback", ShadowToast.getTextOfLatestToast());

		// Item 2 shows a second, separate AlertDialog, the about box.
		grid.performItemClick(null, 2, 2);
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(level, about);
		assertTrue(about.isShowing());
		assertTrue(((TextView) about.findViewById(R.id.message)).getText().toString().startsWith("本应用"));
	}

	@Test
	public void levelsChangeAtEachBound() {
		// Built with new and never launched, so only the plain level methods are called.
		Tab4 tab4 = new Tab4();
		QianDaoActivity qianDao = new QianDaoActivity();
		// For each bound, one point below and exactly at it: 49 gives LV1 with 1 star and 50 gives
		// LV2 with 2 stars, up to 499 and 500, which gives 星级用户 with 5 stars.
		int[] bounds = { 50, 100, 200, 500 };
		String[] names = { "菜鸟级别：LV1", "初级达人：LV2", "中级达人：LV3", "高级达人：LV4", "星级用户" };
		for (int i = 0; i < bounds.length; i++) {
			for (int points : new int[] { bounds[i] - 1, bounds[i] }) {
				int level = points < bounds[i] ? i : i + 1;
				assertEquals(names[level], tab4.levelName(points));
				assertEquals(names[level], qianDao.getLevelName(points));
				assertEquals(level + 1, tab4.levelStars(points));
			}
			// One point below any bound leaves exactly 1 point to the next level.
			assertTrue(qianDao.getLevelText(bounds[i] - 1).endsWith("还要1学习点"));
		}
		// At 100 the next bound is 200, so 100 points remain; this label spaces the name
		// differently from Tab4's.
		assertEquals("用户等级：中级达人  LV3\n,离下一等级还要100学习点", qianDao.getLevelText(100));
		assertEquals("用户等级：星级用户", qianDao.getLevelText(500));
	}
}

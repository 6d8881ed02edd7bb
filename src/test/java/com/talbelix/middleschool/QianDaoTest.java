/*
 * Tests the daily check-in screen, opened from Tab1's qiandao button. A check-in awards 1 to 8
 * points, credits them on the server, stores the new total and refuses a second try that day.
 * Offline it awards nothing and keeps the day unused; close and more-apps both finish the screen.
 */
package com.talbelix.middleschool;

import static com.talbelix.middleschool.TestSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import com.talbelix.middleschool.progress.SettingsStore;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QianDaoTest {

	private QianDaoActivity open() {
		// A fresh MainActivity each time; its current tab is Tab1.
		Tab1 tab1 = (Tab1) startMain().getLocalActivityManager().getCurrentActivity();
		tab1.findViewById(R.id.qiandao).performClick();
		QianDaoActivity activity = follow(QianDaoActivity.class);
		// Lets the screen's points reply arrive before the caller reads its labels.
		idle();
		return activity;
	}

	private static int serverBalance() {
		// Stays -1 if no reply arrives; idle() delivers the reply that getPoints posts.
		final int[] total = { -1 };
		AppConnect.getInstance(app()).getPoints(new UpdatePointsNotifier() {
			public void getUpdatePoints(String currencyName, int pointTotal) {
				total[0] = pointTotal;
			}

			public void getUpdatePointsFailed(String error) {
			}
		});
		idle();
		return total[0];
	}

	@Test
	public void checkInOncePerDay() {
		// 45 points are 5 short of the LV2 bound of 50, as the first label says.
		serverAward(45);
		QianDaoActivity activity = open();
		assertEquals("用户等级：菜鸟级别 LV1\n,离下一等级还要5学习点", activity.levelText.getText().toString());
		assertEquals(View.GONE, activity.messageLayout.getVisibility());

		activity.findViewById(R.id.qiandao_but).performClick();
		assertEquals(View.VISIBLE, activity.messageLayout.getVisibility());
		// One digit is captured, enough for an award of 1 to 8.
		Matcher m = Pattern.compile("恭喜您获得(\\d)学习点当前等级为:(.*)").matcher(activity.pointsText.getText());
		assertTrue(m.matches());
		int award = Integer.parseInt(m.group(1));
		assertTrue(award >= 1 && award <= 8);
		// The level name comes from the new total: an award of 5 makes 50, which is LV2.
		assertEquals(activity.getLevelName(45 + award), m.group(2));
		// After the award reply lands, the server, the label and the stored points all hold 45 +
		// award.
		idle();
		assertEquals(45 + award, serverBalance());
		assertEquals(activity.getLevelText(45 + award), activity.levelText.getText().toString());
		assertEquals(45 + award, new SettingsStore(app()).getPoint());

		QianDaoActivity again = open();
		again.findViewById(R.id.qiandao_but).performClick();
		// A second check-in on the same day is refused, and the server balance stays unchanged.
		assertEquals("您今天已经签到过，请明天再来！", again.pointsText.getText().toString());
		idle();
		assertEquals(45 + award, serverBalance());
	}

	@Test
	public void offlineCheckInAwardsNothing() {
		offline();
		QianDaoActivity activity = open();
		activity.findViewById(R.id.qiandao_but).performClick();
		assertEquals("网络不可用，无法签到！", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, activity.messageLayout.getVisibility());
		// The check-in day stays 0, so an offline try does not use up the day.
		assertEquals(0, new SettingsStore(app()).getQiandaoDay());
		idle();
		// Nothing was awarded, so the balance is still its starting 0.
		assertEquals(0, serverBalance());
	}

	@Test
	public void closeAndMoreApps() {
		QianDaoActivity activity = open();
		activity.findViewById(R.id.close).performClick();
		assertTrue(activity.isFinishing());
		QianDaoActivity other = open();
		other.findViewById(R.id.get_more_app).performClick();
		assertEquals("Offers wall", ShadowToast.getTextOfLatestToast());
		// More-apps opens the offers wall and also finishes the screen.
		assertTrue(other.isFinishing());
	}
}

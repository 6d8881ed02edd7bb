package com.talbelix.middleschool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts screens the way the app joins them, and plays the network and the points server.
 */
class TestSupport {

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static MainActivity startMain() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Taps a radio button of the tab bar and returns the tab activity it shows. */
	static Activity tab(MainActivity main, int buttonId) {
		main.findViewById(buttonId).performClick();
		return main.getLocalActivityManager().getCurrentActivity();
	}

	/** The activity that the app asked to start last, started from that intent. */
	static <T extends Activity> T follow(Class<T> type) {
		Intent intent = shadowOf(app()).getNextStartedActivity();
		if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("not started: " + type.getSimpleName() + ", but " + intent);
		}
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static void offline() {
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	static void idle() {
		ShadowLooper.idleMainLooper();
	}

	/** The points server's balance grows by this much, as if earned elsewhere. */
	static void serverAward(int points) {
		AppConnect.getInstance(app()).awardPoints(points, new UpdatePointsNotifier() {
			public void getUpdatePoints(String currencyName, int pointTotal) {
			}

			public void getUpdatePointsFailed(String error) {
			}
		});
		idle();
	}
}

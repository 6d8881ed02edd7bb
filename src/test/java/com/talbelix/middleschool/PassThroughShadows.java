/*
 * Shadow classes with no method overrides, so Robolectric runs the framework's real code for tab
 * activities, activity groups, TabHost and its TabSpec. The last shadow replaces one hidden
 * framework check.
 */
package com.talbelix.middleschool;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Let the framework's own TabActivity, ActivityGroup and TabHost code run, so the tabs' activities
 * are really created (listed in robolectric.properties).
 */
public class PassThroughShadows {

	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ShadowActivity {
	}

	@Implements(ActivityGroup.class)
	public static class ActivityGroupShadow extends ShadowActivity {
	}

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(className = "android.widget.TabHost$TabSpec")
	public static class TabSpecShadow {
	}

	/**
	 * isInAndroidSdk = false because this class is not public SDK, and minSdk = 34 applies it only
	 * from API 34.
	 */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false, minSdk = 34)
	public static class SandboxShadow {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context c, Intent i) {
			// Answers false for every intent, so this check never diverts an activity start.
			return false;
		}
	}
}

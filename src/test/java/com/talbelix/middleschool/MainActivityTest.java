/*
 * Tests MainActivity's tab bar, where each radio button shows one tab activity and only its own
 * button is checked. It checks that Back on any tab asks before leaving, and that the Pre screen
 * lays out its title.
 */
package com.talbelix.middleschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.waps.AppConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsOnTab1AndSwitchesTabs() {
		// An ad added before setup shows up in the list, so MainActivity's startup has already
		// fetched the ads.
		AppConnect.getInstance(RuntimeEnvironment.getApplication()).addAd("1", "词典");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(1, AppConnect.getInstance(main).getAdInfoList().size());
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof Tab1);
		// The taps run from tab 2 through tab 4 and then back to tab 1, so the tab index is (i +
		// 1) % 4: i = 0 gives 1 and i = 3 gives 0.
		int[] buttons = { R.id.rb_tab2, R.id.rb_tab3, R.id.rb_tab4, R.id.rb_tab1 };
		Class<?>[] tabs = { Tab2.class, Tab3.class, Tab4.class, Tab1.class };
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			assertEquals(tabs[i], main.getLocalActivityManager().getCurrentActivity().getClass());
			assertEquals((i + 1) % 4, main.getTabHost().getCurrentTab());
			// Exactly one radio button, the one just tapped, is checked.
			for (int id : new int[] { R.id.rb_tab1, R.id.rb_tab2, R.id.rb_tab3, R.id.rb_tab4 }) {
				assertEquals(id == buttons[i], ((RadioButton) main.findViewById(id)).isChecked());
			}
		}
	}

	/** On a device the shown tab's window holds the focus, so the Back key reaches that tab. */
	private static AlertDialog back(Activity tab) {
		// Both the down and the up event are sent, as a key press delivers them.
		tab.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		tab.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void backOnEachTabAsksBeforeLeaving() {
		for (int id : new int[] { R.id.rb_tab1, R.id.rb_tab2, R.id.rb_tab3, R.id.rb_tab4 }) {
			// A fresh MainActivity for each tab, so a tab finished in the previous round cannot
			// affect this one.
			MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			main.findViewById(id).performClick();
			// A tab's finish() finishes MainActivity on a device; Robolectric only marks the tab.
			Activity tab = main.getLocalActivityManager().getCurrentActivity();
			// The negative button only closes the prompt; the tab must not be finishing
			// afterwards.
			back(tab).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			// Runs the dismissal that the button click posted, before the dialog state is read.
			ShadowLooper.idleMainLooper();
			assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
			assertFalse(tab.isFinishing());
			back(tab).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
			assertTrue(tab.isFinishing());
		}
	}

	@Test
	public void preShowsItsLayout() {
		Pre pre = Robolectric.buildActivity(Pre.class).setup().get();
		ViewGroup content = (ViewGroup) pre.findViewById(android.R.id.content);
		// The first child of the content frame is the title text.
		assertEquals("初中知识宝典", ((TextView) content.getChildAt(0)).getText().toString());
	}
}

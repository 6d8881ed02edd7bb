package com.talbelix.middleschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsOnTab1AndSwitchesTabs() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof Tab1);
		int[] buttons = { R.id.rb_tab2, R.id.rb_tab3, R.id.rb_tab4, R.id.rb_tab1 };
		Class<?>[] tabs = { Tab2.class, Tab3.class, Tab4.class, Tab1.class };
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			assertEquals(tabs[i], main.getLocalActivityManager().getCurrentActivity().getClass());
			assertEquals((i + 1) % 4, main.getTabHost().getCurrentTab());
			for (int id : new int[] { R.id.rb_tab1, R.id.rb_tab2, R.id.rb_tab3, R.id.rb_tab4 }) {
				assertEquals(id == buttons[i], ((RadioButton) main.findViewById(id)).isChecked());
			}
		}
	}
}

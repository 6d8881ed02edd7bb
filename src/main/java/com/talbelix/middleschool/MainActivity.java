/*
 * Hosts four tabs, each launching one of Tab1 to Tab4. Four radio buttons act as the visible tab
 * bar, and the tab labels set in onCreate are only tags. onCreate prepares AppConnect ad info and
 * binds the views through initViews. Only then can it add the tabs and register this activity as
 * the buttons' click listener, because both steps use the fields initViews sets. onClick checks
 * the tapped button, unchecks the other three and switches to the tab at the matching index. The
 * SDK instance is closed in onDestroy.
 */
package com.talbelix.middleschool;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TabHost;

import cn.waps.AppConnect;

public class MainActivity extends TabActivity implements View.OnClickListener {

	TabHost tabHost;
	RadioButton tab1Button, tab2Button, tab3Button, tab4Button;

	public void initViews() {

		tabHost = getTabHost();
		tab1Button = (RadioButton) findViewById(R.id.rb_tab1);
		tab2Button = (RadioButton) findViewById(R.id.rb_tab2);
		tab3Button = (RadioButton) findViewById(R.id.rb_tab3);
		tab4Button = (RadioButton) findViewById(R.id.rb_tab4);
	}

	@Override
	public void onClick(View v) {
		// Tab indices follow the addTab order in onCreate; for example rb_tab3 selects index 2,
		// which is Tab3. The three others are unchecked explicitly so only one button shows as
		// selected.
		switch (v.getId()) {
		case R.id.rb_tab1:
			tab1Button.setChecked(true);
			tab2Button.setChecked(false);
			tab3Button.setChecked(false);
			tab4Button.setChecked(false);
			tabHost.setCurrentTab(0);
			break;
		case R.id.rb_tab2:
			tab1Button.setChecked(false);
			tab2Button.setChecked(true);
			tab3Button.setChecked(false);
			tab4Button.setChecked(false);
			tabHost.setCurrentTab(1);
			break;
		case R.id.rb_tab3:
			tab1Button.setChecked(false);
			tab2Button.setChecked(false);
			tab3Button.setChecked(true);
			tab4Button.setChecked(false);
			tabHost.setCurrentTab(2);
			break;
		case R.id.rb_tab4:
			tab1Button.setChecked(false);
			tab2Button.setChecked(false);
			tab3Button.setChecked(false);
			tab4Button.setChecked(true);
			tabHost.setCurrentTab(3);
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		//广告
		AppConnect.getInstance(this);
		// Loads ad configuration once when the tab host starts.
		AppConnect.getInstance(this).initAdInfo();

		// Must run before the addTab and setOnClickListener calls below, which read the fields it
		// assigns.
		initViews();

		// Tabs are added in order, so this one gets index 0; the indicator string is a label that
		// the radio-button bar hides from view.
		tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("tab1").setContent(new Intent(this, Tab1.class)));
		tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("tab2").setContent(new Intent(this, Tab2.class)));
		tabHost.addTab(tabHost.newTabSpec("tab3").setIndicator("tab3").setContent(new Intent(this, Tab3.class)));
		tabHost.addTab(tabHost.newTabSpec("tab4").setIndicator("tab4").setContent(new Intent(this, Tab4.class)));

		tab1Button.setOnClickListener(this);
		tab2Button.setOnClickListener(this);
		tab3Button.setOnClickListener(this);
		tab4Button.setOnClickListener(this);



	}

	@Override
	protected void onDestroy() {
		AppConnect.getInstance(this).close();
		super.onDestroy();
	}

}

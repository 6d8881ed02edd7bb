/*
 * Button handler that starts QianDaoActivity from Tab1 with a plain intent carrying no extras.
 */
package com.talbelix.middleschool;

import android.content.Intent;
import android.view.View;

/**
 * 签到按钮监听器
 */
class Tab1QianDaoListener implements View.OnClickListener {
	final Tab1 owner;

	Tab1QianDaoListener(Tab1 tab1) {
		owner = tab1;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(owner, QianDaoActivity.class);
		owner.startActivity(intent);
	}
}

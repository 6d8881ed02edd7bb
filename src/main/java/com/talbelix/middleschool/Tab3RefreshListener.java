/*
 * Refresh button handler: it re-initialises AppConnect's ad info, starts a new AdListLoadTask for
 * Tab3's list and shows a refreshing title.
 */
package com.talbelix.middleschool;

import android.view.View;

import cn.waps.AppConnect;

/**
 * 刷新按钮回调
 */
class Tab3RefreshListener implements View.OnClickListener {
	final Tab3 owner;

	Tab3RefreshListener(Tab3 tab3) {
		this.owner = tab3;
	}

	@Override
	public void onClick(View v) {
		AppConnect.getInstance(owner).initAdInfo();
		new AdListLoadTask(owner, owner, owner.appList).execute();
		owner.appTitle.setText("正在刷新...");
		// The button stays disabled until a runnable posted by the task re-enables it.
		owner.refreshButton.setEnabled(false);
	}
}

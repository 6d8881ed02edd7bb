/*
 * Handler for the level dialog's upgrade button; it asks AppConnect to show its offer list with
 * Tab4 as the context.
 */
package com.talbelix.middleschool;

import android.content.DialogInterface;

import cn.waps.AppConnect;

/**
 * 下载升级监听器
 */
class Tab4ShowOffersListener implements android.content.DialogInterface.OnClickListener {
	final Tab4 owner;

	Tab4ShowOffersListener(Tab4 tab4) {
		this.owner = tab4;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppConnect.getInstance(owner).showOffers(owner);
	}
}

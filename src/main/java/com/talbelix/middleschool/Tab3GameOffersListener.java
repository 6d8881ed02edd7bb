/*
 * Button handler that asks the AppConnect instance for Tab3 to show its game offers, passing Tab3
 * as the context.
 */
package com.talbelix.middleschool;

import android.view.View;

import cn.waps.AppConnect;

/**
 * 打开游戏推广列表的监听器
 */
class Tab3GameOffersListener implements View.OnClickListener {
	final Tab3 owner;

	Tab3GameOffersListener(Tab3 tab3) {
		this.owner = tab3;
	}

	@Override
	public void onClick(View v) {
		AppConnect.getInstance(this.owner).showGameOffers(this.owner);
	}
}

/*
 * Click handler that calls AppConnect's showOffers with the owning activity, then finishes that
 * activity.
 */
package com.talbelix.middleschool;

import android.view.View;

import cn.waps.AppConnect;

/**
 * 点击获取积分
 */
class OffersClickListener implements View.OnClickListener {

	final QianDaoActivity activity;

	OffersClickListener(QianDaoActivity qianDaoActivity) {
        activity = qianDaoActivity;
	}

	@Override
	public void onClick(View v) {
        AppConnect.getInstance(activity).showOffers(activity);
        // Finishing after showOffers removes this screen from the back stack, so going back does
        // not return here.
        activity.finish();
	}
}

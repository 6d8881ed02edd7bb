package com.talbelix.middleschool;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.waps.AdInfo;

/**
 * 装机列表的行视图
 */
class AdViewFactory {

	private static final AdViewFactory instance = new AdViewFactory();

	static AdViewFactory getInstance() {
		return instance;
	}

	/**
	 * One row for one ad: its name. Tapping the row opens the ad's dialog. AdInfoAdapter passes
	 * both ints as 0, and the row does not use them.
	 */
	View createView(final Context context, final AdInfo adInfo, int arg2, int arg3) {
		TextView view = new TextView(context);
		view.setText(adInfo.getAdName());
		view.setTextSize(18);
		view.setPadding(16, 24, 16, 24);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AdBannerDialog(context, adInfo).show();
			}
		});
		return view;
	}
}

/*
 * Click handler that asks AppConnect to download the ad whose id it holds, then closes the dialog
 * it was given. The AdBannerDialog reference is stored but not used here.
 */
package com.talbelix.middleschool;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.waps.AdInfo;
import cn.waps.AppConnect;

class AdDownloadAltClickListener implements View.OnClickListener {
	private final Context context;
	private final AdInfo adInfo;
	private final Dialog dialog;
	final AdBannerDialog owner;

	AdDownloadAltClickListener(AdBannerDialog adBannerDialog, Context context, AdInfo ad, Dialog dialog) {
		this.owner = adBannerDialog;
		this.context = context;
		this.adInfo = ad;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		AppConnect.getInstance(context).downloadAd(context, adInfo.getAdId());
		// A null dialog is allowed, and then only the download is started.
		if (dialog != null) {
			dialog.cancel();
		}
	}
}

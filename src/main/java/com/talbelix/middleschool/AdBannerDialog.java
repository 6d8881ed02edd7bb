/*
 * Builds and shows the detail dialog for one ad: a vertical layout whose first two children are
 * image views and whose third is the download button, titled with the ad's name. Click listeners
 * get the dialog so they can dismiss it. The dialog is shown first and the images are fetched
 * after, by an AdImageLoadTask that receives this object, both image views and the ad.
 */
package com.talbelix.middleschool;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.waps.AdInfo;

/**
 * 广告详情框：两张广告图片和下载按钮
 */
class AdBannerDialog {

	/**
	 * Created on the main thread; AdImageLoadTask posts the loaded images here.
	 */
	final Handler handler = new Handler();
	/**
	 * The context builds every view and the dialog; the ad supplies the title and is passed on to
	 * the listeners and the image task.
	 */
	final Context context;
	final AdInfo ad;

	AdBannerDialog(Context context, AdInfo ad) {
		this.context = context;
		this.ad = ad;
	}

	void show() {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		ImageView imageView = new ImageView(context);
		ImageView imageView2 = new ImageView(context);
		Button downloadButton = new Button(context);
		downloadButton.setText("下载");
		layout.addView(imageView);
		layout.addView(imageView2);
		layout.addView(downloadButton);

		// The dialog is created after the views exist, because the listeners below need it to
		// dismiss it.
		Dialog dialog = new Dialog(context);
		dialog.setTitle(ad.getAdName());
		dialog.setContentView(layout);
		// The button and either image start the download and close the dialog.
		downloadButton.setOnClickListener(new AdDownloadClickListener(this, context, ad, dialog));
		AdDownloadAltClickListener imageListener = new AdDownloadAltClickListener(this, context, ad, dialog);
		imageView.setOnClickListener(imageListener);
		imageView2.setOnClickListener(imageListener);
		dialog.show();

		// Started only after show(), so the title and button appear at once and the two images
		// fill in when loaded.
		new AdImageLoadTask(this, context, ad, imageView, imageView2).execute();
	}
}

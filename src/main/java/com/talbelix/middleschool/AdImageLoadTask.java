/*
 * Downloads the first two image URLs of an ad on a background thread and decodes each into a
 * bitmap. Only when both decode does it post a ShowAdImagesRunnable to the owner dialog's handler,
 * which receives this task. The fields are shared state: doInBackground fills imageOne and
 * imageTwo, and onPostExecute and the runnable read them.
 */
package com.talbelix.middleschool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.waps.AdInfo;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * 加载广告图片任务
 */
class AdImageLoadTask extends AsyncTask<Void, Void, Boolean> {
	AdInfo ad;
	ImageView imageView;
	ImageView imageView2;
	Context context;
	Bitmap imageOne;
	Bitmap imageTwo;
	final AdBannerDialog owner;

	public AdImageLoadTask(AdBannerDialog adBannerDialog, Context context, AdInfo ad, ImageView imageView,
			ImageView imageView2) {
		this.owner = adBannerDialog;
		this.ad = ad;
		this.imageView = imageView;
		this.imageView2 = imageView2;
		this.context = context;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// A sample size of 1 decodes at full resolution, with no downscaling.
		opts.inSampleSize = 1;
		HttpClient httpClient = new DefaultHttpClient();
		try {
			String imageUrl1 = ad.getImageUrls()[0].replaceAll(" ", "%20"); // 避免URL有空格
			HttpGet get = new HttpGet(imageUrl1);
			HttpResponse response = httpClient.execute(get);
			// 从HttpResponse获取下载内容,转换成Bitmap
			imageOne = BitmapFactory.decodeStream(response.getEntity().getContent(), null, opts);
			// The first response body is consumed before the same client sends the second request.
			EntityUtils.consume(response.getEntity());
			// Any failure jumps to the catch and leaves imageTwo, and perhaps imageOne, null, so
			// nothing is shown. This includes an ad with fewer than two image URLs, which fails on
			// index 1.
			String imageUrl2 = ad.getImageUrls()[1].replaceAll(" ", "%20"); // 避免URL有空格
			HttpGet get2 = new HttpGet(imageUrl2);
			HttpResponse response2 = httpClient.execute(get2);
			// 从HttpResponse获取下载内容,转换成Bitmap
			imageTwo = BitmapFactory.decodeStream(response2.getEntity().getContent(), null, opts);
			EntityUtils.consume(response2.getEntity());
		} catch (Exception e) {
			// 加载异常时直接日志显示异常
			e.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
		// The returned value is not used, because onPostExecute decides only from the two bitmaps.
		return false;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		try {
			if ((imageOne != null) && (imageTwo != null)) {
				owner.handler.post(new ShowAdImagesRunnable(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

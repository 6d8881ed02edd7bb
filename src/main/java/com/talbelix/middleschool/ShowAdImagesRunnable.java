/*
 * Puts the task's two loaded bitmaps into its two image views; it touches views, so it belongs on
 * the main thread.
 */
package com.talbelix.middleschool;

/**
 * 显示加载好的两张广告图片
 */
class ShowAdImagesRunnable implements Runnable {
	final AdImageLoadTask task;

	ShowAdImagesRunnable(AdImageLoadTask adImageLoadTask) {
		this.task = adImageLoadTask;
	}

	@Override
	public void run() {
		task.imageView.setImageBitmap(task.imageOne);
		task.imageView2.setImageBitmap(task.imageTwo);
	}
}

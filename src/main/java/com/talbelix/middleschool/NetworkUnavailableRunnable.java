/*
 * Runs on Tab3's handler when the list task finds no connection: it restores the tab title,
 * re-enables refresh and shows a long toast using the task's context.
 */
package com.talbelix.middleschool;

import android.widget.Toast;

/**
 * 网络不可用时的回调
 */
class NetworkUnavailableRunnable implements Runnable {
	final AdListLoadTask task;

	NetworkUnavailableRunnable(AdListLoadTask adListLoadTask) {
		this.task = adListLoadTask;
	}

	@Override
	public void run() {
		task.tab.appTitle.setText(" 装机必备软件");
		task.tab.refreshButton.setEnabled(true);
		Toast.makeText(task.context, "网络不可用，请连接网络获取精彩软件！", Toast.LENGTH_LONG).show();
	}
}

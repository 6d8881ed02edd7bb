/*
 * Fetches the AppConnect ad list off the main thread and hands the outcome to Tab3 through its
 * handler. It posts a SetAdapterRunnable once a non-null list arrives, or a
 * NetworkUnavailableRunnable when there is no connection. The adList field is written here and
 * read later by SetAdapterRunnable.
 */
package com.talbelix.middleschool;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ListView;

import cn.waps.AdInfo;
import cn.waps.AppConnect;
import cn.waps.SDKUtils;

import java.util.List;

class AdListLoadTask extends AsyncTask<Void, Void, Boolean> {
	Context context;
	ListView listView;
	List<AdInfo> adList;
	final Tab3 tab;

	AdListLoadTask(Tab3 tab3, Context context, ListView listView) {
		this.tab = tab3;
		this.context = context;
		this.listView = listView;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		try {
			// 联网时每隔500毫秒重试，直到拿到广告列表
			while (true) {
				SDKUtils sdkUtils = new SDKUtils(context);
				// Connectivity is checked again on every pass, so losing the network while polling
				// ends the loop with the unavailable message.
				if (sdkUtils.isConnect()) {
					adList = AppConnect.getInstance(context).getAdInfoList();
					if (null != adList) {
						tab.handler.post(new SetAdapterRunnable(this));
						return null;
					}
					// 更新UI要放主线程
					tab.handler.post(new Runnable() {
						@Override
						public void run() {
							tab.appTitle.setText(" 装机必备软件");
							tab.refreshButton.setEnabled(true);
						}
					});
					// While the list is still null, the title and refresh button are restored on
					// each pass, yet the loop keeps polling. An interrupt is only printed and does
					// not stop it.
					try {
						Thread.sleep(500);
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}
				} else {
					tab.handler.post(new NetworkUnavailableRunnable(this));
					return null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

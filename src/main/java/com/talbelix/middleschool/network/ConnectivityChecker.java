/*
 * Reports whether the device has a connected active network, so callers can skip network work when
 * offline.
 */
package com.talbelix.middleschool.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络连接检查
 */
public class ConnectivityChecker {

	/**
	 * True when the active network is connected.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network yields a null NetworkInfo, which counts as offline here; the tests'
		// offline() relies on this.
		return info != null && info.isConnected();
	}
}

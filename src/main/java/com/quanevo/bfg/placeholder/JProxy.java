/*
 * Reports whether the active network is connected; it needs GameActivity.onCreate to have run,
 * since the activity reference is null before that.
 */
package com.quanevo.bfg.placeholder;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class JProxy {
	public static boolean hasConnection() {
		NetworkInfo info = GameActivity.getGameActivity().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}

/*
 * Main activity: each creation publishes itself and its private preferences through static fields,
 * starts the remote config fetch, and opens RateAppDialog unless the stored never_rate_dialog
 * value is above zero. rateApp opens the app's store page through a market URI.
 */
package com.quanevo.bfg.placeholder;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.quanevo.bfg.placeholder.UI.RateAppDialog;
import com.quanevo.bfg.placeholder.UI.RemoteConfig.FirebaseRemoteCfg;

public class GameActivity extends Activity {
	public static SharedPreferences m_SharedPreferences;
	private static GameActivity m_GameActivity;

	public static GameActivity getGameActivity() {
		return m_GameActivity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The newest instance replaces the old one here, and JProxy.hasConnection reads it.
		m_GameActivity = this;
		m_SharedPreferences = getPreferences(MODE_PRIVATE);
		FirebaseRemoteCfg.init();
		FirebaseRemoteCfg.fetchAndActivate();
		if (m_SharedPreferences.getInt("never_rate_dialog", 0) <= 0)
			startActivity(new Intent(this, RateAppDialog.class));
	}

	public void rateApp() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
	}
}

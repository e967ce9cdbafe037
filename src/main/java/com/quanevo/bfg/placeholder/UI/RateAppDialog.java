/*
 * An activity that shows a rate-the-app prompt and counts how often it has been opened in the
 * shared preferences held by GameActivity. Each of its three buttons sends an analytics event with
 * its own choice and then closes the screen. The OK button also calls rateApp on the game
 * activity, and the never button raises a separate stored counter.
 */
package com.quanevo.bfg.placeholder.UI;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quanevo.analytics.AppAnalytics.Events.RatingEvent;
import com.quanevo.analytics.AppAnalytics.Events.RatingFirstTimeEvent;
import com.quanevo.bfg.placeholder.GameActivity;
import com.quanevo.cc5.R;

public class RateAppDialog extends AppCompatActivity {

	private void sendRateEvent(String srChoice) {
		// The count is read after onCreate has already raised it, so 1 means this is the first
		// showing: 0 becomes 1 and the first-time event is sent.
		if (GameActivity.m_SharedPreferences.getInt("rate_count", 0) == 1) {
			new RatingFirstTimeEvent(GameActivity.getGameActivity(), srChoice).sendEvent();
		} else {
			new RatingEvent(GameActivity.getGameActivity(), srChoice).sendEvent();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameActivity gameActivity = GameActivity.getGameActivity();

		setContentView(R.layout.rate_dialog);
		TextView textView = findViewById(R.id.rate_dialogText);
		textView.setText(R.string.rate_my_app_dialog_title_label);

		// This runs on every onCreate, so a recreated activity is counted again.
		int nRateCount = GameActivity.m_SharedPreferences.getInt("rate_count", 0) + 1;

		SharedPreferences.Editor prefs = GameActivity.m_SharedPreferences.edit();
		prefs.putInt("rate_count", nRateCount);
		// apply writes to disk in the background, but the new value is visible to getInt right
		// away, which the check in sendRateEvent relies on.
		prefs.apply();

		Button btnOk = findViewById(R.id.rate_dialog_btn_ok);
		Button btnCancel = findViewById(R.id.rate_dialog_btn_cancel);
		Button btnNever = findViewById(R.id.rate_dialog_btn_dont_ask);

		btnOk.setOnClickListener(view -> {
			sendRateEvent(RatingEvent.EVENT_PARAM_RATE_YES);
			gameActivity.rateApp();
			finish();
		});

		btnCancel.setOnClickListener(view -> {
			sendRateEvent(RatingEvent.EVENT_PARAM_RATE_NO);
			finish();
		});

		btnNever.setOnClickListener(view -> {
			sendRateEvent(RatingEvent.EVENT_PARAM_RATE_NEVER);
			int nNeverCount = GameActivity.m_SharedPreferences.getInt("never_rate_dialog", 0) + 1;
			SharedPreferences.Editor prefs1 = GameActivity.m_SharedPreferences.edit();
			prefs1.putInt("never_rate_dialog", nNeverCount);
			// commit writes before it returns, so the raised count is on disk before the activity
			// finishes.
			prefs1.commit();
			finish();
		});
	}
}

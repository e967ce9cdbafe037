/*
 * Robolectric tests run GameActivity against the stubbed Firebase and GameCoreLib. They check the
 * results through ShadowLog, so they depend on the exact log strings that the stubs and
 * RatingEvent write.
 */
package com.quanevo.bfg.placeholder;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.quanevo.bfg.placeholder.UI.RateAppDialog;
import com.quanevo.cc5.R;

import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList();
	}

	@Test
	public void remoteConfigReachesGameCore() throws Exception {
		// Writes a one-entry properties file and points the config stub at its file URI.
		var values = Files.writeString(Files.createTempFile(null, null), "coins=100").toUri();
		System.setProperty("remoteconfig.url", values.toString());
		Robolectric.buildActivity(GameActivity.class).setup();
		// The second launch fetches identical values, so the stub reports no change, yet the core
		// is still expected to receive them.
		Robolectric.buildActivity(GameActivity.class).setup();
		// An unreadable URL makes the fetch fail, and the test then expects empty key and value
		// arrays.
		System.setProperty("remoteconfig.url", values + ".missing");
		Robolectric.buildActivity(GameActivity.class).setup();
		// With no active network, the fourth launch must add no log line, so only three entries
		// are expected.
		Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		Robolectric.buildActivity(GameActivity.class).setup();
		assertEquals(List.of("1 [coins] [100]", "2 [coins] [100]", "3 [] []"), logs("GameCoreLib"));
	}

	@Test
	public void rateDialogRatesThenNeverAsksAgain() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		Intent dialog = Shadows.shadowOf(game).getNextStartedActivity();
		RateAppDialog first = Robolectric.buildActivity(RateAppDialog.class, dialog).setup().get();
		first.findViewById(R.id.rate_dialog_btn_ok).performClick();
		assertEquals("market://details?id=com.quanevo.cc5", Shadows.shadowOf(game).getNextStartedActivity().getDataString());
		assertTrue(first.isFinishing());
		// Cancel and don't ask are each clicked on a fresh dialog built from the same intent.
		for (int button : new int[] {R.id.rate_dialog_btn_cancel, R.id.rate_dialog_btn_dont_ask})
			Robolectric.buildActivity(RateAppDialog.class, dialog).setup().get().findViewById(button).performClick();
		assertEquals(List.of("rating_first_time yes", "rating no", "rating never"), logs("AppAnalytics"));
		// Don't ask stores 1, so the GameActivity created below starts no dialog.
		assertEquals(1, GameActivity.m_SharedPreferences.getInt("never_rate_dialog", 0));
		assertNull(Shadows.shadowOf(Robolectric.buildActivity(GameActivity.class).setup().get()).getNextStartedActivity());
	}
}

/*
 * Smoke test: it launches GameActivity and, if that started another activity such as the rating
 * dialog, builds that activity from its intent's class name as well.
 */
package com.quanevo.bfg.placeholder;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void launch() throws Exception {
		Intent next = Shadows.shadowOf(Robolectric.buildActivity(GameActivity.class).setup().get()).getNextStartedActivity();
		if (next != null)
			Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
	}
}

/*
 * Records a rating choice as an analytics event; sendEvent only writes the event name and choice
 * to the Android log under the tag AppAnalytics.
 */
package com.quanevo.analytics.AppAnalytics.Events;

import android.content.Context;
import android.util.Log;

public class RatingEvent {
	public static final String EVENT_PARAM_RATE_YES = "yes";
	public static final String EVENT_PARAM_RATE_NO = "no";
	public static final String EVENT_PARAM_RATE_NEVER = "never";
	/**
	 * Subclasses overwrite this in their constructor to log under another event name.
	 */
	protected String m_EventName = "rating";
	private final String m_Choice;

	public RatingEvent(Context context, String choice) {
		m_Choice = choice;
	}

	public void sendEvent() {
		Log.i("AppAnalytics", m_EventName + " " + m_Choice);
	}
}

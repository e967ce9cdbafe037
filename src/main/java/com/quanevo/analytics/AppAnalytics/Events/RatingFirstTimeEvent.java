/*
 * The same rating event, logged under the name rating_first_time instead of rating.
 */
package com.quanevo.analytics.AppAnalytics.Events;

import android.content.Context;

public class RatingFirstTimeEvent extends RatingEvent {
	public RatingFirstTimeEvent(Context context, String choice) {
		super(context, choice);
		m_EventName = "rating_first_time";
	}
}

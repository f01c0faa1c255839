/*
 * Its trackers only log hits; the library's send them.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for the analytics library's entry point, which no registry serves. It hands out
 * trackers that log their hits instead of sending them.
 */
public class GoogleAnalytics {
	private static GoogleAnalytics instance;

	public static GoogleAnalytics getInstance(Context context) {
		if (instance == null)
			instance = new GoogleAnalytics();
		return instance;
	}

	public Tracker getTracker(String trackingId) {
		return new Tracker(trackingId);
	}
}

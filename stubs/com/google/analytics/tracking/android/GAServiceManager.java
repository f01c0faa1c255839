/*
 * dispatchLocalHits only logs; the library's sends queued hits.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

/**
 * Stand-in for the analytics dispatcher: hits are logged as they are sent, so dispatching only
 * logs that it was asked for.
 */
public class GAServiceManager {
	private static final GAServiceManager instance = new GAServiceManager();

	public static GAServiceManager getInstance() {
		return instance;
	}

	public void dispatchLocalHits() {
		Log.i("Analytics", "dispatch");
	}
}

package com.google.a.a.a;

import android.content.Context;

/**
 * Stand-in for the analytics library's entry point, which no registry serves under this name. It
 * hands out trackers that log their hits instead of sending them.
 */
public class aj {
	private static aj instance;

	public static aj a(Context context) {
		if (instance == null)
			instance = new aj();
		return instance;
	}

	public az a(String trackingId) {
		return new az(trackingId);
	}
}

package com.google.a.a.a;

import android.util.Log;

/**
 * Stand-in for the analytics dispatcher: hits are logged as they are sent, so dispatching only
 * logs that it was asked for.
 */
public class r {
	private static final r instance = new r();

	public static r a() {
		return instance;
	}

	public void c() {
		Log.i("Analytics", "dispatch");
	}
}

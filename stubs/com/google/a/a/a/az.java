package com.google.a.a.a;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics tracker: keeps the fields set on it and logs each hit with them.
 */
public class az {
	final String trackingId;
	final Map<String, String> fields = new HashMap<String, String>();

	az(String trackingId) {
		this.trackingId = trackingId;
	}

	public void a(String key, String value) {
		fields.put(key, value);
	}

	public void a(Map<String, String> hit) {
		Map<String, String> sent = new HashMap<String, String>(fields);
		sent.putAll(hit);
		Log.i("Analytics", trackingId + " " + sent);
	}
}

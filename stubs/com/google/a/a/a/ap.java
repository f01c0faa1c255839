package com.google.a.a.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics hit builder: an event or a screen view as a map of hit fields.
 */
public class ap {
	private final Map<String, String> hit = new HashMap<String, String>();

	public static ap a(String category, String action, String label, Long value) {
		ap builder = new ap();
		builder.hit.put("&t", "event");
		builder.hit.put("&ec", category);
		builder.hit.put("&ea", action);
		builder.hit.put("&el", label);
		if (value != null)
			builder.hit.put("&ev", value.toString());
		return builder;
	}

	public static ap b() {
		ap builder = new ap();
		builder.hit.put("&t", "appview");
		return builder;
	}

	public Map<String, String> a() {
		return hit;
	}
}

package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube player API's initialisation listener: failure, then success.
 */
public interface g {
	void a(i provider, b result);

	void a(i provider, e player, boolean restored);
}

package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube player API's player: sets the state listener and plays a video id.
 */
public interface e {
	void a(h listener);

	void a(String videoId);
}

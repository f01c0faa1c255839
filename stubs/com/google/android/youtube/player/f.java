package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube player API's error reasons.
 */
public enum f {
	NOT_PLAYABLE, NETWORK_ERROR
}

package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube player API's player provider, handed to the initialisation listener.
 */
public interface i {
}

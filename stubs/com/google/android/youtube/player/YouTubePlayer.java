/*
 * Keeps just two player methods and two error reasons of the library's much larger interface.
 */
package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube player API's player: sets the state listener and plays a video id. Its
 * nested types are the API's player provider, initialisation listener, state listener and error
 * reasons.
 */
public interface YouTubePlayer {
	void setPlayerStateChangeListener(PlayerStateChangeListener listener);

	void loadVideo(String videoId);

	/**
	 * The player provider, handed to the initialisation listener.
	 */
	interface Provider {
	}

	/**
	 * The initialisation listener: failure, then success.
	 */
	interface OnInitializedListener {
		void onInitializationFailure(Provider provider, YouTubeInitializationResult result);

		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean restored);
	}

	/**
	 * The state listener: loading, error, loaded, ad started, video started and video ended.
	 */
	interface PlayerStateChangeListener {
		void onLoading();

		void onError(ErrorReason reason);

		void onLoaded(String videoId);

		void onAdStarted();

		void onVideoStarted();

		void onVideoEnded();
	}

	/**
	 * The error reasons.
	 */
	enum ErrorReason {
		NOT_PLAYABLE, NETWORK_ERROR
	}
}

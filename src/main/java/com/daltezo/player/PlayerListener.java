/*
 * Reacts only to the end of a video: it plays a random row when the menu's random item is checked
 * and the next row otherwise; other player events are ignored.
 */
package com.daltezo.player;

import com.google.android.youtube.player.YouTubePlayer;

class PlayerListener implements YouTubePlayer.PlayerStateChangeListener {
	final MainActivity activity;

	PlayerListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoading() {
	}

	@Override
	public void onError(YouTubePlayer.ErrorReason reason) {
	}

	@Override
	public void onLoaded(String videoId) {
	}

	@Override
	public void onAdStarted() {
	}

	@Override
	public void onVideoStarted() {
	}

	@Override
	public void onVideoEnded() {
		if(activity.randomItem.isChecked()) {
			activity.playRandom();
		} else {
			activity.playNext();
		}
	}
}

/*
 * Plays nothing: loadVideo shows the id and reports the end after PLAY_MILLIS, where the library's
 * fragment streams the video.
 */
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the YouTube player fragment, a renderer that no registry serves. It is its own
 * player: it shows the id of the video it plays, reports the video loaded, and reports it ended
 * after PLAY_MILLIS on the main looper's clock. Like the real service, it hands the player over
 * later on the main looper.
 */
public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider, YouTubePlayer {
	public static final long PLAY_MILLIS = 180000;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private PlayerStateChangeListener listener;
	private final Runnable ended = () -> listener.onVideoEnded();
	private TextView screen;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		screen = new TextView(getActivity());
		screen.setBackgroundColor(Color.BLACK);
		screen.setTextColor(Color.WHITE);
		screen.setGravity(Gravity.CENTER);
		screen.setText("YouTube player");
		return screen;
	}

	/**
	 * The developer key is ignored and initialisation always succeeds; the library's can report
	 * failure.
	 */
	public void initialize(String developerKey, OnInitializedListener initListener) {
		handler.post(() -> initListener.onInitializationSuccess(this, this, false));
	}

	@Override
	public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void loadVideo(String videoId) {
		handler.removeCallbacks(ended);
		screen.setText("Playing " + videoId);
		listener.onLoaded(videoId);
		handler.postDelayed(ended, PLAY_MILLIS);
	}
}

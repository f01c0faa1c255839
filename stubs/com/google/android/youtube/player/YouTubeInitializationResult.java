/*
 * Only two results here; getErrorDialog ignores requestCode and builds a fixed alert, unlike the
 * library's.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Stand-in for the YouTube player API's initialisation result: whether the user can recover from
 * it, and the dialog that tells how.
 */
public enum YouTubeInitializationResult {
	SERVICE_MISSING(true), INTERNAL_ERROR(false);

	private final boolean userRecoverable;

	YouTubeInitializationResult(boolean userRecoverable) {
		this.userRecoverable = userRecoverable;
	}

	public boolean isUserRecoverableError() {
		return userRecoverable;
	}

	public Dialog getErrorDialog(Activity activity, int requestCode) {
		return new AlertDialog.Builder(activity).setTitle("YouTube player")
				.setMessage("The YouTube player service is missing: install it to play videos.")
				.setPositiveButton("OK", null).create();
	}
}

/*
 * Listener for the fetch error dialog's close button; its click handler is empty.
 */
package com.daltezo.player;

import android.content.DialogInterface;

class ErrorDialogListener implements DialogInterface.OnClickListener {
	final FetchVideoTask task;
	
	ErrorDialogListener(FetchVideoTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}

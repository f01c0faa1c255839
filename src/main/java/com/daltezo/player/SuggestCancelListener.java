/*
 * Handles the suggest dialog's Cancel button; the handler does nothing, so the dialog just closes.
 */
package com.daltezo.player;

import android.content.DialogInterface;

class SuggestCancelListener implements DialogInterface.OnClickListener {
	final SuggestDialogFragment dialog;
	
	SuggestCancelListener(SuggestDialogFragment d) {
		dialog = d;
	}
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}

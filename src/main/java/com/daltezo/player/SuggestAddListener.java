/*
 * Handles the suggest dialog's Add button. It reads title, artist and genre from the dialog view,
 * stores a new Song, logs the three values as an analytics event and reloads the song lists.
 */
package com.daltezo.player;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.analytics.tracking.android.MapBuilder;
import com.daltezo.res.StringIds;
import com.daltezo.res.ViewIds;

class SuggestAddListener implements DialogInterface.OnClickListener {
	final SuggestDialogFragment dialog;
	final View view;
	
	SuggestAddListener(SuggestDialogFragment d, View v) {
		dialog = d;
		view = v;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		Spinner spinner = (Spinner) view.findViewById(ViewIds.spinner);
		TextView artistView = (TextView) view.findViewById(ViewIds.artist);
		TextView titleView = (TextView) view.findViewById(ViewIds.title);
		
		dialog.activity.songSource.insertSong(new Song(titleView.getText().toString(), artistView.getText().toString(), 0,
				null, spinner.getSelectedItem().toString(), 0, 0));
		
		dialog.activity.tracker.send(MapBuilder.createEvent(dialog.getString(StringIds.app_name), "Add Song", 
				titleView.getText().toString() + "," +
				artistView.getText().toString() + "," + spinner.getSelectedItem().toString(), null).build());
		
		// Reloading rebuilds tabNames, tabSongs and a new pager adapter, so the lists are read
		// again from the song store.
		dialog.activity.loadSongs();
	}
}

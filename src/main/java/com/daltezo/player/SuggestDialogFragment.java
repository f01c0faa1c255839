/*
 * Builds the suggest-a-song dialog: the custom layout, an Add button handled by
 * SuggestAddListener, a Cancel button and a spinner filled with the store's genres.
 */
package com.daltezo.player;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.daltezo.res.LayoutIds;
import com.daltezo.res.ViewIds;

public class SuggestDialogFragment extends DialogFragment {
	MainActivity activity;

	/**
	 * The no-argument constructor lets the framework recreate the fragment; activity is then set
	 * in onCreateDialog.
	 */
	public SuggestDialogFragment() {
	}

	public SuggestDialogFragment(MainActivity main) {
		super();
		activity = main;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Taken from the host rather than the constructor, so it is also set after recreation.
		activity = (MainActivity) getActivity();
		LayoutInflater inflater = getActivity().getLayoutInflater();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		View view = inflater.inflate(LayoutIds.suggest_dialog, null);
		builder.setView(view);
		builder.setPositiveButton("Add", new SuggestAddListener(this, view)).setNegativeButton("Cancel", new SuggestCancelListener(this));
		AlertDialog dialog = builder.create();

		Spinner spinner = (Spinner) view.findViewById(ViewIds.spinner);

		// The spinner's choice becomes the new song's genre in SuggestAddListener.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, activity.songSource.getGenres());
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		return dialog;
	}
}

/*
 * Opens the "songs" SQLite database shipped in the app's assets, at version 30.
 */
package com.daltezo.player;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class SongDbHelper extends SQLiteAssetHelper {
	public SongDbHelper(Context context) {
		super(context, "songs", null, 30);
	}
}

package com.daltezo.player;

import android.content.Context;

public class SongDbHelper extends com.readystatesoftware.sqliteasset.SQLiteAssetHelper {
	public SongDbHelper(Context context) {
		// Every instance uses the store name "songs" and version 30.
		super(context, "songs", null, 30);
	}
}

/*
 * Loads the song list off the main thread and then builds the tab pager. loadSongList fills
 * activity.tabNames with the genres and activity.tabSongs with one list of row maps per genre. The
 * list fragments display those rows, and FetchVideoTask reads the Song back through the "data"
 * key.
 */
package com.daltezo.player;

import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import com.daltezo.res.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class LoadSongsTask extends AsyncTask<String, Void, String> {
	final MainActivity activity;
	
	LoadSongsTask(MainActivity activity) {
		this.activity = activity;
	}
	
	protected String loadSongList(String... s) {
		activity.tabNames = activity.songSource.getGenres();

		for (String tabName : (List<String>)activity.tabNames) {
			List results = activity.songSource.findByGenre(tabName);
			List items = new ArrayList();

			for (Song song : (List<Song>) results) {
				Map item = new HashMap();
				item.put("name", song.name);
				item.put("artist", song.artist);
				// Example: album "Hits" and year 1999 give "Hits - 1999"; an empty album or a year
				// of 0 gives an empty string.
				item.put("year", song.album.isEmpty() || song.year == 0 ? "" : song.album + " - " + song.year);
				item.put("data", song);
				item.put("id", song.id);

				items.add(item);
			}
			activity.tabSongs.put(tabName, items);
		}
		return ("");
	}

	protected void setupPager(String fromTask) {
		activity.pagerAdapter = new SongPagerAdapter(activity, activity.getSupportFragmentManager());
		activity.pager = (ViewPager) activity.findViewById(ViewIds.pager);
		activity.pager.setAdapter(activity.pagerAdapter);
		
		// Without a pending intent song, the pager opens on the third tab.
		if (activity.intentSongId == null)
			activity.pager.setCurrentItem(2);
	}

	@Override
	protected String doInBackground(String... strings) {
		return loadSongList(strings);
	}

	@Override
	protected void onPostExecute(String s) {
		setupPager(s);
	}
}

/*
 * Looks up videos for a tapped song and plays the first one. doInBackground runs fetchVideos off
 * the main thread. It reads the Song stored under "data" in the tapped adapter row, queries the
 * YouTube feed by name and artist, and lets FeedHandler collect ids into the results field.
 * onPostExecute then runs showResult on the UI thread. showResult reads that same field and either
 * shows an error dialog or hands the ids to the activity's player.
 */
package com.daltezo.player;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Xml;
import android.widget.AdapterView;

import com.google.analytics.tracking.android.MapBuilder;
import com.daltezo.res.StringIds;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

class FetchVideoTask extends AsyncTask<String, Void, String> {
	final TabItemClickListener clickListener;
	final AdapterView parentView;
	final int position;
	private List results;

	FetchVideoTask(TabItemClickListener clickListener, AdapterView av, int position) {
		this.clickListener = clickListener;
		this.parentView = av;
		this.position = position;
	}

	protected String fetchVideos(String... strings) {
		if (clickListener.fragment.activity.isNetworkAvailable()) {
			Map item = (Map) parentView.getAdapter().getItem(position);
			Song song = (Song)item.get("data");
			try {
				// Name and artist are encoded separately and joined by "-". At most 5 entries are
				// requested, so videoIds holds up to 5 ids.
				URL url = new URL("http://gdata.youtube.com/feeds/api/videos?q=" + URLEncoder.encode(song.name, "UTF-8")
						+ "-" + URLEncoder.encode(song.artist, "UTF-8")
						+ "&max-results=5&format=1&v=2&prettyprint=true&fields=entry[link/@rel=%27http://gdata.youtube.com/schemas/2007%23mobile%27]");
				InputStream stream = url.openConnection().getInputStream();

				FeedHandler handler = new FeedHandler();
				try {
					Xml.parse(stream, Xml.Encoding.UTF_8, handler);
				} finally {
					// Closing in finally releases the connection stream even when parsing throws.
					stream.close();
				}

				results = handler.videoIds;
				clickListener.fragment.activity.tracker.send(MapBuilder.createEvent(clickListener.fragment.getString(StringIds.app_name), "Song", song.name, null).build());
				return (null);
			} catch (Throwable t) {
				t.printStackTrace();
			}
		} else {
			clickListener.fragment.activity.tracker.send(MapBuilder.createEvent(clickListener.fragment.getString(StringIds.app_name), "Song", "Error", null).build());
			results = null;
		}
		return null;
	}

	protected void showResult(String s) {
		// Null means there was no network or the request failed; an empty list means the feed had
		// no entry with a usable link.
		if(results == null || results.size() == 0) {
			AlertDialog dialog = new AlertDialog.Builder(clickListener.fragment.activity).create();
			
			dialog.setTitle(clickListener.fragment.getString(StringIds.errorTitle));
			dialog.setMessage(clickListener.fragment.getString(StringIds.errorMsg));
			dialog.setButton(AlertDialog.BUTTON_POSITIVE, clickListener.fragment.getString(StringIds.errorClose), new ErrorDialogListener(this));
			
			dialog.show();
		} else {
			// The activity keeps the full list so its other-video menu item can step past the
			// first id.
			clickListener.fragment.activity.videoIds = results;
			clickListener.fragment.activity.videoIndex = 0;
			String videoId = clickListener.fragment.activity.identity((String) results.get(0));
			
			Log.d("aa", videoId);
			
			clickListener.fragment.activity.player.loadVideo(videoId);
			AppRater.countAction(clickListener.fragment.activity);
		}
	}

	@Override
	protected String doInBackground(String... strings) {
		return fetchVideos(strings);
	}

	@Override
	protected void onPostExecute(String s) {
		showResult(s);
	}
}

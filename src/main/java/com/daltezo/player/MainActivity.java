/*
 * Main screen that hosts the YouTube player fragment and a pager of genre song lists. onCreate
 * sets up analytics and starts player initialization. Only when onInitializationSuccess stores the
 * player does loadSongs fill tabNames and tabSongs and build the pager, so song taps always find a
 * player. The fields are shared state that the tasks, fragments and listeners read and write. Taps
 * record selectedPosition, FetchVideoTask sets videoIds and videoIndex, and PlayerListener calls
 * playRandom or playNext when a video ends, depending on the randomItem check mark.
 */
package com.daltezo.player;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.daltezo.res.LayoutIds;
import com.daltezo.res.MenuIds;
import com.daltezo.res.StringIds;
import com.daltezo.res.ViewIds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class MainActivity extends SherlockFragmentActivity implements YouTubePlayer.OnInitializedListener {
	YouTubePlayer player;
	public Tracker tracker;
	/**
	 * Ids found for the current song. It is null until a fetch succeeds, and the other-video item
	 * does nothing while it is null.
	 */
	List videoIds = null;
	public SongStore songSource;
	public String selectedTab;
	List tabNames;
	Fragment currentFragment;
	Map tabSongs = new HashMap();
	public MenuItem randomItem;
	private Random random;

	/**
	 * Row last tapped in any tab; playNext continues from it.
	 */
	int selectedPosition;
	/**
	 * Set only while handleIntent finds a match; it doubles as the found flag that stops the outer
	 * loop.
	 */
	public Integer selectedIndex;
	int videoIndex = 0;

	SongPagerAdapter pagerAdapter;
	ViewPager pager;
	/**
	 * Song id from a view intent; setupPager skips its default tab while it is set.
	 */
	Integer intentSongId = null;

	public void loadSongs() {
		// get blocks until loadSongList has filled the tab data; any exception from it is ignored.
		AsyncTask task = new LoadSongsTask(this).execute();
		try {
			task.get();
		} catch (Exception e) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.main);

		tracker = GoogleAnalytics.getInstance(this).getTracker(getString(StringIds.analyticsId));
		tracker.set("&cd", getString(StringIds.app_name) + " HomeScreen");
		tracker.set("&aip", "true");
		tracker.send(MapBuilder.createAppView().build());

		YouTubePlayerSupportFragment fragment = (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(
				ViewIds.youtube_fragment);
		// Initialization is asynchronous; it reports back through onInitializationSuccess or
		// onInitializationFailure.
		fragment.initialize("YOUR_YOUTUBE_API_KEY", this);

		AppRater.countLaunch(this);

		random = new Random(System.currentTimeMillis());
		songSource = new SongStore(this);

		// Reads the launch count kept in the same "apprater" preferences; while it is below 3, the
		// three welcome toasts are shown.
		SharedPreferences prefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);
		long launch_count = prefs.getLong("launch_count", 0);
		if (launch_count < 3) {
			Toast t1 = Toast.makeText(this, getString(StringIds.welcome1), Toast.LENGTH_LONG);
			t1.setGravity(Gravity.TOP, 10, 10);
			t1.show();

			Toast t2 = Toast.makeText(this, getString(StringIds.welcome2), Toast.LENGTH_LONG);
			t2.setGravity(Gravity.TOP, 10, 10);
			t2.show();

			Toast t3 = Toast.makeText(this, getString(StringIds.welcome3), Toast.LENGTH_LONG);
			t3.setGravity(Gravity.TOP, 10, 10);
			t3.show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		new MenuInflater(this).inflate(MenuIds.menu, menu);
		randomItem = menu.findItem(ViewIds.mRandom);
		return (super.onCreateOptionsMenu(menu));
	}

	@Override
	public boolean onSearchRequested() {
		tracker.send(MapBuilder.createEvent(getString(StringIds.app_name), "Button", "Search device", null).build());
		return super.onSearchRequested();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		setIntent(intent);
		handleIntent(intent);
	}

	private void handleIntent(Intent intent) {
		if (Intent.ACTION_VIEW.equals(intent.getAction())) {
			// The intent data must be a plain decimal song id, e.g. "42"; anything else makes
			// valueOf throw.
			intentSongId = Integer.valueOf(intent.getData().toString());

			// Scans every tab's rows for the matching id. On a match it switches the pager,
			// selects the row and simulates a click, which starts the video lookup just as a tap
			// would.
			for (Map.Entry entry : (Set<Map.Entry>) tabSongs.entrySet()) {
				String tabName = (String) entry.getKey();
				for (int i = 0; i < ((List) entry.getValue()).size(); i++) {
					Object id = ((Map) ((List) entry.getValue()).get(i)).get("id");
					if (intentSongId.equals(id)) {
						selectedTab = tabName;
						selectedIndex = i;

						int tabIndex = tabNames.indexOf(selectedTab);
						pager.setCurrentItem(tabIndex, true);

						ListView view = (ListView) currentFragment.getView().findViewWithTag(tabName);
						view.setSelection(selectedIndex);

						ListAdapter listAdapter = view.getAdapter();
						View itemView = listAdapter.getView(selectedIndex, null, view);
						view.performItemClick(itemView, selectedIndex, 0L);
						break;
					}
				}
				if (selectedIndex != null)
					break;
			}

			tracker.send(MapBuilder.createEvent(getString(StringIds.app_name), "Button", "Search", null).build());

			// Clearing intentSongId lets a later pager setup jump to the default tab again.
			intentSongId = null;
			selectedIndex = null;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIds.mRandom) {
			// Only toggles the check mark; PlayerListener reads it when a video ends.
			item.setChecked(!item.isChecked());
		}

		if (item.getItemId() == ViewIds.mOtherVideo) {
			if (videoIds != null) {
				// Cycles through the alternative videos of the current song, e.g. with 5 results
				// videoIndex 4 wraps to 0.
				videoIndex = (videoIndex + 1) % videoIds.size();
				player.loadVideo((String) videoIds.get(videoIndex));
				Log.d("Song URL", identity((String) videoIds.get(videoIndex)));
			}
			tracker.send(MapBuilder.createEvent(getString(StringIds.app_name), "Button", "Switch", null).build());
			return true;
		}

		if (item.getItemId() == ViewIds.mSearch) {
			this.onSearchRequested();
			tracker.send(MapBuilder.createEvent(getString(StringIds.app_name), "Button", "Search button", null).build());
			return true;
		}

		if (item.getItemId() == ViewIds.mSuggest) {
			SuggestDialogFragment dialog = new SuggestDialogFragment(this);
			dialog.show(getSupportFragmentManager(), "");
			tracker.send(MapBuilder.createEvent(getString(StringIds.app_name), "Button", "suggest", null).build());
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Returns the id unchanged; showResult passes ids through it before loading.
	 */
	String identity(String videoId) {
		return videoId;
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult err) {
		// Recoverable errors show the platform's resolution dialog with request code 1; other
		// errors show a toast with the error text.
		if (err.isUserRecoverableError()) {
			err.getErrorDialog(this, 1).show();
		} else {
			String msg = String.format(getString(StringIds.youtube_error), err.toString());
			Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean restored) {
		this.player = player;
		player.setPlayerStateChangeListener(new PlayerListener(this));

		loadSongs();
	}

	@Override
	protected void onStop() {
		// Sends any analytics hits still queued locally before the activity stops.
		GAServiceManager.getInstance().dispatchLocalHits();
		super.onStop();
	}

	/**
	 * Picks a random tab and a random row in it, then clicks that row. Any exception is swallowed;
	 * for example, an empty tab makes nextInt(0) throw, and then nothing plays.
	 */
	final void playRandom() {
		try {
			int tabIndex = random.nextInt(tabNames.size());
			pager.setCurrentItem(tabIndex, true);
			ListView view = (ListView) currentFragment.getView().findViewWithTag(tabNames.get(tabIndex));
			int randomPos = random.nextInt(view.getAdapter().getCount());
			view.setSelection(randomPos);
			view.performItemClick(view.getChildAt(randomPos), randomPos, 0L);
			tracker.send(MapBuilder.createEvent(getString(StringIds.app_name), "Button", "Random", null).build());
		} catch (Exception e) {
		}
	}

	final void playNext() {
		try {
			int tabIndex = this.pager.getCurrentItem();
			ListView view = (ListView) currentFragment.getView().findViewWithTag(tabNames.get(tabIndex));
			// Wraps to the top of the current tab; with 10 rows, position 9 moves to 0. The row
			// comes from the tab now shown, which may differ from the one last played.
			int nextPos = (selectedPosition + 1) % view.getAdapter().getCount();
			view.setSelection(nextPos);
			view.performItemClick(view.getChildAt(nextPos), nextPos, 0L);
			tracker.send(MapBuilder.createEvent(getString(StringIds.app_name), "Button", "Random", null).build());
		} catch (Exception e) {
		}
	}

	/**
	 * True only when there is an active network that reports itself both available and connected.
	 */
	final boolean isNetworkAvailable() {
		boolean isConnected = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if ((connectivityManager.getActiveNetworkInfo() != null)
				&& connectivityManager.getActiveNetworkInfo().isAvailable()
				&& connectivityManager.getActiveNetworkInfo().isConnected()) {
			isConnected = true;
		} else {
			Log.v("aa", "Internet Connection Not Present");
		}
		return isConnected;
	}
}

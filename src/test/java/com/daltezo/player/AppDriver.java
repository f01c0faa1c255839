/*
 * Wraps a Robolectric controller of LoveSongs in user-level steps, and the tests and Start both
 * act only through it. launch builds and sets up the activity and fills an options menu. The
 * instance methods then read or act on the current tab's list, the player fragment, the newest
 * dialog and the search service. Each action ends with idle(), so callbacks posted to the main
 * looper have landed before anyone asserts. launch must come first, because every instance method
 * reads activity, menu or controller.
 */
package com.daltezo.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.daltezo.loveSongsApp.LoveSongs;
import com.daltezo.res.ViewIds;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Drives LoveSongs under Robolectric as a user would, for the start and the tests. Background tasks
 * run at once on the calling thread, and their results land when the main looper runs.
 */
class AppDriver {
	/**
	 * All three are set by launch and replaced on each launch; a test that rebuilds the activity
	 * itself assigns controller and activity directly, leaving menu tied to the earlier activity.
	 */
	ActivityController<LoveSongs> controller;
	MainActivity activity;
	RoboMenu menu;

	AppDriver launch() {
		// Set before the activity is built, so tasks started during setup are already covered.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		controller = Robolectric.buildActivity(LoveSongs.class).setup();
		activity = controller.get();
		idle();
		// select looks items up only in this RoboMenu, filled once here through the activity's
		// panel callback; items the activity adds to a menu later are not seen.
		menu = new RoboMenu(activity);
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		return this;
	}

	/** Lets a second pass on the main looper, enough for the pager's scrolling to settle. */
	static void idle() {
		// Runs the paused main looper's clock one second ahead and everything due by then; posts
		// further out, such as the player's end after PLAY_MILLIS, stay queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	ListView list() {
		// The list is found by tag: the view under currentFragment tagged with the tabNames entry
		// at the pager's current index.
		return (ListView) activity.currentFragment.getView().findViewWithTag(activity.tabNames.get(activity.pager.getCurrentItem()));
	}

	/** The open tab's rows as shown: name | artist | album - year. */
	List<String> rows() {
		ListView list = list();
		List<String> rows = new ArrayList<>();
		// Each row is built fresh from the adapter rather than read from on-screen children, so
		// rows scrolled out of view are included too.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			// The third part is the year view's text, e.g. "The Bodyguard - 1992", and may be
			// empty, giving "Ordinary People | John Legend | ".
			rows.add(text(row, ViewIds.name) + " | " + text(row, ViewIds.artist) + " | " + text(row, ViewIds.year));
		}
		return rows;
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	void tap(int row) {
		ListView list = list();
		// The row index is passed as both position and id, so a listener that reads the id gets
		// the index, not the adapter's getItemId.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		idle();
	}

	void select(String title) {
		// Every item whose title equals the text exactly is selected, not just the first; no match
		// selects nothing and only idles.
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (item.getTitle().toString().equals(title))
				activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
		}
		idle();
	}

	YouTubePlayerSupportFragment player() {
		return (YouTubePlayerSupportFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.youtube_fragment);
	}

	/** What the player shows. */
	String playing() {
		// Relies on the player's text being the first child of the fragment's root view.
		return ((TextView) ((ViewGroup) player().getView()).getChildAt(0)).getText().toString();
	}

	void end() {
		// Moves the clock PLAY_MILLIS ahead, when the video loaded now has its end due, then idles
		// one more second for whatever the end callback posts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(YouTubePlayerSupportFragment.PLAY_MILLIS));
		idle();
	}

	static Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Null both when no dialog was ever shown and when the latest was dismissed; an older
		// dialog still showing beneath it is never returned.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** The shown views with text under view, in order: title, message, fields and buttons. */
	static List<TextView> shownTexts(View view, List<TextView> found) {
		// Depth-first with the parent before its children, so texts come in layout order; children
		// under a hidden view are visited but fail isShown themselves.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0)
			found.add((TextView) view);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			shownTexts(((ViewGroup) view).getChildAt(i), found);
		return found;
	}

	/** Every text of the showing dialog. */
	static List<String> dialogTexts() {
		List<String> texts = new ArrayList<>();
		// Needs a showing dialog: dialog() gives null otherwise and this line throws.
		for (TextView view : shownTexts(dialog().getWindow().getDecorView(), new ArrayList<>()))
			texts.add(view.getText().toString());
		return texts;
	}

	/** Presses the first view of the showing dialog with that text that takes a click. */
	void press(String button) {
		// performClick is true only for a view with a click listener, so the dialog title "Rate
		// Love Songs" is passed over and the button with the same text is the one pressed.
		for (TextView view : shownTexts(dialog().getWindow().getDecorView(), new ArrayList<>()))
			if (view.getText().toString().equals(button) && view.performClick())
				break;
		idle();
	}

	/** Fills the showing Suggest dialog. */
	void fill(String title, String artist, String genre) {
		Dialog form = dialog();
		((TextView) form.findViewById(ViewIds.title)).setText(title);
		((TextView) form.findViewById(ViewIds.artist)).setText(artist);
		// The last position whose item equals genre is selected; an unknown genre leaves the
		// spinner where it was.
		Spinner genres = form.findViewById(ViewIds.spinner);
		for (int i = 0; i < genres.getCount(); i++)
			if (genres.getItemAtPosition(i).equals(genre))
				genres.setSelection(i);
		idle();
	}

	SearchableInfo searchable() {
		SearchManager search = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
		// ShadowSearchables supplies this SearchManager call under Robolectric.
		return search.getSearchableInfo(activity.getComponentName());
	}

	/** The suggestions the search UI gets for typed text, from the provider its searchable names. */
	Cursor suggest(String text) {
		// Calls the hidden SearchManager.getSuggestions(SearchableInfo, String) by reflection, the
		// query the search dialog makes of the suggestion provider; the caller owns the returned
		// cursor.
		return ReflectionHelpers.callInstanceMethod(activity.getSystemService(Context.SEARCH_SERVICE), "getSuggestions",
				ClassParameter.from(SearchableInfo.class, searchable()), ClassParameter.from(String.class, text));
	}

	/** Picks a suggestion as the search UI does: its intent goes to the running activity. */
	void pick(Cursor suggestions, int row) {
		// The intent pairs the searchable's suggest action with the row's intent data, e.g. "8"
		// for I Will Always Love You, and newIntent hands it to the running activity instead of
		// starting another.
		suggestions.moveToPosition(row);
		Intent intent = new Intent(searchable().getSuggestIntentAction(),
				Uri.parse(suggestions.getString(suggestions.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA))));
		controller.newIntent(intent);
		idle();
	}
}

/*
 * Runs the app end to end through AppDriver against the local video feed, started once for the
 * class. The tests cover tabs and rows, playback order, the error and suggest dialogs, state
 * restore, search suggestions and the rating prompt. Robolectric gives each test a fresh
 * application, so preferences, toasts and launch counts start from nothing in every test.
 */
package com.daltezo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Spinner;

import com.daltezo.loveSongsApp.LoveSongs;
import com.daltezo.res.ViewIds;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import java.util.Arrays;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import videofeed.VideoFeedServer;

@RunWith(RobolectricTestRunner.class)
public class LoveSongsTest {
	final AppDriver app = new AppDriver();

	@BeforeClass
	public static void startFeed() throws Exception {
		// Once per class: every call opens another server and points the proxy settings at the
		// newest one.
		VideoFeedServer.start();
	}

	SharedPreferences rater() {
		// The store holding the rating prompt's flags; dontshowagain true is what these tests read
		// as the prompt being turned off for good.
		return app.activity.getSharedPreferences("apprater", Context.MODE_PRIVATE);
	}

	@Test
	public void launchListsTheGenresAsTabsAndOpensTheThird() {
		app.launch();
		assertEquals("Love Songs", app.activity.getSupportActionBar().getTitle());
		assertEquals(4, app.activity.pagerAdapter.getCount());
		assertEquals("Pop", app.activity.pagerAdapter.getPageTitle(0));
		assertEquals("Country", app.activity.pagerAdapter.getPageTitle(3));
		// Of the four genre tabs, the pager opens at index 2, the third.
		assertEquals(2, app.activity.pager.getCurrentItem());
		assertEquals(Arrays.asList("I Will Always Love You | Whitney Houston | The Bodyguard - 1992",
				"End of the Road | Boyz II Men | Boomerang - 1992",
				"Let's Stay Together | Al Green | Let's Stay Together - 1972",
				"Ordinary People | John Legend | "), app.rows());
		// Switches without smooth scrolling before rows reads tab 0.
		app.activity.pager.setCurrentItem(0, false);
		assertEquals("Adorn | Miguel | ", app.rows().get(1));
		assertTrue(ShadowToast.showedToast("Welcome! Tap a song to play it."));
		assertEquals(3, ShadowToast.shownToastCount());
		app.launch();
		app.launch();
		// Toasts add up across the launches of one test: three after the first launch, and
		// launches two and three together add three more.
		assertEquals("only the first two launches welcome", 6, ShadowToast.shownToastCount());
	}

	@Test
	public void tappingARowPlaysItsFirstVideoAndOtherVideoCyclesThroughAtMostFive() {
		app.launch();
		app.tap(0);
		assertEquals("Playing whAlwaysLv1", app.playing());
		assertEquals(5, app.activity.videoIds.size());
		// Tap plays the first of five ids; four Other video steps reach the fifth, and a fifth
		// step wraps back to the first.
		for (int i = 0; i < 4; i++)
			app.select("Other video");
		assertEquals("Playing whAlwaysLv5", app.playing());
		app.select("Other video");
		assertEquals("Playing whAlwaysLv1", app.playing());
	}

	@Test
	public void anEndedVideoPlaysTheNextRowWrappingToTheFirst() {
		app.launch();
		// Row 3 is the last of the tab's four rows, so the end of its video moves on to row 0.
		app.tap(3);
		assertEquals("Playing jlOrdinary1", app.playing());
		app.end();
		assertEquals("Playing whAlwaysLv1", app.playing());
		assertEquals(0, app.activity.selectedPosition);
	}

	@Test
	public void withRandomCheckedAnEndedVideoPlaysARandomTabAndRow() {
		app.launch();
		app.select("Random");
		assertTrue(app.activity.randomItem.isChecked());
		// This seed picks tab 1 (Rock), then row 1 of its three.
		ReflectionHelpers.setField(app.activity, "random", new Random(1000000));
		app.tap(0);
		// Advancing PLAY_MILLIS fires the tapped video's end, which runs the seeded random pick.
		app.end();
		assertEquals(1, app.activity.pager.getCurrentItem());
		assertEquals("Playing scStillLov1", app.playing());
	}

	@Test
	public void offlineOrWithoutAVideoTheErrorDialogShows() {
		app.launch();
		ConnectivityManager network = (ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the tap end in the No video dialog, and the player keeps its
		// first text because nothing was loaded.
		shadowOf(network).setActiveNetworkInfo(null);
		app.tap(0);
		assertEquals(Arrays.asList("No video", "No video could be found for this song. Check your connection and try again.",
				"Close"), AppDriver.dialogTexts());
		app.press("Close");
		assertNull(AppDriver.dialog());
		assertEquals("YouTube player", app.playing());

		// Back online, row 1 of tab 0 still ends in the dialog: the feed has no video for that
		// song.
		shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		app.activity.pager.setCurrentItem(0, false);
		app.tap(1);
		assertEquals("No video", AppDriver.dialogTexts().get(0));
		assertEquals("YouTube player", app.playing());
	}

	@Test
	public void suggestedSongIsListedUnderItsGenreAndCancelStoresNothing() {
		app.launch();
		app.select("Suggest");
		Spinner genres = AppDriver.dialog().findViewById(ViewIds.spinner);
		assertEquals(4, genres.getCount());
		assertEquals("Rock", genres.getItemAtPosition(1));
		app.press("Cancel");
		assertNull(AppDriver.dialog());
		// Cancel stores nothing, so Rock keeps its three songs in songSource.
		assertEquals(3, app.activity.songSource.findByGenre("Rock").size());

		app.select("Suggest");
		app.fill("Hello", "Lionel Richie", "Rock");
		app.press("Add");
		app.activity.pager.setCurrentItem(1, false);
		// The added song becomes the fourth Rock row, with an empty third part.
		assertEquals(4, app.rows().size());
		assertEquals("Hello | Lionel Richie | ", app.rows().get(3));
	}

	@Test
	public void aRestoredAppShowsTheSuggestDialogAgainAndListsItsTabs() {
		app.launch();
		app.select("Suggest");
		Bundle state = new Bundle();
		// State is saved while the Suggest dialog is open; the rebuilt activity must show it
		// again, or fill would find no dialog.
		app.controller.pause().stop().saveInstanceState(state).destroy();
		// Replaced by hand, not by launch, so AppDriver's menu still belongs to the destroyed
		// activity; this test never selects from it again.
		app.controller = Robolectric.buildActivity(LoveSongs.class).setup(state);
		app.activity = app.controller.get();
		AppDriver.idle();
		app.fill("Hello", "Lionel Richie", "Rock");
		app.press("Add");
		assertEquals(4, app.rows().size());
		app.tap(0);
		assertEquals("Playing whAlwaysLv1", app.playing());
		app.activity.pager.setCurrentItem(1, false);
		assertEquals("Hello | Lionel Richie | ", app.rows().get(3));
	}

	@Test
	public void searchSuggestionPickedSwitchesToItsTabAndPlaysIt() {
		app.launch();
		app.select("Search");
		// Search opens the framework's SearchDialog, checked by its class name.
		assertEquals("SearchDialog", AppDriver.dialog().getClass().getSimpleName());
		Cursor suggestions = app.suggest("still");
		assertEquals(1, suggestions.getCount());
		// The pick arrives as a new intent carrying the row's intent data, which the activity maps
		// to tab 1 and row 1.
		app.pick(suggestions, 0);
		assertEquals(1, app.activity.pager.getCurrentItem());
		assertEquals(1, app.activity.selectedPosition);
		assertEquals("Playing scStillLov1", app.playing());
	}

	@Test
	public void fourthLaunchAsksForARatingAndRateOpensTheStorePageIfThereIsOne() {
		// The prompt waits for the fourth launch: the first three show no dialog.
		for (int i = 0; i < 3; i++) {
			app.launch();
			assertNull(AppDriver.dialog());
		}
		app.launch();
		assertEquals(Arrays.asList("Rate Love Songs",
				"If you enjoy Love Songs, please take a moment to rate it. Thanks for your support!", "Rate Love Songs",
				"Remind me later", "No, thanks"), AppDriver.dialogTexts());
		// The title shares this text, and press clicks the button instead.
		app.press("Rate Love Songs");
		assertNull(AppDriver.dialog());
		assertTrue(rater().getBoolean("dontshowagain", false));
		// With activity checks off, Robolectric records the start even though nothing handles
		// market URIs.
		assertEquals("market://details?id=com.daltezo.loveSongsApp",
				shadowOf(app.activity).getNextStartedActivity().getDataString());

		// Clearing the store resets the prompt, so four more launches bring it back.
		rater().edit().clear().commit();
		// With checks on, an intent no activity resolves throws ActivityNotFoundException; Rate
		// must still close the prompt and set dontshowagain.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (int i = 0; i < 4; i++)
			app.launch();
		app.press("Rate Love Songs");
		assertNull(AppDriver.dialog());
		assertTrue(rater().getBoolean("dontshowagain", false));
	}

	@Test
	public void laterBringsTheRatingBackAndNeverStopsIt() {
		for (int i = 0; i < 4; i++)
			app.launch();
		// Remind me later leaves dontshowagain unset, so the fifth launch prompts again; No thanks
		// sets it, and the sixth launch shows nothing.
		app.press("Remind me later");
		assertNull(AppDriver.dialog());
		assertFalse(rater().getBoolean("dontshowagain", false));
		app.launch();
		app.press("No, thanks");
		assertTrue(rater().getBoolean("dontshowagain", false));
		app.launch();
		assertNull(AppDriver.dialog());
	}

	@Test
	public void tenthPlayedSongAsksForARating() {
		app.launch();
		// i % 4 taps rows 0,1,2,3,0,1,2,3,0: nine plays and no prompt, then the tenth play brings
		// it.
		for (int i = 0; i < 9; i++)
			app.tap(i % 4);
		assertNull(AppDriver.dialog());
		app.tap(0);
		assertEquals("Rate Love Songs", AppDriver.dialogTexts().get(0));
	}

	@Test
	public void playerInitFailureShowsItsDialogWhenRecoverableElseTheErrorToast() {
		app.launch();
		YouTubePlayerSupportFragment player = app.player();
		// INTERNAL_ERROR is not user-recoverable, so only a toast naming it appears;
		// SERVICE_MISSING is, so its error dialog shows.
		app.activity.onInitializationFailure(player, YouTubeInitializationResult.INTERNAL_ERROR);
		assertEquals("There was an error initializing the YouTube player (INTERNAL_ERROR).", ShadowToast.getTextOfLatestToast());
		assertNull(AppDriver.dialog());
		app.activity.onInitializationFailure(player, YouTubeInitializationResult.SERVICE_MISSING);
		assertNotNull(AppDriver.dialog());
	}
}

/*
 * Scripted session run as a JUnit test, so that Robolectric can host the app. It starts the local
 * feed, launches through AppDriver, then applies each step of the steps property in order and
 * prints the screen after each one. show reports the title, tabs, rows, player text, new toasts, a
 * started activity and the showing dialog. After the last step, the window and any dialog are
 * drawn into one bitmap and saved as a PNG.
 */
package com.daltezo.player;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import videofeed.VideoFeedServer;

/**
 * The app's start: launches LoveSongs under Robolectric with the video feed replacement, runs the
 * steps of -Dsteps (separated by ";") and prints the screen after each. The last screen is saved
 * as target/screenshot.png. Steps: tap ROW, menu TITLE, end (the video ends), type
 * TITLE/ARTIST/GENRE, press BUTTON, search TEXT (picks the first suggestion), relaunch, offline,
 * initfail SERVICE_MISSING|INTERNAL_ERROR.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	AppDriver app = new AppDriver();
	/**
	 * How many shown toasts are already printed; show prints from this index and leaves it at the
	 * list's size.
	 */
	int toasts;

	@Test
	public void start() throws Exception {
		VideoFeedServer.start();
		app.launch();
		show("launch");
		// An unset property gives one empty step, which the "" case skips without printing a
		// screen.
		for (String step : System.getProperty("steps", "").split(";")) {
			// Splits at the first space only, so titles may hold spaces, as in "menu Other video".
			String[] words = step.trim().split(" ", 2);
			String arg = words.length > 1 ? words[1].trim() : "";
			switch (words[0]) {
			case "tap": app.tap(Integer.parseInt(arg)); break;
			case "menu": app.select(arg); break;
			case "end": app.end(); break;
			case "press": app.press(arg); break;
			case "relaunch": app.launch(); break;
			// valueOf accepts only SERVICE_MISSING or INTERNAL_ERROR and throws otherwise; idle
			// lets the toast or dialog appear before show.
			case "initfail": app.activity.onInitializationFailure(app.player(), YouTubeInitializationResult.valueOf(arg)); AppDriver.idle(); break;
			// No idle here: going offline only shows on the next tap.
			case "offline": shadowOf((ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE))
					.setActiveNetworkInfo(null); break;
			case "type": {
				// Expects exactly TITLE/ARTIST/GENRE; fewer parts throw, and a title holding "/"
				// cannot be typed.
				String[] fields = arg.split("/");
				app.fill(fields[0], fields[1], fields[2]);
				break;
			}
			case "search": {
				Cursor suggestions = app.suggest(arg);
				// After printing, the cursor is past its end, but pick moves it to row 0 itself;
				// with no suggestions nothing is picked.
				while (suggestions.moveToNext())
					System.out.println("  suggestion: " + suggestions.getString(1) + " - " + suggestions.getString(2));
				if (suggestions.getCount() > 0) app.pick(suggestions, 0);
				suggestions.close();
				break;
			}
			// Empty steps, as from a doubled ";", print no screen.
			case "": continue;
			default: throw new IllegalArgumentException("unknown step: " + step);
			}
			show(step.trim());
		}
		// The class's NATIVE graphics mode is what lets draw put real pixels into the bitmap.
		View screen = app.activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The dialog has its own window outside the activity's decor view, so it is drawn on top
		// at the centre: a 400 by 300 dialog on a 480 by 800 screen moves by (40, 250).
		if (AppDriver.dialog() != null) {
			View dialog = AppDriver.dialog().getWindow().getDecorView();
			Canvas canvas = new Canvas(bitmap);
			canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
			dialog.draw(canvas);
		}
		// The path is relative to the working directory; if target is missing, FileOutputStream
		// throws.
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/screenshot.png");
	}

	void show(String step) {
		MainActivity activity = app.activity;
		System.out.println("== " + step);
		System.out.println("title: " + activity.getSupportActionBar().getTitle());
		List<String> tabs = new ArrayList<>();
		for (int i = 0; i < activity.pagerAdapter.getCount(); i++)
			tabs.add((i == activity.pager.getCurrentItem() ? "*" : "") + activity.pagerAdapter.getPageTitle(i));
		System.out.println("tabs: " + tabs + (activity.randomItem.isChecked() ? " (random)" : ""));
		List<String> rows = app.rows();
		for (int i = 0; i < rows.size(); i++)
			System.out.println("  " + i + ". " + rows.get(i));
		System.out.println("player: " + app.playing());
		List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toasts < shown.size(); toasts++)
			System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text"));
		// getNextStartedActivity removes the intent it returns, so each started activity is
		// printed once.
		Intent opened = shadowOf(activity).getNextStartedActivity();
		if (opened != null)
			System.out.println("opens: " + opened.getDataString());
		if (AppDriver.dialog() != null)
			System.out.println("dialog: " + AppDriver.dialog().getClass().getSimpleName() + " " + AppDriver.dialogTexts());
	}
}

/*
 * Queries LoveSongsContentProvider directly, set up by Robolectric, under the authority
 * dictionaryLoveSongs with no search UI involved. The text to match is the path segment after
 * search_suggest_query, matched against name or artist with case ignored: "HOUSTON" finds Whitney
 * Houston. A bare path returns all 14 songs. Each row's intent data is what AppDriver.pick puts
 * into the intent it delivers.
 */
package com.daltezo.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.SearchManager;
import android.database.Cursor;
import android.net.Uri;

import com.daltezo.loveSongsApp.LoveSongsContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchSuggestProviderTest {
	static final Uri SUGGEST = Uri.parse("content://dictionaryLoveSongs/search_suggest_query");
	static final Uri SHORTCUT = Uri.parse("content://dictionaryLoveSongs/search_suggest_shortcut/8");
	static final Uri UNKNOWN = Uri.parse("content://dictionaryLoveSongs/songs");
	final LoveSongsContentProvider provider = Robolectric.setupContentProvider(LoveSongsContentProvider.class);

	@Test
	public void suggestsSongsWhoseNameOrArtistHoldsThePathText() {
		Cursor byArtist = provider.query(Uri.withAppendedPath(SUGGEST, "HOUSTON"), null, null, null, null);
		assertArrayEquals(new String[] { "_id", SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_TEXT_2,
				SearchManager.SUGGEST_COLUMN_INTENT_DATA }, byArtist.getColumnNames());
		assertEquals(1, byArtist.getCount());
		byArtist.moveToFirst();
		// _id numbers result rows from 0, while the intent data for the same row is "8".
		assertEquals(0, byArtist.getInt(0));
		assertEquals("I Will Always Love You", byArtist.getString(1));
		assertEquals("Whitney Houston", byArtist.getString(2));
		assertEquals("8", byArtist.getString(3));
		assertEquals(2, provider.query(Uri.withAppendedPath(SUGGEST, "love"), null, null, null, null).getCount());
		assertEquals("the bare path suggests every song", 14, provider.query(SUGGEST, null, null, null, null).getCount());
		// Shortcut URIs are recognised, as getType shows, but a query on one gives null, not a
		// cursor.
		assertNull(provider.query(SHORTCUT, null, null, null, null));
	}

	@Test
	public void refusesSelectionArgumentsSortOrderAndUnknownUris() {
		// The provider throws rather than ignoring any argument it does not use: a selection,
		// selection args, a sort order, or a URI outside the two search paths.
		assertThrows(IllegalArgumentException.class, () -> provider.query(SUGGEST, null, "name=?", null, null));
		assertThrows(IllegalArgumentException.class, () -> provider.query(SUGGEST, null, null, new String[] { "x" }, null));
		assertThrows(IllegalArgumentException.class, () -> provider.query(SUGGEST, null, null, null, "name"));
		assertThrows(IllegalArgumentException.class, () -> provider.query(UNKNOWN, null, null, null, null));
	}

	@Test
	public void typesAreTheSearchOnesAndWritesAreUnsupported() {
		// The suggest and shortcut paths map to the SearchManager MIME types; the provider is
		// read-only, and every write throws.
		assertEquals(SearchManager.SUGGEST_MIME_TYPE, provider.getType(SUGGEST));
		assertEquals(SearchManager.SHORTCUT_MIME_TYPE, provider.getType(SHORTCUT));
		assertThrows(IllegalArgumentException.class, () -> provider.getType(UNKNOWN));
		assertThrows(UnsupportedOperationException.class, () -> provider.insert(SUGGEST, null));
		assertThrows(UnsupportedOperationException.class, () -> provider.update(SUGGEST, null, null, null));
		assertThrows(UnsupportedOperationException.class, () -> provider.delete(SUGGEST, null, null));
	}
}

/*
 * Serves search suggestions to Android's search framework from the song database. A subclass
 * supplies the authority, and the URI matcher built from it sends suggest and shortcut URIs to
 * their handlers. For suggest URIs, query lowercases the last path segment and turns each song
 * whose name or artist contains it into one row of a MatrixCursor. onCreate must run before query,
 * because it creates the song store that querySuggestions reads.
 */
package com.daltezo.player;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public abstract class SearchSuggestProvider extends ContentProvider {
  /**
   * These codes are final with constant initializers, which lets the switches in getType and query
   * use them as case labels. Both suggest paths map to 0 and both shortcut paths map to 1.
   */
  private final int suggestCode = 0;
  private final int shortcutCode = 1;
  /**
   * This runs while this class's fields are initialized, before any subclass field is set, so a
   * subclass's authority() must not depend on its own instance fields.
   */
  private final UriMatcher uriMatcher = buildUriMatcher();
  private final String[] columns;

  {
    // The column order must match the array that buildRow returns: row number, song name, artist,
    // song id.
    columns = new String[] {
        "_id",
        SearchManager.SUGGEST_COLUMN_TEXT_1,
        SearchManager.SUGGEST_COLUMN_TEXT_2,
        SearchManager.SUGGEST_COLUMN_INTENT_DATA,
    };
  }

  private Cursor querySuggestions(String query, String[] projection) {
    // A null query becomes an empty one, and the search pattern then becomes %%, which matches
    // every song with a non-null name or artist.
    if (query == null) query = "";
    query = query.toLowerCase();
    List songs = store.searchSongs(query);
    MatrixCursor result = new MatrixCursor(columns);
    int counter = 0;
    // The counter numbers rows 0, 1, 2 and so on in result order, so three matches get _id 0 to 2.
    // The song's database id goes into the intent data column.
    for (Song song : (List<Song>)songs) {
      result.addRow(buildRow(counter++, song));
    }
    return result;
  }

  private Object[] buildRow(long id, Song song) {
    return new Object[]{id, song.name, song.artist, song.id};
  }

  private UriMatcher buildUriMatcher() {
    UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    matcher.addURI(authority(), SearchManager.SUGGEST_URI_PATH_QUERY, suggestCode);
    matcher.addURI(authority(), SearchManager.SUGGEST_URI_PATH_QUERY + "/*", suggestCode);
    matcher.addURI(authority(), SearchManager.SUGGEST_URI_PATH_SHORTCUT, shortcutCode);
    matcher.addURI(authority(), SearchManager.SUGGEST_URI_PATH_SHORTCUT + "/*", shortcutCode);
    return matcher;
  }

  private Cursor queryShortcuts(String lastPathSegment, String[] projection) {
    return null;
  }

  public abstract String authority();

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getType(Uri uri) {
    // This must use the same matcher codes as query, so getType never reports a URI that query
    // would reject.
    switch (uriMatcher.match(uri)) {
      case suggestCode:
        return SearchManager.SUGGEST_MIME_TYPE;
      case shortcutCode:
        return SearchManager.SHORTCUT_MIME_TYPE;
      default:
        throw new IllegalArgumentException("Unknown URL " + uri);
    }
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
  }

  private SongStore store;

  @Override
  public boolean onCreate() {
    store = new SongStore(getContext());
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    String query = null;
    // Any selection, selection argument or sort order is refused, because the search is defined
    // only by the URI path.
    if (!TextUtils.isEmpty(selection)) {
      throw new IllegalArgumentException("selection not allowed for " + uri);
    }
    if (selectionArgs != null && selectionArgs.length != 0) {
      throw new IllegalArgumentException("selectionArgs not allowed for " + uri);
    }
    if (!TextUtils.isEmpty(sortOrder)) {
      throw new IllegalArgumentException("sortOrder not allowed for " + uri);
    }
    switch (uriMatcher.match(uri)) {
      case suggestCode:
        if (uri.getPathSegments().size() > 1) {
          query = uri.getLastPathSegment().toLowerCase();
        }
        return querySuggestions(query, projection);
      case shortcutCode:
        if (uri.getPathSegments().size() > 1) {
          query = uri.getLastPathSegment();
        }
        return queryShortcuts(query, projection); // Call Shortcut function
      default:
        throw new IllegalArgumentException("Unknown URL " + uri);
    }
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }
}

/*
 * Reads and writes the local song database through short calls. Each call opens a fresh helper,
 * runs one insert or query, and closes it again. The two song queries read the same seven columns
 * in a fixed order, and readSongs maps them into Song objects. getGenres reads the genres_mobile
 * table. Only findByGenre is synchronized.
 */
package com.daltezo.player;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes songs and genres in the local song database.
 */
class SongStore {
  private SQLiteDatabase db;
  private SongDbHelper dbHelper;
  private final Context context;

  public SongStore(Context context) {
    this.context = context;
  }

  public long insertSong(Song song) {
    open();
    ContentValues values = new ContentValues();
    values.put("name", song.name);
    values.put("artist", song.artist);
    values.put("genre", song.genre);
    // Year and album are always stored as 0 and an empty string, whatever the Song holds, and top
    // is not stored at all.
    values.put("year", 0);
    values.put("album", "");
    // The row id is the current time in milliseconds cut to its low 32 bits, so it can be
    // negative, and two inserts in the same millisecond get the same id. insert returns -1 if the
    // row is not added.
    values.put("_id", (int)System.currentTimeMillis());
    long newId = db.insert("love_songs_mobile", "", values);

    close();

    return newId;
  }

  public List getGenres() {
    open();
    String[] columns = new String[] {"genre"};
    String orderBy = "_id";
    // Genres come back in _id order, one string per row.
    Cursor cursor = db.query("genres_mobile", columns, null, null, null, null, orderBy);
    List result = new ArrayList();
    if (cursor != null) {
      while (cursor.moveToNext()) {
        result.add(cursor.getString(0));
      }
      cursor.close();
    }

    close();

    return result;
  }

  private ArrayList readSongs(Cursor cursor) {
    ArrayList<Song> results = new ArrayList<Song>();
    if (cursor != null) {
      while (cursor.moveToNext()) {
        // The cursor columns are name, artist, year, genre, album, top, _id. The constructor wants
        // album before genre, so index 4 is read before index 3.
        Song song = new Song(cursor.getString(0), cursor.getString(1), cursor.getInt(2),
            cursor.getString(4), cursor.getString(3), cursor.getInt(5), cursor.getInt(6));
        results.add(song);
      }
      cursor.close();
    }
    return results;
  }

  private void open() {
    // Each call builds a new helper and writable database, and close() closes that helper, so no
    // connection lives between calls.
    dbHelper = new SongDbHelper(context);
    db = dbHelper.getWritableDatabase();
  }

  private void close() {
    dbHelper.close();
  }

  public synchronized List findByGenre(String genre) {
    open();
    String[] columns = new String[] {
        "name",
        "artist",
        "year",
        "genre",
        "album",
        "top",
        "_id"
    };
    // A null genre leaves out the WHERE clause, and every song is returned.
    String selection = genre == null
        ? null
        : "genre=?";
    String[] selectionArgs = genre == null
        ? null
        : new String[] {genre};
    Cursor c = db.query("love_songs_mobile", columns, selection, selectionArgs, null, null, null);
    ArrayList results = readSongs(c);
    close();

    return results;
  }

  public List searchSongs(String query) {
    open();

    String[] columns = new String[] {
        "name",
        "artist",
        "year",
        "genre",
        "album",
        "top",
        "_id"
    };
    // The query is wrapped in % on both sides. "love" matches a name or artist such as "Endless
    // Love", and SQLite's LIKE ignores ASCII case by default. A % or _ typed in the query acts as
    // a wildcard.
    String selection = "NAME LIKE ? " +
        "or " +
        "ARTIST LIKE ? ";
    String[] selectionArgs = new String[] {"%" + query + "%", "%" + query + "%"};
    Cursor c = db.query("love_songs_mobile", columns, selection, selectionArgs, null, null, null);
    ArrayList results = readSongs(c);
    close();

    return results;
  }
}

/*
 * Holds one song's fields. The constructor takes its arguments as name, artist, year, album,
 * genre, top, id, and SongStore.readSongs passes them in that order.
 */
package com.daltezo.player;

public class Song {
  final String album;
  final String artist;
  final String genre;
  final int id;
  final String name;
  final int top;
  final int year;

  public Song(String name, String artist, int year, String album, String genre, int top, int id) {
    this.album = album;
    this.artist = artist;
    this.genre = genre;
    this.id = id;
    this.name = name;
    this.top = top;
    this.year = year;
  }
}

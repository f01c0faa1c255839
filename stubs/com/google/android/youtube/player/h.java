package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube player API's state listener: loading, error, loaded, ad started, video
 * started and video ended.
 */
public interface h {
	void a();

	void a(f reason);

	void a(String videoId);

	void b();

	void c();

	void d();
}

package com.daltezo.player;

class PlayerListener implements com.google.android.youtube.player.h {
	final MainActivity activity;

	PlayerListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(com.google.android.youtube.player.f e) {
	}

	@Override
	public void a(String value) {
	}

	@Override
	public void b() {
	}

	@Override
	public void c() {
	}

	@Override
	public void d() {
		// The Random menu check state decides between a random song and the next row.
		if(activity.randomItem.isChecked()) {
			activity.playRandom();
		} else {
			activity.playNext();
		}
	}
}

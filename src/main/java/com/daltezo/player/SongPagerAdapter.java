package com.daltezo.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.w;
import android.view.ViewGroup;

public class SongPagerAdapter extends w {
	final MainActivity activity;
	public SongPagerAdapter(MainActivity activity, android.support.v4.app.o fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment a(int i) {
		// The "object" key must match the one VideoListFragment reads back.
		Fragment fragment = new VideoListFragment(activity);
		fragment.setRetainInstance(true);
		Bundle args = new Bundle();
		args.putInt("object", i);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int b() {
		return(activity.tabNames.size());
	}
	
	@Override
	public CharSequence b(int i) {
		return((CharSequence)activity.tabNames.get(i));
	}

	@Override
	public void b(ViewGroup container, int position, Object object) {
		// Keeps activity.currentFragment on the fragment passed in, which playNext, playRandom and
		// handleIntent search for list views.
		if (activity.currentFragment != object) {
			activity.currentFragment = (Fragment) object;
		}
		super.b(container, position, object);
	}
}

/*
 * Supplies one VideoListFragment per genre in activity.tabNames and takes the tab titles from the
 * same list. Each fragment gets its tab index under "object", which it uses to look up its songs.
 */
package com.daltezo.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

public class SongPagerAdapter extends FragmentPagerAdapter {
	final MainActivity activity;
	public SongPagerAdapter(MainActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int i) {
		Fragment fragment = new VideoListFragment(activity);
		fragment.setRetainInstance(true);
		Bundle args = new Bundle();
		args.putInt("object", i);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return(activity.tabNames.size());
	}
	
	@Override
	public CharSequence getPageTitle(int i) {
		return((CharSequence)activity.tabNames.get(i));
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// Tracks the page shown; playRandom, playNext and handleIntent search this fragment's view
		// for their list by tag.
		if (activity.currentFragment != object) {
			activity.currentFragment = (Fragment) object;
		}
		super.setPrimaryItem(container, position, object);
	}
}

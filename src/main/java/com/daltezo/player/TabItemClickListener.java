/*
 * Records the tapped row in the activity for playNext and starts a FetchVideoTask that looks up
 * and plays that song's video.
 */
package com.daltezo.player;

import android.view.View;
import android.widget.AdapterView;

class TabItemClickListener implements AdapterView.OnItemClickListener {
	final VideoListFragment fragment;
	
	TabItemClickListener(VideoListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView av, View v, int position, long id) {
		fragment.activity.selectedPosition = position;
		new FetchVideoTask(this, av, position).execute();
	}
}

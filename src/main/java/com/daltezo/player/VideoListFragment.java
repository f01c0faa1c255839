/*
 * Shows one genre's songs as a list; the pager supplies the tab index, which picks the genre name
 * and its row maps from the activity.
 */
package com.daltezo.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.daltezo.res.LayoutIds;
import com.daltezo.res.ViewIds;

import java.util.List;

public class VideoListFragment extends Fragment {
	MainActivity activity;
	
	public VideoListFragment() {
	}
	
	public VideoListFragment(MainActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Paired by position: the "name", "artist" and "year" values of each row go to the text
		// views with the same index.
		int[] textIds = { ViewIds.name, ViewIds.artist, ViewIds.year };
		String[] keys = { "name", "artist", "year" };
		Bundle args = getArguments();
		activity = (MainActivity) getActivity();
		// Restored before the songs have loaded: detached, so that the pager attaches it again once
		// they are.
		if (activity.tabNames == null) {
			getFragmentManager().beginTransaction().detach(this).commit();
			return null;
		}
		String tab = (String) activity.tabNames.get(args.getInt("object"));
		
		SimpleAdapter adapter = new SimpleAdapter(activity,
				(List) activity.tabSongs.get(tab),
				LayoutIds.list_item, keys,
				textIds);
		
		View view = LayoutInflater.from(activity).inflate(LayoutIds.tab_list, null);
		ListView list = (ListView)view;
		// Each tap starts a video lookup for that row.
		list.setOnItemClickListener(new TabItemClickListener(this));
		list.setAdapter(adapter);
		// Using the genre name as the tag lets the activity find this list with findViewWithTag.
		list.setTag(tab);

		return view;
	}
}

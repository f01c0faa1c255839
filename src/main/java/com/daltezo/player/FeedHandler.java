package com.daltezo.player;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

class FeedHandler extends DefaultHandler {
	boolean entryHasId;
	public List videoIds = new ArrayList();

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		if (qName.equals("entry")) {
			// entryHasId is reset at each entry and set after the first usable link, so each entry
			// adds at most one id.
			entryHasId = false;
		}
		if (!entryHasId && qName.equals("media:content")) {
			if (!attributes.getValue(0).startsWith("rtsp")) {
				// Takes the text between "/v/" and "?", e.g. ".../v/abc123?version=3" yields
				// "abc123". rtsp links are skipped.
				int start = attributes.getValue(0).lastIndexOf("/v/") + 3;
				int end = attributes.getValue(0).indexOf("?");
				videoIds.add(attributes.getValue(0).substring(start, end));
				entryHasId = true;
			}
		}
	}
}

/*
 * Feeds a small Atom feed through a namespace-aware JDK SAX parser into FeedHandler and checks the
 * ids it keeps. An entry yields the id of its first non-rtsp media:content, taken between /v/ and
 * the query string. An entry holding only rtsp links yields nothing.
 */
package com.daltezo.player;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.Arrays;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

public class FeedHandlerTest {
	@Test
	public void takesOneIdPerEntrySkippingRtspLinks() throws Exception {
		String feed = "<feed xmlns='http://www.w3.org/2005/Atom' xmlns:media='http://search.yahoo.com/mrss/'>"
				+ "<entry><media:content url='rtsp://host/a/0/video.3gp'/><media:content url='http://www.youtube.com/v/first?version=3'/>"
				+ "<media:content url='http://www.youtube.com/v/second?version=3'/></entry>"
				+ "<entry><media:content url='rtsp://host/b/0/video.3gp'/></entry>"
				+ "<entry><media:content url='http://www.youtube.com/v/third?version=3&amp;f=videos'/></entry></feed>";
		SAXParserFactory factory = SAXParserFactory.newDefaultInstance();
		// Namespace awareness as in ShadowXml, so the handler sees the same prefixed qNames it
		// gets in the app.
		factory.setNamespaceAware(true);
		FeedHandler handler = new FeedHandler();
		factory.newSAXParser().parse(new InputSource(new StringReader(feed)), handler);
		assertEquals(Arrays.asList("first", "third"), handler.videoIds);
	}
}

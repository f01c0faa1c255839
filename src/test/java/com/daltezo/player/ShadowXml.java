/*
 * Answers Xml.parse(InputStream, Encoding, ContentHandler) by running a JDK SAX reader over the
 * stream, sending its events straight to the caller's handler.
 */
package com.daltezo.player;

import android.util.Xml;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Robolectric lacks Android's native expat parser, which Xml.parse(InputStream, ...) needs. This
 * shadow of that one method parses with the JDK's namespace-aware SAX parser instead, so qNames
 * keep their prefix as on a device.
 */
@Implements(Xml.class)
public class ShadowXml {
	@Implementation
	protected static void parse(InputStream in, Xml.Encoding encoding, ContentHandler handler) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newDefaultInstance();
		factory.setNamespaceAware(true);
		XMLReader reader = factory.newSAXParser().getXMLReader();
		reader.setContentHandler(handler);
		InputSource source = new InputSource(in);
		// Turns the enum name into a charset name: UTF_8 becomes UTF-8, ISO_8859_1 becomes
		// ISO-8859-1.
		source.setEncoding(encoding.name().replace('_', '-'));
		reader.parse(source);
	}
}

/*
 * Honours only the q and max-results parameters, and always gives each entry just a title, an rtsp
 * link and a flash link. The video feed it answers for took further parameters and returned richer
 * entries.
 */
package videofeed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Replacement for the video feed server, which can't be had. It listens on 127.0.0.1 and answers
 * the app's video search (q, max-results) from catalogue.txt beside this file, with an Atom feed
 * whose entries each hold an rtsp media:content and a flash one that carries the video id. start()
 * points the JVM's http.proxyHost and http.proxyPort settings at it, so the app's request reaches
 * it with its URL as written.
 */
public final class VideoFeedServer {
	static final String CATALOGUE = "stubs/videofeed/catalogue.txt";

	public static ServerSocket start() throws IOException {
		List<String[]> catalogue = new ArrayList<>();
		for (String line : Files.readAllLines(Paths.get(CATALOGUE))) {
			if (!line.startsWith("#"))
				catalogue.add(line.split("\t", 2));
		}
		ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(() -> {
			while (true) {
				try (Socket client = server.accept()) {
					answer(client, catalogue);
				} catch (IOException e) {
					if (server.isClosed())
						return;
				}
			}
		}, "video feed");
		thread.setDaemon(true);
		thread.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getLocalPort()));
		return server;
	}

	private static void answer(Socket client, List<String[]> catalogue) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
		String target = in.readLine().split(" ")[1];
		for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
		}
		Map<String, String> params = new HashMap<>();
		int query = target.indexOf('?');
		for (String pair : target.substring(query + 1).split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		String status = "200 OK";
		StringBuilder feed = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?>\n"
				+ "<feed xmlns='http://www.w3.org/2005/Atom' xmlns:media='http://search.yahoo.com/mrss/'>\n");
		if (query < 0 || !target.substring(0, query).endsWith("/feeds/api/videos") || !params.containsKey("q")) {
			status = "400 Bad Request";
		} else {
			List<String> words = words(params.get("q"));
			int max = Integer.parseInt(params.getOrDefault("max-results", "25"));
			for (String[] video : catalogue) {
				if (max > 0 && words(video[1]).containsAll(words)) {
					max--;
					feed.append("<entry><title>").append(video[1].replace("&", "&amp;")).append("</title><media:group>")
							.append("<media:content url='rtsp://v1.cache.example/").append(video[0]).append("/0/0/0/video.3gp' type='video/3gpp'/>")
							.append("<media:content url='http://www.youtube.com/v/").append(video[0])
							.append("?version=3&amp;f=videos' type='application/x-shockwave-flash'/>")
							.append("</media:group></entry>\n");
				}
			}
		}
		byte[] body = feed.append("</feed>\n").toString().getBytes(StandardCharsets.UTF_8);
		OutputStream out = client.getOutputStream();
		out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/atom+xml; charset=UTF-8\r\nContent-Length: "
				+ body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
		out.write(body);
		out.flush();
	}

	private static List<String> words(String text) {
		return Arrays.stream(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")).filter(w -> !w.isEmpty())
				.collect(Collectors.toList());
	}
}

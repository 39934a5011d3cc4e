/*
 * Each request path is URL-decoded and resolved inside the folder. A missing file, or one whose
 * canonical path falls outside the folder, gets a 404 with no body.
 */
package com.ralmeza.trackserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;

/**
 * Plain stand-in for the game's track server, which is not rebuilt: it serves the files of one
 * folder over HTTP on this machine, the track list (tracks.json) and the track zip archives that
 * the list's downloadURL entries name.
 * Usage: TrackServer FOLDER PORT
 */
public final class TrackServer {

	public static HttpServer start(final File folder, int port) throws IOException {
		final String base = folder.getCanonicalPath() + File.separator;
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			File file = new File(folder, URLDecoder.decode(exchange.getRequestURI().getPath(), "UTF-8"));
			if (file.isFile() && file.getCanonicalPath().startsWith(base)) {
				exchange.sendResponseHeaders(200, file.length());
				try (OutputStream out = exchange.getResponseBody()) {
					Files.copy(file.toPath(), out);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
		System.out.println("Track server: " + args[0] + " on http://localhost:" + server.getAddress().getPort() + "/");
	}
}

/*
 * Starts the real server on a free local port and checks it over HTTP: the device list, a device
 * reading and the Swagger document. Before the server starts, the karaf.data system property is
 * pointed at a temporary folder. The reading responses then follow whatever the test writes to
 * tmp/rpi_sense.data in that folder.
 */
package com.alsavio.rpi.sensehat.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Scanner;

import org.apache.cxf.endpoint.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SenseHatRestTest {

	@ClassRule
	public static TemporaryFolder data = new TemporaryFolder();

	private static String address;
	private static Server server;

	@BeforeClass
	public static void start() throws IOException {
		// Set before SenseHatServer.start so the service sees the temporary folder. The tmp
		// subfolder must exist before writeReading can create its file there.
		System.setProperty("karaf.data", data.getRoot().getPath());
		data.newFolder("tmp");
		// Binding port 0 lets the OS choose a free port. The socket closes right away so the
		// server can bind that port itself.
		try (ServerSocket socket = new ServerSocket(0)) {
			address = "http://localhost:" + socket.getLocalPort() + "/sensehat";
		}
		server = SenseHatServer.start(address);
	}

	@AfterClass
	public static void stop() {
		// Stops the endpoint and frees the port once all tests in the class have run.
		server.destroy();
	}

	private static HttpURLConnection get(String path) throws IOException {
		return (HttpURLConnection) new URL(address + path).openConnection();
	}

	private static String body(String path) throws IOException {
		try (Scanner scanner = new Scanner(get(path).getInputStream(), "UTF-8")) {
			// "\\A" matches only at the start of the input, so next() returns the whole body as
			// one token. getInputStream throws an IOException on an error status such as 404.
			return scanner.useDelimiter("\\A").next();
		}
	}

	private static void writeReading(String text) throws IOException {
		// The file is overwritten on each call, so only the latest text counts.
		try (FileWriter writer = new FileWriter(new File(data.getRoot(), "tmp/rpi_sense.data"))) {
			writer.write(text);
		}
	}

	@Test
	public void listsTheFiveDevices() throws IOException {
		JsonNode devices = new ObjectMapper().readTree(body("/"));
		assertEquals(5, devices.size());
		// Entity ids come out under "@id", not "id".
		assertEquals("test hat 1", devices.get(0).get("@id").asText());
		assertEquals("alex raspberry pi - 1 (quella vera)", devices.get(0).get("description").asText());
	}

	@Test
	public void answersTheReadingOnlyWhenItHoldsATemperature() throws IOException {
		// With no data file yet, and later with a reading that lacks temperature, the device
		// answers 404. "%20" encodes the space in "test hat 1".
		assertEquals(404, get("/test%20hat%201").getResponseCode());
		writeReading("{\"humidity\": 41.2, \"pressure\": 1013.5}");
		assertEquals(404, get("/test%20hat%201").getResponseCode());
		String reading = "{\"temperature\": 24.3, \"humidity\": 41.2, \"pressure\": 1013.5}";
		writeReading(reading);
		// The body must equal the file text character for character.
		assertEquals(reading, body("/test%20hat%201"));
	}

	@Test
	public void describesTheApi() throws IOException {
		JsonNode swagger = new ObjectMapper().readTree(body("/swagger.json"));
		assertTrue(swagger.get("paths").has("/"));
		assertTrue(swagger.get("paths").has("/{device}"));
		// The model definitions are named after the Java classes Entity and SenseHat.
		assertTrue(swagger.get("definitions").has("Entity"));
		assertTrue(swagger.get("definitions").has("SenseHat"));
	}

}

/*
 * Checks JsonldMapper in both directions. Writing puts the class's context before the renamed @id.
 * Reading skips "@"-prefixed keys that have no matching property but still maps "@id" back to id.
 */
package com.alsavio.rpi.sensehat.rest;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Test;

public class JsonldMapperTest {

	@JsonLDContext(context = "http://schema.org/")
	public static class Thing {
		private String id;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}
	}

	@JsonLDContext
	public static class ThingWithoutContext extends Thing {
	}

	private final JsonldMapper mapper = new JsonldMapper();

	@Test
	public void writesTheContextFirstThenTheId() throws IOException {
		Thing thing = new Thing();
		thing.setId("hat");
		assertEquals("{\"@context\":\"http://schema.org/\",\"@id\":\"hat\"}", mapper.writeValueAsString(thing));
		Thing bare = new ThingWithoutContext();
		bare.setId("hat");
		assertEquals("{\"@id\":\"hat\"}", mapper.writeValueAsString(bare));
	}

	@Test
	public void readsPastTheJsonldKeywords() throws IOException {
		// The nested "@context" object has no matching property, so it must be skipped as a whole
		// before "temperature" can be read.
		SenseHat hat = mapper.readValue("{\"@context\": {\"@vocab\": \"http://schema.org/\"}, \"temperature\": {\"value\": 21.5}}", SenseHat.class);
		assertEquals(21.5, hat.getTemperature().getValue(), 0);
		assertEquals("hat", mapper.readValue("{\"@id\": \"hat\"}", Thing.class).getId());
	}

}

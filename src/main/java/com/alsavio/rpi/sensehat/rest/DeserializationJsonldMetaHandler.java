/*
 * Lets Jackson deserialization pass over unknown properties whose names start with "@", as JSON-LD
 * keywords do, by skipping their whole value. Any other unknown property is left to the mapper's
 * usual handling.
 */
package com.alsavio.rpi.sensehat.rest;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.DeserializationProblemHandler;

import java.io.IOException;

public class DeserializationJsonldMetaHandler extends DeserializationProblemHandler {

	@Override
	public boolean handleUnknownProperty(DeserializationContext ctxt, JsonParser jp, JsonDeserializer<?> deserializer,
			Object beanOrClass, String propertyName) throws IOException {
		if (propertyName.startsWith("@")) {
			// skipChildren consumes a nested object or array, so a value like {"@vocab": ...} is
			// passed over entirely, and returning true marks the problem as handled.
			jp.skipChildren();
			return true;
		}
		return false;
	}

}

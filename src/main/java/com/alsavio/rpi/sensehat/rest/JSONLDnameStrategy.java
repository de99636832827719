/*
 * Renames the Java properties id and type to the JSON-LD keywords @id and @type. The match is
 * exact and case-sensitive, and every other name passes through unchanged.
 */
package com.alsavio.rpi.sensehat.rest;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;

public class JSONLDnameStrategy extends PropertyNamingStrategy.PropertyNamingStrategyBase {

	private static final long serialVersionUID = 1L;

	@Override
	public String translate(String propertyName) {
		if (propertyName.equals("id") || propertyName.equals("type")) {
			return "@" + propertyName;
		}
		return propertyName;
	}

}

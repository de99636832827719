/*
 * Immutable pair of an id and a description, set only through the constructor and read through
 * getters.
 */
package com.alsavio.rpi.sensehat.rest;

public class Entity{
	private String id;
	private String description;

	public String getId() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	public Entity(String id, String description) {
		super();
		this.id = id;
		this.description = description;
	}

}

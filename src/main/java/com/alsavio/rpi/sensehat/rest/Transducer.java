/*
 * Mutable holder for one numeric reading, which Jackson fills through the setter.
 */
package com.alsavio.rpi.sensehat.rest;

public class Transducer{
	private double value;

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}

}

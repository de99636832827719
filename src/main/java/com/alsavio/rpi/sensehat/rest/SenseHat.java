/*
 * A bean exposing one Transducer as the temperature property. The no-argument constructor leaves
 * it null until setTemperature is called.
 */
package com.alsavio.rpi.sensehat.rest;

public class SenseHat{
	private Transducer temperature;

	public Transducer getTemperature() {
		return temperature;
	}

	public void setTemperature(Transducer temperature) {
		this.temperature = temperature;
	}

	
	public SenseHat(Transducer temperature) {
		super();
		this.temperature = temperature;
	}

	public SenseHat() {
		super();
	}
	
	

}

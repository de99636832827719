/*
 * A plain holder of three package-private double fields: lat, lon and quota.
 */
package com.alsavio.rpi.sensehat.rest;

public class Position{
	  double lat;
	  double lon;
	  double quota;
}

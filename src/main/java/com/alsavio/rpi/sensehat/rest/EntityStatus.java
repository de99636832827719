/*
 * Four status levels, declared in order OK, WARNING, ERROR, FATAL, so their ordinals run 0 to 3.
 */
package com.alsavio.rpi.sensehat.rest;

public enum EntityStatus {OK, WARNING, ERROR, FATAL}

/*
 * An annotation kept at runtime that holds a context string, read by reflection from a bean's
 * class.
 */
package com.alsavio.rpi.sensehat.rest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonLDContext {
	String context() default "";
}

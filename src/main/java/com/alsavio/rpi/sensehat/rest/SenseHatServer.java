/*
 * Builds and starts a CXF JAX-RS server that publishes a SenseHatRest service at the given
 * address. It converts JSON with Jackson through a JsonldMapper and adds a Swagger description of
 * the API. main runs it on a fixed local port.
 */
package com.alsavio.rpi.sensehat.rest;

import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;
import org.apache.cxf.jaxrs.swagger.Swagger2Feature;

public class SenseHatServer {

	public static Server start(String address) {
		JAXRSServerFactoryBean factory = new JAXRSServerFactoryBean();
		factory.setServiceBean(new SenseHatRest());
		factory.setProvider(new JacksonJsonProvider(new JsonldMapper()));
		factory.getFeatures().add(new Swagger2Feature());
		factory.setAddress(address);
		return factory.create();
	}

	public static void main(String[] args) throws InterruptedException {
		start("http://localhost:8181/sensehat");
		// Joining the current thread never returns, so the process stays alive while CXF serves
		// requests on its own threads.
		Thread.currentThread().join();
	}

}

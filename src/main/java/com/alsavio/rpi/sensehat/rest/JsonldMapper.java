/*
 * An ObjectMapper subclass in which every constructor runs the same setup after its base
 * constructor. The setup registers a module carrying JsonldSerializerModifier, applies
 * JSONLDnameStrategy to property names, adds DeserializationJsonldMetaHandler, and turns off
 * failing on unknown properties. Because the setup sits in each constructor, a mapper gets it
 * however it is created.
 */
package com.alsavio.rpi.sensehat.rest;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.DefaultDeserializationContext;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;

public class JsonldMapper extends ObjectMapper {

	private static final long serialVersionUID = 1L;
	
	/**
	 * These version parts are reported by the registered module and describe the module, not the
	 * Jackson library.
	 */
	private static final int JSONLD_MODULE_MAJOR_VERSION = 1;
	private static final int JSONLD_MODULE_MINOR_VERSION = 0;
	private static final int JSONLD_MODULE_PATCH_VERSION = 0;
	private static final String JSONLD_MODULE_SNAPSHOT_INFO = "STABLE";
	private static final String JSONLD_MODULE_GROUPID = "com.alsavio.jsonld";
	private static final String JSONLD_MODULE_ARTIFACTID = "com.alsavio.jsonld.utils";

	public JsonldMapper() {
		super();
		mapperConfig();

	}

	public JsonldMapper(JsonFactory jf, DefaultSerializerProvider sp, DefaultDeserializationContext dc) {
		super(jf, sp, dc);
		mapperConfig();
	}

	public JsonldMapper(JsonFactory jf) {
		super(jf);
		mapperConfig();
	}

	public JsonldMapper(ObjectMapper src) {
		super(src);
		mapperConfig();
	}

	private void mapperConfig() {
	SimpleModule module = new SimpleModule("JSONLDserialize", 
			new Version(JSONLD_MODULE_MAJOR_VERSION, JSONLD_MODULE_MINOR_VERSION, JSONLD_MODULE_PATCH_VERSION, JSONLD_MODULE_SNAPSHOT_INFO, JSONLD_MODULE_GROUPID, JSONLD_MODULE_ARTIFACTID));

	module.setSerializerModifier(new JsonldSerializerModifier());	
	// Registering the module is what makes the serializer modifier apply to beans written by this
	// mapper.
	this.registerModule(module);
	this.setPropertyNamingStrategy(new JSONLDnameStrategy());
	this.addHandler(new DeserializationJsonldMetaHandler());
	// With this feature off, unknown JSON properties are skipped during deserialization instead of
	// raising an error.
	this.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}



}

/*
 * A bean deserializer built as a copy of an existing Jackson BeanDeserializerBase, whose
 * constructors only pass their arguments to the matching base constructors. Its deserialize method
 * walks the parser's tokens, prints the parser and each field name it meets to standard output,
 * and builds no bean. JsonldDeserializerModifier creates it from the deserializer Jackson made for
 * classes annotated with JsonLDContext.
 */
package com.alsavio.rpi.sensehat.rest;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.BeanDeserializerBase;
import com.fasterxml.jackson.databind.deser.BeanDeserializerBuilder;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.deser.impl.BeanPropertyMap;
import com.fasterxml.jackson.databind.deser.impl.ObjectIdReader;
import com.fasterxml.jackson.databind.util.NameTransformer;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;

public class JsonldDeserializer extends BeanDeserializerBase{

	private static final long serialVersionUID = 1L;

	public JsonldDeserializer(BeanDeserializerBase src, boolean ignoreAllUnknown) {
		super(src, ignoreAllUnknown);
	}

	public JsonldDeserializer(BeanDeserializerBase src, HashSet<String> ignorableProps) {
		super(src, ignorableProps);
	}

	public JsonldDeserializer(BeanDeserializerBase src, NameTransformer unwrapper) {
		super(src, unwrapper);
	}

	public JsonldDeserializer(BeanDeserializerBase src, ObjectIdReader objIdReader) {
		super(src, objIdReader);
	}

	/**
	 * This is the copy constructor that JsonldDeserializerModifier uses to wrap the deserializer
	 * Jackson built for an annotated class.
	 */
	public JsonldDeserializer(BeanDeserializerBase src) {
		super(src);
	}

	/**
	 * Mirrors the base constructor that builds from a BeanDeserializerBuilder and the bean's
	 * resolved property map.
	 */
	public JsonldDeserializer(BeanDeserializerBuilder builder, BeanDescription beanDesc,
			BeanPropertyMap properties, Map<String, SettableBeanProperty> backRefs, HashSet<String> ignorableProps,
			boolean ignoreAllUnknown, boolean hasViews) {
		super(builder, beanDesc, properties, backRefs, ignorableProps, ignoreAllUnknown, hasViews);
	}


	@Override
	protected Object _deserializeUsingPropertyBased(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
		return null;
	}

	@Override
	protected BeanDeserializerBase asArrayDeserializer() {
		return null;
	}

	@Override
	public Object deserializeFromObject(JsonParser jp, DeserializationContext ctxt) throws IOException {
		return null;
	}

	@Override
	public JsonDeserializer<Object> unwrappingDeserializer(NameTransformer nameTransform) {
		return null;
	}

	@Override
	public BeanDeserializerBase withIgnorableProperties(HashSet<String> ignorableProps) {
		return null;
	}

	@Override
	public BeanDeserializerBase withObjectIdReader(ObjectIdReader objIdReader) {
		return null;
	}

	@Override
	public Object deserialize(JsonParser jp, DeserializationContext ctxt)
			throws IOException, JsonProcessingException {
		// Prints the parser's own string form once, before any tokens are consumed.
		System.out.println(jp.toString());
		// The loop stops at the first END_OBJECT token. For input {"a":1}, starting on
		// START_OBJECT, it reads FIELD_NAME and prints a, skips VALUE_NUMBER_INT, then exits at
		// the closing brace.
		while (jp.nextToken() != JsonToken.END_OBJECT) {
            if (jp.getCurrentToken() == JsonToken.FIELD_NAME) {
                System.out.println(jp.getText());
            }

}
		
		return null;
	}

}

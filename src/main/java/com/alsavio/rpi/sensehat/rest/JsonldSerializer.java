/*
 * A bean serializer that writes each bean as a JSON object. When the bean's class has a non-empty
 * JsonLDContext, the first member is an "@context" string, followed by the properties that the
 * base class serializes. The constructors pass through to BeanSerializerBase. The filter, ignoral
 * and object-id overrides return new JsonldSerializer copies, so those variants keep writing
 * @context. asArraySerializer hands over to Jackson's BeanAsArraySerializer instead.
 */
package com.alsavio.rpi.sensehat.rest;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.BeanSerializerBuilder;
import com.fasterxml.jackson.databind.ser.impl.BeanAsArraySerializer;
import com.fasterxml.jackson.databind.ser.impl.ObjectIdWriter;
import com.fasterxml.jackson.databind.ser.std.BeanSerializerBase;
import com.fasterxml.jackson.databind.util.NameTransformer;

import java.io.IOException;

public class JsonldSerializer extends BeanSerializerBase {

	private static final long serialVersionUID = 1L;

	protected JsonldSerializer(BeanSerializerBase src) {
		super(src);
	}

	public JsonldSerializer(BeanSerializerBase src, BeanPropertyWriter[] properties,
			BeanPropertyWriter[] filteredProperties) {
		super(src, properties, filteredProperties);
	}

	public JsonldSerializer(BeanSerializerBase src, NameTransformer unwrapper) {
		super(src, unwrapper);
	}

	public JsonldSerializer(BeanSerializerBase src, ObjectIdWriter objectIdWriter, Object filterId) {
		super(src, objectIdWriter, filterId);
	}

	public JsonldSerializer(BeanSerializerBase src, ObjectIdWriter objectIdWriter) {
		super(src, objectIdWriter);
	}

	public JsonldSerializer(BeanSerializerBase src, String[] toIgnore) {
		super(src, toIgnore);
	}

	public JsonldSerializer(JavaType type, BeanSerializerBuilder builder, BeanPropertyWriter[] properties,
			BeanPropertyWriter[] filteredProperties) {
		super(type, builder, properties, filteredProperties);
	}

	

	@Override
	public void serialize(Object bean, JsonGenerator jgen, SerializerProvider provider)
			throws IOException, JsonGenerationException {
		// The lookup uses the bean's runtime class. JsonLDContext has no @Inherited, so a subclass
		// without its own annotation writes no @context.
		JsonLDContext jsonldcontext=bean.getClass().getAnnotation(JsonLDContext.class);
		
		jgen.writeStartObject();
		if (jsonldcontext!=null) {
			
		String context=jsonldcontext.context();
		// The annotation's default, an empty string, suppresses the member. For example,
		// @JsonLDContext(context="ctx") produces {"@context":"ctx", ...the properties}.
		if (!context.isEmpty()) {
			jgen.writeStringField("@context", context);
		}
		}
	    // serializeFields writes only the members, which is why the start and end object calls
	    // must wrap it.
	    serializeFields(bean,jgen,provider);
		jgen.writeEndObject();
		
	}
	
	@Override
	protected BeanSerializerBase asArraySerializer() {
		// array form is only possible without object ids, any-getters or filters
		if ((_objectIdWriter == null) && (_anyGetterWriter == null) && (_propertyFilterId == null)) {
            return new BeanAsArraySerializer(this);
		}
		return this;
	}
	
	@Override
	protected BeanSerializerBase withFilterId(Object filterId) {
		// Keeps the current object-id writer and changes only the filter id.
		return new JsonldSerializer(this, _objectIdWriter, filterId);
	}

	@Override
	protected BeanSerializerBase withIgnorals(String[] toIgnore) {
		return new JsonldSerializer(this, toIgnore);
	}

	@Override
	public BeanSerializerBase withObjectIdWriter(ObjectIdWriter objectIdWriter) {
		return new JsonldSerializer(this, objectIdWriter);
	}

}

/*
 * Replaces the serializer of any bean class carrying JsonLDContext with a JsonldSerializer built
 * around Jackson's own one, which the tests show writing "@context" ahead of the bean's
 * properties. Classes without the annotation keep the serializer Jackson built.
 */
package com.alsavio.rpi.sensehat.rest;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;
import com.fasterxml.jackson.databind.ser.std.BeanSerializerBase;

public class JsonldSerializerModifier extends BeanSerializerModifier {
    @Override
    public JsonSerializer<?> modifySerializer(SerializationConfig config,
            BeanDescription beanDesc,
            JsonSerializer<?> serializer) {
        JsonLDContext jsonldcontext=beanDesc.getBeanClass().getAnnotation(JsonLDContext.class);
        
        if (jsonldcontext!=null){
        	// The cast requires Jackson to have built a bean serializer for the annotated class.
        	return  new JsonldSerializer((BeanSerializerBase) serializer);
        }
            return super.modifySerializer(config, beanDesc, serializer);
        
    }

}

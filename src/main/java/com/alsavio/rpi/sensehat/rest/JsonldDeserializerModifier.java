/*
 * Swaps in JsonldDeserializer for bean classes that carry JsonLDContext, and for every other class
 * returns what the base modifier gives.
 */
package com.alsavio.rpi.sensehat.rest;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.BeanDeserializerBase;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;

public class JsonldDeserializerModifier extends BeanDeserializerModifier {
    @Override
    public JsonDeserializer<?> modifyDeserializer(DeserializationConfig config,
            BeanDescription beanDesc,
            JsonDeserializer<?> deserializer) {
        JsonLDContext jsonldcontext=beanDesc.getBeanClass().getAnnotation(JsonLDContext.class);
        
        if (jsonldcontext!=null){
        	// The cast holds only when the deserializer passed in is a BeanDeserializerBase; any
        	// other kind throws ClassCastException here.
        	return  new JsonldDeserializer((BeanDeserializerBase) deserializer);
        }
            return super.modifyDeserializer(config, beanDesc, deserializer);
        
    }

}

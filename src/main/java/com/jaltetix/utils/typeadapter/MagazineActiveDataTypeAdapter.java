/*
 * Converts ActiveDataParent subclasses to and from a JSON wrapper of the form {"type": fully
 * qualified class name, "properties": object fields}. This lets a value declared as the parent
 * type come back as its real subclass. Because stored JSON names classes, renaming or moving a
 * subclass makes older data fail to parse.
 */
package com.jaltetix.utils.typeadapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;

import java.lang.reflect.Type;

public class MagazineActiveDataTypeAdapter implements JsonSerializer<ActiveDataParent>, JsonDeserializer<ActiveDataParent> {
    public static final String TYPE = "type";
    public static final String PROPERTIES = "properties";

    @Override
    public ActiveDataParent deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
            throws JsonParseException {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // The input must be a JSON object with a string under "type"; getAsJsonObject throws
        // IllegalStateException for any other element.
        String className = jsonObject.get(TYPE).getAsString();
        JsonElement element = jsonObject.get(PROPERTIES);

        try {
            // Loads the class through this adapter's class loader without running its static
            // initialisers.
            Class<?> elementClass = Class.forName(className, false, MagazineActiveDataTypeAdapter.class.getClassLoader());
            // A name that resolves to a class outside the ActiveDataParent hierarchy is refused
            // before any object is built.
            if (!ActiveDataParent.class.isAssignableFrom(elementClass)) {
                throw new JsonParseException("Unknown element type: " + className);
            }
            return jsonDeserializationContext.deserialize(element, elementClass);
        } catch (ClassNotFoundException cnfe) {
            throw new JsonParseException("Unknown element type: " + className, cnfe);
        }
    }

    @Override
    public JsonElement serialize(ActiveDataParent src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(TYPE, new JsonPrimitive(src.getClass().getName()));
        // Serializing with the runtime class writes the subclass's own fields, not only those
        // declared on ActiveDataParent.
        jsonObject.add(PROPERTIES, context.serialize(src, src.getClass()));
        return jsonObject;
    }
}

/*
 * Wraps ObservableList values as {"type": concrete class name, "properties": its fields} on the
 * way out, and on the way in reads that name back to rebuild the same concrete class. The JSON
 * depends on class names, so a renamed or moved implementation no longer loads from earlier
 * output.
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
import com.jaltetix.designElements.plugins.shoutBox.ObservableList;

import java.lang.reflect.Type;

public class ObservableListTypeAdapter implements JsonSerializer<ObservableList>, JsonDeserializer<ObservableList> {
    public static final String TYPE = "type";
    public static final String PROPERTIES = "properties";

    @Override
    public ObservableList deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
            throws JsonParseException {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // Requires a JSON object carrying a "type" string; other elements make getAsJsonObject
        // throw IllegalStateException.
        String className = jsonObject.get(TYPE).getAsString();
        JsonElement element = jsonObject.get(PROPERTIES);

        try {
            // Passing false keeps the named class from being initialised while it is checked.
            Class<?> elementClass = Class.forName(className, false, ObservableListTypeAdapter.class.getClassLoader());
            // Only classes that are ObservableList types are accepted; any other loadable name is
            // reported as an unknown type.
            if (!ObservableList.class.isAssignableFrom(elementClass)) {
                throw new JsonParseException("Unknown element type: " + className);
            }
            return jsonDeserializationContext.deserialize(element, elementClass);
        } catch (ClassNotFoundException cnfe) {
            throw new JsonParseException("Unknown element type: " + className, cnfe);
        }
    }

    @Override
    public JsonElement serialize(ObservableList src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(TYPE, new JsonPrimitive(src.getClass().getName()));
        // The runtime class is passed so the concrete list type's fields are written, not just the
        // declared type's.
        jsonObject.add(PROPERTIES, context.serialize(src, src.getClass()));
        return jsonObject;
    }
}

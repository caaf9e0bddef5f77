/*
 * Models one field of a JSON response and reads it through the nested Deserializer, which fills
 * each member only when the JSON value has the expected type. Members whose value is missing or
 * mistyped stay null rather than failing the parse. The FormatValidation annotations record length
 * and type limits for each member.
 */
package com.brirara.android;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * A field of a response, with its name, identifier, criticality indicator and data.
 * NOTE: This class is structured for serializing / deserializing to / from JSON format using GSON.
 */
final class ResponseField {
    /**
     * Field Name.
     */
    @FormatValidation(minLength = 1, maxLength = 64)
    @SerializedName(value = "name")
    private String name;

    /**
     * Field Identifier.
     */
    @FormatValidation(minLength = 1, maxLength = 64)
    @SerializedName(value = "id")
    private String id;

    /**
     * Criticality indicator of the field.
     */
    @FormatValidation(type = ResponseFieldType.BOOLEAN, minLength = 4, maxLength = 5)
    @SerializedName(value = "criticalityIndicator")
    private Boolean criticalityIndicator;

    /**
     * Field data as a nested map.
     */
    @FormatValidation(type = ResponseFieldType.OBJECT, minLength = 1, maxLength = 8059)
    @SerializedName(value = "data")
    private Map<String, Object> data;

    /**
     * Return true if any of name, id, criticality indicator or data is missing.
     */
    boolean isValid() {
        return TextUtils.isEmpty(name) || TextUtils.isEmpty(id) ||
                criticalityIndicator == null || data == null;
    }

    public Boolean getCriticalityIndicator() {
        return criticalityIndicator;
    }

    public void setCriticalityIndicator(Boolean criticalityIndicator) {
        this.criticalityIndicator = criticalityIndicator;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    /**
     * A class used to deserialize a {@link ResponseField} using Gson library.
     */
    static class Deserializer implements JsonDeserializer<ResponseField> {
        /**
         * Expects an object: Gson's getAsJsonObject throws IllegalStateException for any other
         * element. Each key is checked on its own, so one bad value does not stop the others from
         * being read.
         */
        @Override
        public ResponseField deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            ResponseField field = new ResponseField();
            JsonObject jsonObject = json.getAsJsonObject();

            JsonElement childElement = jsonObject.get("name");
            // Only a JSON string is accepted; a number such as 5 or an array leaves name null
            // rather than being converted.
            if (childElement != null && childElement.isJsonPrimitive() && childElement.getAsJsonPrimitive().isString()) {
                field.setName(childElement.getAsString());
            }

            childElement = jsonObject.get("id");
            // The id follows the same string-only rule as name.
            if (childElement != null && childElement.isJsonPrimitive() && childElement.getAsJsonPrimitive().isString()) {
                field.setId(childElement.getAsString());
            }

            childElement = jsonObject.get("criticalityIndicator");
            // Requires a real JSON boolean, so the string "true" is ignored and the indicator
            // stays null.
            if (childElement != null && childElement.isJsonPrimitive() && childElement.getAsJsonPrimitive().isBoolean()) {
                field.setCriticalityIndicator(childElement.getAsBoolean());
            }

            childElement = jsonObject.get("data");
            // A JSON object is handed back to the context, so its nested values are deserialized
            // with the same Gson configuration as a Map<String, Object>. An array or a primitive
            // here leaves data null.
            if (childElement != null && childElement.isJsonObject()) {
                field.setData(context.<Map<String, Object>>deserialize(childElement,
                        new TypeToken<Map<String, Object>>() {}.getType()));
            }

            return field;
        }
    }
}

package com.brirara.android;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * An error message ("Erro") received from the ACS.
 */
class ErrorMessage extends AcsErrorMessage {

    /**
     * Reads the elements by their names, then turns errorComponent and errorMessageType into
     * constants.
     */
    static class Deserializer implements JsonDeserializer<ErrorMessage> {

        private static final Gson GSON = new Gson();

        @Override
        public ErrorMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            ErrorMessage message = GSON.fromJson(json, ErrorMessage.class);
            message.errorComponent = EnumUtils.fromValue(ErrorComponent.class, message.errorComponentValue);
            message.errorMessageType = EnumUtils.fromValue(MessageType.class, message.errorMessageTypeValue);
            return message;
        }
    }
}

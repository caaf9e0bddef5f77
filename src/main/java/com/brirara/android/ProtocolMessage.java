/*
 * Turns an ACS response body into a ProtocolMessage and checks it. decodeResponse chooses by
 * Content-Type: jose bodies must be base64url and are decrypted as a JWE before parsing, json
 * bodies are parsed directly, and anything else is rejected. Parsing goes through
 * MessageDeserializer, which builds UiCustomization2 for C_RES, ErrorMessage for ERROR and the
 * base class otherwise, and records the type and JSON tree in transient fields. validate reads
 * those fields along with rawJson and contentType. contentType is set only by decodeResponse, so
 * validate needs a message produced by that path.
 */
package com.brirara.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

class ProtocolMessage {

    private static final String TAG = "com.brirara.android.M";

    @SerializedName("messageVersion")
    @FormatValidation(regexp = "\\d{1,2}\\.\\d{1,2}\\.\\d{1,2}", inclusionType = FormatValidation.InclusionType.REQUIRED)
    String messageVersion;

    @SerializedName("messageType")
    @FormatValidation(minLength = 4, maxLength = 4, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String messageType;

    /**
     * Gson skips transient fields, so they are filled after parsing: messageTypeValue and
     * jsonObject by MessageDeserializer, rawJson by fromJson2, and contentType by decodeResponse.
     */
    transient MessageType messageTypeValue;
    transient MessageVersion messageVersionValue;
    transient ContentType contentType;
    transient JsonObject jsonObject;
    transient ResponseValidationHelper validationHelper = new ResponseValidationHelper();
    transient String rawJson;

    /**
     * Main method. Deserializes response according to the way how it is coded.
     * It decrypts response if it is needed
     *
     * @param raw - body of response
     * @return created message
     * @throws AcsDecryptionException if the response can not be decrypted
     * @throws AcsParseException if the response can not be parsed
     */
    static ProtocolMessage decodeResponse(String raw, String contentTypeHeader, ChallengeArgsBuilder challengeArgsBuilder) throws AcsDecryptionException, AcsParseException {
        ContentType contentType = ContentType.parse(contentTypeHeader);
        ProtocolMessage response;

        if (contentType != null && "application".equals(contentType.getType()) && "jose".equals(contentType.getSubtype())) {

            // Checking characters before decrypting means a body with foreign symbols is reported
            // as a decryption failure without any decryption attempt.
            if (!EncodingUtils.isBase64Url(raw)) {
                final String message = "Response from the ACS contains invalid symbols for base64 URL encoded string";
                Log.e(TAG, message);
                throw new AcsDecryptionException(new Exception(message));
            }

            String jweObject;

            try {
                // Any failure in decryption, including a missing key or key material in
                // challengeArgsBuilder, is wrapped as AcsDecryptionException.
                jweObject = new JoseCrypto().decryptJwe(raw.getBytes(), challengeArgsBuilder.getCek().getBytes(), challengeArgsBuilder.getDecryptionContext().getKey(), "3DS_LOA_SDK_MSIG_020200_00790");
            } catch (Exception e) {
                Log.d(TAG, "Can not decrypt response from ACS", e);
                throw new AcsDecryptionException(e);
            }

            try {
                // The decrypted text, not raw, is parsed, so rawJson and the duplicate check later
                // see the plaintext JSON.
                response = fromJson2(jweObject);
            } catch (JsonSyntaxException e) {
                Log.d(TAG, "Can not parse as JSON response from ACS", e);
                throw new AcsParseException(e);
            }


        } else if (contentType != null && "application".equals(contentType.getType()) && "json".equals(contentType.getSubtype())) {
            try {
                response = fromJson2(raw);
            } catch (JsonSyntaxException e) {
                Log.d(TAG, "Can not parse as JSON response from ACS", e);
                throw new AcsParseException(e);
            }
        } else {
            // A header that parses to null or to any other type, such as text/html, ends here as
            // an AcsParseException with no cause.
            Log.d(TAG, "Unexpected content type was received in response from ACS: " + contentTypeHeader);
            throw new AcsParseException();
        }

        response.contentType = contentType;

        return response;
    }

    static ProtocolMessage fromJson2(String json) {
        // A fresh Gson is built on each call with deserializers for the message subclasses, so the
        // runtime class of the result depends on messageType.
        ProtocolMessage protocolMessage = new GsonBuilder()
                .registerTypeAdapter(ProtocolMessage.class, new MessageDeserializer())
                .registerTypeAdapter(UiCustomization2.class, new UiCustomization2.Deserializer())
                .registerTypeAdapter(ErrorMessage.class, new ErrorMessage.Deserializer())
                .registerTypeAdapter(ResponseField.class, new ResponseField.Deserializer())
                .create()
                .fromJson(json, ProtocolMessage.class);
        // Gson returns null for null or empty input, so that case is reported as
        // JsonSyntaxException. The raw text is kept so
        // checkForDuplicates can inspect the original keys.
        if (protocolMessage == null) {
            throw new JsonSyntaxException("Response body is empty");
        }
        protocolMessage.rawJson = json;

        return protocolMessage;
    }

    MessageType getMessageType() {
        return messageTypeValue;
    }

    /**
     * Validates the received message
     *
     * @param context Context
     * @param challengeArgsBuilder Challenge arguments builder
     * @return Validation result
     */
    ValidationResult validate(Context context, ChallengeArgsBuilder challengeArgsBuilder) {

        // Checks run in a fixed order and the first failure is returned. A message with both a bad
        // version and a duplicate key therefore reports only the version error.
        if (TextUtils.isEmpty(messageType)) {
            return buildError(Error.MESSAGE_NOT_RECOGNISED, context.getString(R.string.msg_invalid_formatted));
        }

        if (TextUtils.isEmpty(messageVersion)) {
            return buildError(Error.REQUIRED_ELEMENT_MISSING, "messageVersion");
        }

        // A malformed version is reported as INVALID_FORMAT_OF_ELEMENTS. A well-formed but unknown
        // one gives MESSAGE_VERSION_NOT_SUPPORTED, with "2.1.0,2.2.0,2.3.0" as the detail.
        if (validationHelper.isValidFormattedField(getClass(), "messageVersion", jsonObject)) {
            if (!MessageVersion.isSupported(messageVersion)) {
                return buildError(Error.MESSAGE_VERSION_NOT_SUPPORTED, MessageVersion.getSupportedVersionsString());
            }
        } else {
            return buildError(Error.INVALID_FORMAT_OF_ELEMENTS, "messageVersion");
        }

        if (!validationHelper.isValidFormattedField(getClass(), "messageType", jsonObject)) {
            return buildError(Error.INVALID_FORMAT_OF_ELEMENTS, "messageType");
        }

        // messageType is non-empty at this point, so a null messageTypeValue means
        // MessageDeserializer found no MessageType for the string.
        if (!TextUtils.isEmpty(messageType) && messageTypeValue == null) {
            return buildError(Error.MESSAGE_RECEIVED_INVALID, context.getString(R.string.msg_invalid_message_type));
        }

        if (!EnumUtils.isAllowedMessageType(messageTypeValue)) {
            return buildError(Error.VALID_MESSAGE_SENT_FROM_INAPPROPRIATE_COMPONENT, context.getString(R.string.msg_invalid_message_for_receiving_component));
        }

        // A C_RES is accepted only when it was encrypted; one that arrived as plain JSON is
        // reported as a decryption failure.
        if ("json".equals(contentType.getSubtype()) && messageTypeValue == MessageType.C_RES) {
            return buildError(Error.DATA_DECRYPTION_FAILURE, context.getString(R.string.msg_can_not_decrypt_cres));
        }

        // Duplicate keys are looked for in rawJson, the text as received or decrypted, not in the
        // parsed object.
        Set<String> elementsWithInvalidFormat = validationHelper.checkForDuplicates(rawJson);
        if (elementsWithInvalidFormat.isEmpty()) {
            return new ValidationResult();
        } else {
            return new ValidationResult(Error.DUPLICATE_DATA_ELEMENT, elementsWithInvalidFormat);
        }
    }

    /**
     * ValidationResult takes a set of values, so the single description is wrapped in a
     * one-element set.
     */
    ValidationResult buildError(Error error, String desc) {
        Set<String> values = new HashSet<>();
        values.add(desc);
        return new ValidationResult(error, values);
    }

    static class MessageDeserializer implements JsonDeserializer<ProtocolMessage> {

        @Override
        public ProtocolMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            ProtocolMessage protocolMessage = null;
            JsonObject jsonObject = json.getAsJsonObject();

            JsonElement messageTypeElem = jsonObject.get("messageType");
            MessageType messageType = null;

            // An absent or non-primitive messageType leaves messageType null and falls through to
            // the base class; validate then reports the type as missing or invalid.
            if (messageTypeElem != null && messageTypeElem.isJsonPrimitive()) {
                String messageTypeString = messageTypeElem.getAsString();
                messageType = EnumUtils.fromValue(MessageType.class, messageTypeString);

                if (messageType == MessageType.C_RES) {
                    protocolMessage = context.deserialize(json, new TypeToken<UiCustomization2>() {}.getType());
                } else if (messageType == MessageType.ERROR) {
                    protocolMessage = context.deserialize(json, new TypeToken<ErrorMessage>() {}.getType());
                }
            }

            if (protocolMessage == null) {
                // Covers unknown types and a subclass deserializer that returned null. It uses the
                // Gson from ThreeDsUtils, not context, because context would call this same
                // deserializer again for ProtocolMessage.class.
                protocolMessage = ThreeDsUtils.getGson().fromJson(json.toString(), ProtocolMessage.class);
            }

            // Set on either path, so validate can tell an unrecognised type (null here, text
            // present) from an absent one.
            protocolMessage.messageTypeValue = messageType;
            protocolMessage.jsonObject = jsonObject;

            return protocolMessage;
        }
    }
}

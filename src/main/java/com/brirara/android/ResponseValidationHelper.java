/*
 * Checks a parsed JSON response against the FormatValidation annotations on a model class. The
 * fields are found by reflection over the class and its superclasses and matched to JSON keys
 * through each field's SerializedName. isValidFormattedField judges one named field, while
 * validationReasonsByFormatAnnotation returns every annotated key that fails its type or length
 * check. checkForDuplicates works on the raw text instead. invalidElementsNames gathers names
 * across calls to checkPresenceRequiredElement, and nothing here clears it.
 */
package com.brirara.android;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class ResponseValidationHelper {
    private Set<String> invalidElementsNames = new HashSet<>();

    /**
     * Recurses into the superclass before adding the class's own fields, so inherited fields come
     * first, ordered from the topmost ancestor down.
     */
    private List<Field> getAllFields(Class clazz, List<Field> fields) {
        Class superClass = clazz.getSuperclass();
        if (superClass != null) {
            getAllFields(superClass, fields);
        }
        fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
        return fields;
    }

    private String getFieldValueAsString(JsonElement fieldValue) {
        // A JSON string "abc" becomes abc without quotes. Arrays, objects and JSON null come back
        // as JSON text such as [1,2] or null.
        if (fieldValue.isJsonPrimitive()) {
            return fieldValue.getAsString();
        } else {
            return fieldValue.toString();
        }
    }

    private boolean isOptionalFieldBlank(JsonObject jsonObject, String fieldName) {
        // An absent key is not blank; only a present key holding null or empty text counts as
        // blank.
        return jsonObject.has(fieldName) &&
                (jsonObject.get(fieldName).isJsonNull() || TextUtils.isEmpty(getFieldValueAsString(jsonObject.get(fieldName))));
    }

    private boolean isUUID(String uuid) {
        try {
            // The round trip rejects any form that UUID.fromString accepts but does not print back
            // the same way, such as upper-case digits or short groups like "1-2-3-4-5". Only the
            // canonical lower-case 36-character form passes.
            return UUID.fromString(uuid).toString().equals(uuid);
        } catch (Exception ex) {
            return false;
        }
    }

    private boolean isValidFieldType(JsonElement fieldValue, FormatValidation validation) {
        boolean correctType = false;
        if (validation.type() == ResponseFieldType.STRING || validation.type() == ResponseFieldType.UUID) {
            correctType = fieldValue.isJsonPrimitive() && fieldValue.getAsJsonPrimitive().isString();
            if (validation.type() == ResponseFieldType.UUID) {
                correctType = correctType && isUUID(fieldValue.getAsString());
            }
        } else if (validation.type() == ResponseFieldType.NUMBER) {
            correctType = fieldValue.isJsonPrimitive() && fieldValue.getAsJsonPrimitive().isNumber();
        } else if (validation.type() == ResponseFieldType.BOOLEAN) {
            correctType = fieldValue.isJsonPrimitive() && fieldValue.getAsJsonPrimitive().isBoolean();
        } else if (validation.type() == ResponseFieldType.ARRAY) {
            correctType = fieldValue.isJsonArray();
        } else if (validation.type() == ResponseFieldType.OBJECT) {
            correctType = fieldValue.isJsonObject();
        } else if (validation.type() == ResponseFieldType.COMPLEX) {
            // COMPLEX accepts any value, and a type not handled by these branches leaves the
            // result false.
            correctType = true;
        }
        return correctType;
    }

    private boolean isValidForCheckOptionalField(FormatValidation formatValidation, JsonElement fieldValue) {
        // A key holding JSON null still counts as present here, because the check is only on the
        // Java reference.
        return formatValidation.inclusionType() != FormatValidation.InclusionType.REQUIRED && fieldValue != null;
    }

    private boolean isValidForCheckRequiredField(FormatValidation formatValidation, JsonElement fieldValue) {
        // A required value qualifies only when it is present and its text is non-empty. JSON
        // strings are measured unquoted, so "" is rejected; other values are measured by their
        // JSON text, so a JSON null passes.
        return formatValidation.inclusionType() == FormatValidation.InclusionType.REQUIRED && fieldValue != null &&
                !TextUtils.isEmpty(fieldValue.isJsonPrimitive()
                        && fieldValue.getAsJsonPrimitive().isString() ? fieldValue.getAsString() : fieldValue.toString());
    }

    private boolean isValidRegexp(JsonElement fieldValue, FormatValidation validation) {
        String regexp = validation.regexp();
        // An empty pattern skips the check. Otherwise String.matches needs the whole value to
        // match, so "[0-9]+" rejects "12a".
        return regexp.equals("") || getFieldValueAsString(fieldValue).matches(regexp);
    }

    Set<String> checkForDuplicates(String content) {
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();

        DuplicateKeyAdapter t = new DuplicateKeyAdapter();

        // The parsed map is thrown away; only the keys the adapter saw more than once are kept.
        new GsonBuilder().registerTypeAdapter(type, t).create().fromJson(content, type);

        return t.duplicateKeys;
    }

    void checkPresenceRequiredElement(String fieldName, String fieldValue) {
        if (TextUtils.isEmpty(fieldValue)) {
            invalidElementsNames.add(fieldName);
        }
    }

    List<Field> getAllFields(Class clazz) {
        return getAllFields(clazz, new ArrayList<Field>());
    }

    Set<String> getInvalidElementsNames() {
        return invalidElementsNames;
    }


    boolean isValidFieldLength(int fieldLength, int minLength, int maxLength) {
        return fieldLength >= minLength && fieldLength <= maxLength;
    }

    boolean isValidFieldLength(JsonElement fieldValue, FormatValidation validation) {
        String fieldStrValue = getFieldValueAsString(fieldValue);
        // symbols counts UTF-16 chars, and any other unit counts bytes in the default charset;
        // with UTF-8, "é" is 1 symbol but 2 bytes.
        int fieldLength = validation.units() == FormatValidation.Units.symbols ?
                fieldStrValue.length() : fieldStrValue.getBytes().length;
        return isValidFieldLength(fieldLength, validation.minLength(), validation.maxLength());
    }

    boolean isValidFormattedField(Class clazz, String fieldName, JsonObject jsonObject) {
        // Only the annotated field whose SerializedName equals fieldName is tested, and the first
        // failing check returns false. A blank optional or conditional value fails and an absent
        // value passes. If no field matches, the result is true.
        for (Field field : getAllFields(clazz)) {
            field.setAccessible(true);
            FormatValidation formatValidation = field.getAnnotation(FormatValidation.class);
            if (formatValidation != null) {
                String serializedName = field.getAnnotation(SerializedName.class).value();
                if (serializedName.equals(fieldName)) {
                    boolean isOptionalFieldBlank = (formatValidation.inclusionType() == FormatValidation.InclusionType.OPTIONAL
                            || formatValidation.inclusionType() == FormatValidation.InclusionType.CONDITIONAL)
                            && isOptionalFieldBlank(jsonObject, serializedName);
                    if (isOptionalFieldBlank) {
                        return false;
                    }

                    JsonElement fieldValue = jsonObject.get(serializedName);

                    if (fieldValue != null) {
                        if (!isValidFieldType(fieldValue, formatValidation)) {
                            return false;
                        }
                        if (!isValidRegexp(fieldValue, formatValidation)) {
                            return false;
                        }
                        if (!isValidFieldLength(fieldValue, formatValidation)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    Set<String> validationReasonsByFormatAnnotation(Class clazz, JsonObject jsonObject) {
        Set<String> invalidFields = new HashSet<>();
        for (Field field : getAllFields(clazz)) {
            field.setAccessible(true);
            FormatValidation formatValidation = field.getAnnotation(FormatValidation.class);
            if (formatValidation != null) {
                String serializedName = field.getAnnotation(SerializedName.class).value();
                JsonElement fieldValue = jsonObject.get(serializedName);
                // Skips absent values and empty required values, so those never appear in the
                // returned set.
                if (!isValidForCheckOptionalField(formatValidation, fieldValue)
                        && !isValidForCheckRequiredField(formatValidation, fieldValue)) {
                    continue;
                }

                // Type is checked before length, so each bad key is added once. The pattern is not
                // checked here, unlike in isValidFormattedField.
                if (!isValidFieldType(fieldValue, formatValidation)) {
                    invalidFields.add(serializedName);
                } else if (!isValidFieldLength(fieldValue, formatValidation)) {
                    invalidFields.add(serializedName);
                }
            }
        }
        return invalidFields;
    }

    /**
     * Records key names while skipping every value except the array under messageExtension; each
     * object element of that array gets its own key map. A key repeated at the top level, or
     * within one extension object, is reported. The same key in two different extension objects,
     * or in deeper nesting, is not.
     */
    private class DuplicateKeyAdapter extends TypeAdapter<Map<String, Object>> {

        Set<String> duplicateKeys = new HashSet<>();

        @Override
        public Map<String, Object> read(JsonReader reader) throws IOException {
            Map<String, Object> map = new HashMap<>();
            reader.beginObject();
            while (reader.hasNext()) {
                String key = reader.nextName();
                recordKey(map, key);
                if (key.equals("messageExtension")) {
                    // If the value is not an array, beginArray fails before consuming anything,
                    // and the value is then skipped below like any other.
                    try {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                                reader.skipValue();
                                continue;
                            }
                            Map<String, Object> map1 = new HashMap<>();
                            reader.beginObject();
                            while (reader.hasNext()) {
                                recordKey(map1, reader.nextName());
                                reader.skipValue();
                            }
                            reader.endObject();
                        }
                        reader.endArray();
                        continue;
                    } catch (IllegalStateException e) {
                        // it seems that value is not array
                    }

                }
                reader.skipValue();
            }
            reader.endObject();
            return map;
        }

        /**
         * Only keys matter, so each key gets an empty-string placeholder; a key seen three times
         * still appears once in the set.
         */
        private void recordKey(Map<String, Object> map, String key) {
            if (map.containsKey(key)) {
                duplicateKeys.add(key);
            }
            map.put(key, "");
        }

        @Override
        public void write(JsonWriter out, Map<String, Object> value) {
            // Do nothing
        }
    }
}

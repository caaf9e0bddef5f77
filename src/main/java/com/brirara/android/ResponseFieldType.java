package com.brirara.android;

/**
 * JSON type a response element must have (see {@link FormatValidation#type()}).
 */
enum ResponseFieldType {
    STRING,
    UUID,
    NUMBER,
    BOOLEAN,
    ARRAY,
    OBJECT,
    COMPLEX
}

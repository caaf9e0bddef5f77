package com.brirara.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Format rules of a message element (checked by ResponseValidationHelper against the received JSON).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@interface FormatValidation {

    enum InclusionType {
        REQUIRED,
        OPTIONAL,
        CONDITIONAL
    }

    /** How lengths are counted: in characters, or in bytes of the default charset. */
    enum Units {
        symbols,
        bytes
    }

    /** A pattern the whole value must match; "" for none. */
    String regexp() default "";

    InclusionType inclusionType() default InclusionType.OPTIONAL;

    int minLength() default 0;

    int maxLength() default Integer.MAX_VALUE;

    ResponseFieldType type() default ResponseFieldType.STRING;

    Units units() default Units.symbols;
}

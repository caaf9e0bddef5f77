package com.brirara.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a static (Context) method of {@link Attributes} that reads one device-information parameter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@interface AttrGatheringMethod {

    /** The parameter's identifier in the device data, e.g. "C001" or "SW01". */
    String threeDsIndex();

    String attrName();

    /** The Android permission the method needs; "NP" for none. */
    String permission() default "NP";

    /** The lowest SDK_INT the value can be read on. */
    int minOSVersion() default 1;

    /** The highest SDK_INT the value can be read on; -1 for no limit. */
    int maxOSVersion() default -1;
}

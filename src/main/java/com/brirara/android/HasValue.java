package com.brirara.android;

/**
 * An enum constant that stands for a value of the 3DS protocol (its text on the wire).
 */
interface HasValue {
    String getValue();
}

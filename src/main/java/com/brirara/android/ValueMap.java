package com.brirara.android;

/**
 * A gathered value that may be absent.
 */
abstract class ValueMap<T> {

    abstract boolean hasValue();

    abstract T getValue();
}

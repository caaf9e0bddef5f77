// Stand-in for Firebase Realtime Database's snapshot (com.google.firebase.database), not served here: the value
// of a node at one moment.
package com.google.firebase.database;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The node's value: null when nothing is set, a HashMap for an object. */
    public Object getValue() {
        return value;
    }

    public boolean exists() {
        return value != null;
    }
}

// Stand-in for Firebase Realtime Database's exception (com.google.firebase.database), not served here.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}

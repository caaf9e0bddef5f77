// Stand-in for Firebase Realtime Database (com.google.firebase.database), not served here: a small in-memory
// database whose value listeners receive the value set at their node (a test or run sets it through
// DatabaseReference.setValue, in place of the driver's app that writes it).
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final Map<String, DatabaseReference> nodes = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The node at the path; a null or empty path is the root. */
    public synchronized DatabaseReference getReference(String path) {
        String key = path == null ? "" : path.replaceAll("^/+|/+$", "");
        DatabaseReference node = nodes.get(key);
        if (node == null) {
            node = new DatabaseReference(key);
            nodes.put(key, node);
        }
        return node;
    }
}

// Stand-in for Firebase Realtime Database's value listener (com.google.firebase.database), not served here.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

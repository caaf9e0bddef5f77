// Stand-in for Firebase Realtime Database's node reference (com.google.firebase.database), not served here:
// holds the node's value in memory and tells its listeners on the main thread, first at registration and then
// on each setValue.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    private final String path;
    private final List<ValueEventListener> listeners = new ArrayList<>();
    private Object value;

    DatabaseReference(String path) {
        this.path = path;
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Object current;
        synchronized (this) {
            listeners.add(listener);
            current = value;
        }
        post(listener, current);
        return listener;
    }

    public synchronized void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    /** Stores the value (a map is kept as a HashMap, as the database hands objects out) and tells the listeners. */
    public Task<Void> setValue(Object newValue) {
        List<ValueEventListener> targets;
        Object stored = newValue instanceof Map ? new HashMap<>((Map<?, ?>) newValue) : newValue;
        synchronized (this) {
            value = stored;
            targets = new ArrayList<>(listeners);
        }
        for (ValueEventListener listener : targets) {
            post(listener, stored);
        }
        return Tasks.forResult(null);
    }

    private void post(final ValueEventListener listener, final Object snapshotValue) {
        final DataSnapshot snapshot = new DataSnapshot(getKey(), snapshotValue);
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (DatabaseReference.this) {
                if (!listeners.contains(listener)) {
                    return;
                }
            }
            listener.onDataChange(snapshot);
        });
    }
}

/*
 * Keeps a process-wide log of lifecycle events and returns it as JSON. events and times are
 * parallel lists: the entry at index i of times is the millisecond time of events[i].
 */
package com.brirara;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Records when the challenge screen went through its lifecycle, for the behavioral metrics.
 */
public final class TimingsRecorder {

    private static final List<String> events = new ArrayList<>();
    private static final List<Long> times = new ArrayList<>();

    private TimingsRecorder() {
    }

    /**
     * synchronized keeps the two lists the same length when threads record at once.
     */
    static synchronized void record(String event) {
        events.add(event);
        times.add(System.currentTimeMillis());
    }

    /** The recorded events as JSON {"events":[{"event":..,"time":ms},...]}; "{}" if none. */
    public static synchronized String getTimings() {
        if (events.isEmpty()) {
            return "{}";
        }
        try {
            JSONArray list = new JSONArray();
            for (int i = 0; i < events.size(); i++) {
                // For example, record("shown") at 1000 ms yields
                // {"events":[{"event":"shown","time":1000}]}.
                list.put(new JSONObject().put("event", events.get(i)).put("time", times.get(i)));
            }
            return new JSONObject().put("events", list).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}

/*
 * Gathers touch counts, touch times and visible time for one challenge screen, then reports them
 * with screen sizes and given timings as JSON. The activity drives it by calling resume and pause
 * in pairs and passing each touch to handleTouch. When disabled, the counters stay zero but
 * buildUiData still reports sizes and timings.
 */
package com.brirara;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects how the cardholder uses the challenge screen (touches, time on screen) for the
 * behavioral metrics.
 */
public final class UiController {

    private final Context context;
    private final ViewGroup rootView;
    private final boolean enabled;
    private int touches;
    private int moves;
    /**
     * Zero means no touch yet.
     */
    private long firstTouchTime;
    private long lastTouchTime;
    /**
     * Zero means the screen is not visible; resume and pause switch this.
     */
    private long visibleSince;
    private long visibleMillis;

    public UiController(Context context, ViewGroup rootView, boolean enabled) {
        this.context = context;
        this.rootView = rootView;
        this.enabled = enabled;
    }

    public void handleTouch(MotionEvent event) {
        if (!enabled || event == null) {
            return;
        }
        int action = event.getActionMasked();
        // Only ACTION_DOWN counts as a touch and sets the touch times; ACTION_MOVE counts as a
        // move, and other actions are ignored.
        if (action == MotionEvent.ACTION_DOWN) {
            touches++;
            long now = System.currentTimeMillis();
            if (firstTouchTime == 0) {
                firstTouchTime = now;
            }
            lastTouchTime = now;
        } else if (action == MotionEvent.ACTION_MOVE) {
            moves++;
        }
    }

    public void resume() {
        // A second resume without a pause in between restarts the interval, and the earlier part
        // is not counted.
        visibleSince = System.currentTimeMillis();
    }

    public void pause() {
        // A pause with no open interval adds nothing, so a repeated pause cannot count time twice.
        if (visibleSince != 0) {
            visibleMillis += System.currentTimeMillis() - visibleSince;
            visibleSince = 0;
        }
    }

    /** The metrics as JSON, with the given timings (JSON text) inside. */
    public String buildUiData(String timings) {
        try {
            // An open interval counts up to now. With 4000 ms stored and visible since 10000, a
            // call at 12500 gives 6500.
            long visible = visibleMillis + (visibleSince == 0 ? 0 : System.currentTimeMillis() - visibleSince);
            JSONObject data = new JSONObject();
            data.put("touches", touches);
            data.put("moves", moves);
            data.put("firstTouch", firstTouchTime);
            data.put("lastTouch", lastTouchTime);
            data.put("visibleMillis", visible);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            data.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
            if (rootView != null) {
                data.put("view", rootView.getWidth() + "x" + rootView.getHeight());
            }
            // Timings text that is not a JSON object throws JSONException, so the whole result
            // falls back to "{}".
            data.put("timings", timings == null ? new JSONObject() : new JSONObject(timings));
            return data.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}

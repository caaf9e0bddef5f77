package com.brirara;

/**
 * Follows the lifecycle of a challenge screen: lays it out when attached, and records when it was
 * shown and left (the timings of the behavioral metrics).
 */
public final class LifecycleHandler {

    private ChallengeView view;
    private boolean attached;

    public LifecycleHandler(ChallengeView view) {
        this.view = view;
    }

    /** Lays the screen out (once per screen instance). */
    public void attach(ChallengeView view) {
        this.view = view;
        if (!attached) {
            attached = true;
            view.showLayout();
            TimingsRecorder.record("shown");
        }
    }

    public void onResume() {
        TimingsRecorder.record("resumed");
    }

    public void onPause() {
        TimingsRecorder.record("paused");
    }

    public void onRestart() {
        TimingsRecorder.record("restarted");
    }

    public void onStop() {
        TimingsRecorder.record("stopped");
    }

    public void onDestroy() {
        TimingsRecorder.record("destroyed");
        view = null;
        attached = false;
    }
}

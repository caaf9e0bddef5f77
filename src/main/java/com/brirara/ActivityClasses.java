package com.brirara;

import android.app.Activity;

import com.brirara.android.ChallengeActivity;

/**
 * The activities the SDK starts.
 */
public final class ActivityClasses {

    /** The challenge screen. */
    public static Class<? extends Activity> challengeActivityClass = ChallengeActivity.class;

    private ActivityClasses() {
    }
}

package com.brirara;

/**
 * A screen of the challenge that lays itself out when its lifecycle handler attaches it.
 */
public interface ChallengeView {

    /** Sets the screen's layout. */
    void showLayout();
}

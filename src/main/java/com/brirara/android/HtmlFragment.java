package com.brirara.android;

/**
 * The challenge screen of an HTML challenge.
 */
public class HtmlFragment extends ChallengeWebFragment {
}

package com.brirara.android;

/**
 * Base of the challenge screen of an HTML challenge (acsUiType 05); its WebView client submits
 * through {@link #callback}.
 */
public abstract class ChallengeHtmlFragment extends ChallengeFragment {
}

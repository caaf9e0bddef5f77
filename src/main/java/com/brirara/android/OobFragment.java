/*
 * Builds the out-of-band challenge screen and turns taps and lifecycle events into
 * ChallengeResponse submissions. onCreateView picks, by message version, a label and URL for an
 * app-launch button. The app button is shown when a label was found, otherwise the Continue
 * button. Continue submits directly; the app button opens oobAppUrl and, if that fails, submits a
 * response that also asks for a resend. onStop and a restored instance state both set
 * oobStateRestored, and onResume uses it to submit automatically from version 2.2.0 on.
 */
package com.brirara.android;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.emvco.threeds.core.ui.ButtonType;

/**
 * OOB Challenge Fragment.
 */
public class OobFragment extends ChallengeFragment {

    private static final String TAG = "L";

    Button continueButton;
    private Button appLabelButton;
    private String oobAppUrl;
    /**
     * Set once the fragment has been stopped or recreated. It is never reset here, so every later
     * onResume submits again for 2.2.0 and up.
     */
    private boolean oobStateRestored = false;
    private View challengeInfoText;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStaze) {
        View rootView = inflater.inflate(R.layout.fragment_three_ds_oob, container, false);
        challengeInfoText = rootView.findViewById(R.id.challenge_info_text_part);
        bindViews(rootView);

        applyTextCustomization();
        applyContent();
        applyButtonCustomizations();
        setIssuerImages(rootView);

        continueButton = (Button) rootView.findViewById(R.id.continue_btn);
        customizer.customizeButton(continueButton, ButtonType.CONTINUE);
        setText(continueButton, presenter.getOobContinueLabel());

        appLabelButton = (Button) rootView.findViewById(R.id.app_label_btn);

        String appLabel = null;

        // From 2.3.0 on, the label comes straight from the presenter; for 2.2.0 it comes from the
        // nested OobApp object. For 2.1.0 neither branch applies, so appLabel stays null and only
        // Continue is shown.
        if (session.getMessageVersion().compareTo(MessageVersion.V2_3_0) >= 0 && !TextUtils.isEmpty(presenter.getOobAppLabel())) {
            appLabel = presenter.getOobAppLabel();
        }

        if (session.getMessageVersion() == MessageVersion.V2_2_0 && presenter.getOobApp() != null && !TextUtils.isEmpty(presenter.getOobApp().getAppLabel())) { // 2.2.0
            appLabel = presenter.getOobApp().getAppLabel();
        }

        if (appLabel != null) {
            appLabelButton.setVisibility(View.VISIBLE);
            customizer.customizeButton(appLabelButton, ButtonType.CONTINUE);
            setText(appLabelButton, appLabel);
        } else {
            continueButton.setVisibility(View.VISIBLE);
        }

        // Same version split as for the label. If no URL is found, oobAppUrl stays null and the
        // app button's click handler ends in its catch branch.
        if (session.getMessageVersion().compareTo(MessageVersion.V2_3_0) >= 0 && !TextUtils.isEmpty(presenter.getOobAppUrl())) {
            oobAppUrl = presenter.getOobAppUrl();
        }

        if (session.getMessageVersion() == MessageVersion.V2_2_0 && presenter.getOobApp() != null && !TextUtils.isEmpty(presenter.getOobApp().getAppUrl())) { // 2.2.0
            oobAppUrl = presenter.getOobApp().getAppUrl();
        }

        super.onCreateView(inflater, container, savedInstanceStaze);


        //listener of button
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Continue button has been pressed");
                // The whitelisting choice is read at tap time, so the checkbox state when the
                // button is pressed is what gets submitted.
                Boolean whitelistingDataEntry = getWhitelistingChoice();
                callback.submit(new ChallengeResponse().setWhitelistingDataEntry(whitelistingDataEntry).setOobContinue("01"));
            }
        });

        //listener of button app
        appLabelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "oobApp button has been pressed");
                try {
                    Uri uri = Uri.parse(oobAppUrl);
                    Intent launchAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                    // FLAG_ACTIVITY_NEW_TASK opens the target app in its own task rather than on
                    // top of this one.
                    launchAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Log.d(TAG, "Opening app: " + oobAppUrl);
                    startActivity(launchAppIntent);

                } catch (Exception e) {
                    Log.e(TAG, "It is impossible to open URL: " + oobAppUrl, e);

                    Boolean whitelistingDataEntry = getWhitelistingChoice();
                    callback.submit(new ChallengeResponse()
                            .setWhitelistingDataEntry(whitelistingDataEntry)
                            .setOobContinue("01")
                            .setResendChallenge("01")
                    );
                }
            }
        });

        // A non-null saved state means the fragment is being recreated, so the next onResume
        // submits automatically.
        if (savedInstanceStaze != null) {
            Log.d(TAG, "OOB state has been restored");
            oobStateRestored = true;
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // 2.1.0 is never auto-submitted, because its ordinal is below V2_2_0.
        if (oobStateRestored && session.getMessageVersion().compareTo(MessageVersion.V2_2_0) >= 0) {
            Log.d(TAG, "Automatically submitted OOB challenge");
            Boolean whitelistingDataEntry = getWhitelistingChoice();
            callback.submit(new ChallengeResponse()
                    .setWhitelistingDataEntry(whitelistingDataEntry)
                    .setOobContinue("02"));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any return to this fragment after it was stopped, for example after the user switched to
        // another app, leads to an automatic submission in onResume for 2.2.0 and later.
        oobStateRestored = true;

        // For 2.1.0, which is never auto-submitted, the challenge text is swapped for the
        // additional-information view when the presenter has some.
        if (session.getMessageVersion() == MessageVersion.V2_1_0 && !TextUtils.isEmpty(presenter.getAdditionalInfo())) {
            challengeInfoText.setVisibility(View.GONE);
            additionalInfoView.setVisibility(View.VISIBLE);
        }
    }
}

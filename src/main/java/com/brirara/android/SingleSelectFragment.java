/*
 * Shows one radio button per entry of the challenge selection map and submits the key of the
 * checked entry. The portrait and landscape submit buttons share one listener. When nothing is
 * selected, version 2.1.0 shows a dialog, while later versions submit without a selection.
 */
package com.brirara.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Map;

/**
 * Base implementation of Single Select Challenge Fragment
 */
public class SingleSelectFragment extends ChallengeFragment {

    protected RadioGroup radioGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStaze) {
        View rootView = inflater.inflate(R.layout.fragment_three_ds_single_select, container, false);
        bindViews(rootView);

        applyTextCustomization();
        applyResendButtonStyle(portraitSubmitButton);
        applyResendButtonStyle(landscapeSubmitButton);

        applyContent();
        applyButtonCustomizations();
        setIssuerImages(rootView);
        applyOrientation(rootView, getResources().getConfiguration());

        radioGroup = (RadioGroup) rootView.findViewById(R.id.radio_group);

        if (presenter.getChallengeSelectInfo() != null) {
            // Buttons are added in the map's iteration order; with no map, the group stays empty.
            for (Map.Entry<String, String> entry : presenter.getChallengeSelectInfo().entrySet()) {
                RadioButton radio = new RadioButton(getContext());
                radio.setText(entry.getValue());
                // The view ID comes from the key's hash so getCheckedRadioButtonId can point back
                // to the button. The key itself is kept in the tag, and that tag is what gets
                // submitted.
                radio.setId(Math.abs(entry.getKey().hashCode()));
                radio.setTag(entry.getKey());
                radioGroup.addView(radio);

                customizer.customizeRadioButton(radio);
            }
        }

        // Called after the radio buttons exist and before the submit listeners are attached.
        super.onCreateView(inflater, container, savedInstanceStaze);
        final View.OnClickListener continueClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked, getCheckedRadioButtonId returns -1 and findViewById
                // returns null, which selects the no-choice branch below.
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());

                Boolean whitelistingDataEntry = getWhitelistingChoice();
                if (radioButton == null) {
                    if (MessageVersion.V2_1_0 == session.getMessageVersion()) {
                        showDialog(getString(R.string.threeds_no_choice_msg), null);
                    } else {
                        callback.submitWithoutSelection(whitelistingDataEntry);
                    }
                } else {
                    callback.submit(new ChallengeResponse().setChallengeDataEntry(radioButton.getTag().toString()).setWhitelistingDataEntry(whitelistingDataEntry));
                }
            }
        };

        portraitSubmitButton.setOnClickListener(continueClickListener);
        landscapeSubmitButton.setOnClickListener(continueClickListener);

        return rootView;
    }

}

/*
 * Shows a multi-select challenge: one checkbox per selection item from the presenter, with the
 * item key as its tag and the item value as its label, and one submit handler shared by the
 * portrait and landscape buttons. On submit the checked keys are joined with commas and sent to
 * the callback along with the whitelisting choice. With nothing checked, message version 2.1.0
 * shows a dialog and other versions report an empty submission.
 */
package com.brirara.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MultiSelectFragment extends ChallengeFragment {

    protected List<CheckBox> checkBoxes;

    /**
     * Joins without a trailing comma: ["a", "b", "c"] gives "a,b,c", a single item gives just that
     * item, and an empty list gives an empty string.
     */
    private String joinSelections(List<String> selections) {
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = selections.iterator();
        while (it.hasNext()) {
            String next = it.next();
            sb.append(next);
            if (it.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View mainView = inflater.inflate(R.layout.fragment_three_ds_multi_select, container, false);
        bindViews(mainView);
        applyTextCustomization();
        applyResendButtonStyle(portraitSubmitButton);
        applyResendButtonStyle(landscapeSubmitButton);
        applyContent();
        applyButtonCustomizations();
        setIssuerImages(mainView);
        applyOrientation(mainView, getResources().getConfiguration());

        final LinearLayout selectionSection = (LinearLayout) mainView.findViewById(R.id.selection_container);

        // Boxes follow the iteration order of the map from getSelectionItems. A null map leaves
        // the list empty, so any submit then takes the nothing-selected path.
        checkBoxes = new ArrayList<>();

        if (presenter.getSelectionItems() != null) {
            for (Map.Entry<String, String> selectionItem : presenter.getSelectionItems().entrySet()) {
                CheckBox chkBox = new CheckBox(getContext());
                chkBox.setText(selectionItem.getValue());
                // Ids come from the key's hashCode, so the same key gets the same id when the view
                // is recreated.
                chkBox.setId(Math.abs(selectionItem.getKey().hashCode()));
                chkBox.setTag(selectionItem.getKey());
                selectionSection.addView(chkBox);
                checkBoxes.add(chkBox);
                customizer.styleCheckBox(chkBox);
            }
        }

        super.onCreateView(inflater, container, savedInstanceState);

        View.OnClickListener onSubmitListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Whitelisting checkbox
                Boolean whitelistingRequested = getWhitelistingChoice();

                // Checked state is read when the button is pressed, so every change made up to the
                // press counts.
                List<String> chosenItems = new ArrayList<>();
                for (CheckBox chkBox : checkBoxes) {
                    if (chkBox.isChecked()) {
                        chosenItems.add(chkBox.getTag().toString());
                    }
                }
                if (chosenItems.isEmpty()) {
                    if (MessageVersion.V2_1_0 == session.getMessageVersion()) {
                        showDialog(getString(R.string.threeds_no_choice_msg), null);
                    } else {
                        callback.onUserSubmittedNothing(whitelistingRequested);
                    }
                } else {
                    callback.onUserSubmitted(new ChallengeResponse().setUserEntry(joinSelections(chosenItems)).setWhitelisting(whitelistingRequested));
                }
            }
        };

        portraitSubmitButton.setOnClickListener(onSubmitListener);
        landscapeSubmitButton.setOnClickListener(onSubmitListener);

        return mainView;
    }
}

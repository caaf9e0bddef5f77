/*
 * Shows a one-time-code challenge screen and sends either the typed code or a cancellation to the
 * callback. It also fills the code in by itself when ChallengeResources reports one. onCreateView
 * inflates and styles the layout and wires both the portrait and the landscape button pairs to the
 * same actions. onViewCreated then starts ChallengeResources and onDetach releases it, so the
 * listener that writes into challengeEditText lives between those two calls.
 */
package com.brirara.android;

import android.content.Context;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * A text challenge challengeFragment. This challengeFragment allows the user to enter a one time authentication code.
 */
public class ChallengeTextFragment extends ChallengeFragment {
    private static final String TAG = "S";

    /**
     * An empty entry under message version 2.1.0 only shows a dialog and leaves the screen open;
     * under other versions it is reported as an empty submission. A non-empty entry closes the
     * keyboard first and is then sent along with the whitelisting choice.
     */
    private void submitCode() {
        String userEntry = challengeEditText.getText().toString();
        Boolean whitelisting = getWhitelistingChoice();
        if (userEntry.isEmpty()) {
            if (MessageVersion.V2_1_0 == session.getTransactionContext()) {
                showDialog(getString(R.string.threeds_no_answer_msg), null);
            } else {
                callback.onUserSubmittedNothing(whitelisting);
            }
        } else {
            hideKeyboard();
            callback.onUserSubmitted(new ChallengeResponse().setUserEntry(userEntry).setWhitelisting(whitelisting));
        }
    }

    protected void hideKeyboard() {
        // Needs the fragment to be attached, because getActivity supplies the system service.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(challengeEditText.getWindowToken(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_three_ds_text, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        bindViews(rootView);
        applyTextCustomization();
        applySubmitButtonStyle(portraitResendButton);
        applyResendButtonStyle(portraitSubmitButton);
        applySubmitButtonStyle(landscapeResendButton);
        applyResendButtonStyle(landscapeSubmitButton);
        applyContent();
        applyButtonCustomizations();
        setIssuerImages(rootView);
        applyOrientation(rootView, getResources().getConfiguration());
        // Masking applies only when data entry options exist and ask for it explicitly; null
        // options or any other masking value leave the entry shown as plain text.
        ChallengeDataEntryMasking challengeDataEntryMasking = presenter.getDataEntryOptions() != null
                ? presenter.getDataEntryOptions().getMasking() : null;
        if (challengeDataEntryMasking == ChallengeDataEntryMasking.YES) {
            challengeEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }


        // Each orientation has its own button pair, so each pair gets identical listeners.
        landscapeSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCode();
            }
        });
        landscapeResendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onUserCancelled();
            }
        });

        portraitSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCode();
            }
        });
        portraitResendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onUserCancelled();
            }
        });

        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // resources is set only in onViewCreated, so it can still be null here if the view was
        // never created.
        if (resources != null) {
            resources.release(getContext());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resources = new ChallengeResources(new ChallengeResources.CodeListener() {
            @Override
            public void onTimeout() {
                Log.d(TAG, "Code has not been received: Time out");
            }

            @Override
            public void onCodeReceived(String code) {
                Log.d(TAG, "Code has been received");
                // Writing the received code into the field does not submit it; the user still has
                // to press submit.
                challengeEditText.setText(code);
            }
        });
        resources.start(getContext());
    }
}

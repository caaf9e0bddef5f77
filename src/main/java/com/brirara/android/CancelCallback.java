/*
 * Handles the ACS reply to a cardholder-cancel challenge request, ending the flow with a CANCELLED
 * result on the "challengesFinished" broadcast and finishing the challenge activity. On a reply it
 * first tries to decode the body and, when it is a CRes, saves its SCA data through the flow, then
 * waits out the flow's minimum delay. On an error it shows a dialog instead, and its OK button
 * ends the flow the same way through CancelDialogClickListener.
 */
package com.brirara.android;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class CancelCallback extends ChallengeFlow.BaseChallengeCallback {
    final ChallengeFlow flow;

    CancelCallback(ChallengeFlow flow) {
        // Qualified superclass call: BaseChallengeCallback is an inner class of ChallengeFlow, so
        // the flow must be given as its enclosing instance, and its onTimeout then reaches this
        // flow's timeout handler.
        flow.super();
        this.flow = flow;
    }

    /**
     * Needs flow.challengeActivity to be set, since it is both the broadcast context and the
     * activity finished here.
     */
    final void cancelChallenge() {
        Intent intent = new Intent("challengesFinished");
        intent.putExtra("result", TransactionResult.CANCELLED.toString());
        LocalBroadcastManager.getInstance(this.flow.challengeActivity).sendBroadcast(intent);
        this.flow.challengeActivity.finish();
    }

    @Override // com.brirara.android.AcsRequests.RequestCallback
    public void onError(Exception error) {
        this.flow.challengeActivity.startProgressTimer();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.flow.challengeActivity).setMessage(this.flow.challengeActivity.getString(R.string.threeds_failed_process_cancellation_msg));
        dialogBuilder.setPositiveButton(this.flow.challengeActivity.getString(R.string.threeds_ok_label), new CancelDialogClickListener(this));
        dialogBuilder.create();
        dialogBuilder.show();
    }

    @Override // com.brirara.android.AcsRequests.RequestCallback
    public void onSuccess(String rawResponse, String contentType) {
        // Decoding and saving are guarded separately and only logged, so a bad or unexpected reply
        // never stops the cancellation at the end.
        ProtocolMessage parsed = null;
        try {
            parsed = ProtocolMessage.decodeResponse(rawResponse, contentType, this.flow.transactionContext);
        } catch (Exception e) {
            Log.w(ChallengeFlow.TAG, "Parsing cancelation response error", e);
        }
        try {
            if (parsed != null && parsed.getMessageType() == MessageType.C_RES) {
                UiCustomization2 loadedResponse = (UiCustomization2) parsed;
                this.flow.processScaData(loadedResponse);
            }
        } catch (Exception e2) {
            Log.w(ChallengeFlow.TAG, "Error during attempt to save SCA data", e2);
        }
        this.flow.challengeActivity.startProgressTimer();
        this.flow.waitMinimumDelay();
        cancelChallenge();
    }
}

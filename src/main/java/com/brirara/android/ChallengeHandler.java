/*
 * Connects the challenge fragments to the challenge flow. The constructor installs an anonymous
 * ChallengeCallback as the inherited uiState, which ChallengeFragment.onCreate reads. Resend and
 * no-entry actions go to the flow's handlers. Any exception they throw is logged, broadcast as a
 * generic SDK runtime error and sent as an error message through AcsRequests.
 */
package com.brirara.android;

import android.app.Activity;
import android.util.Log;

class ChallengeHandler extends ChallengeFlow {
  private static final String LOG_TAG = "n";

  ChallengeHandler(Activity activity, ChallengeArgsBuilder session) {
    super(activity, session);
    // Field initializers run right after super returns, so callback2 is already built when it is
    // assigned here.
    uiState = callback2;
  }

  private ChallengeFragment.ChallengeCallback callback2 = new ChallengeFragment.ChallengeCallback() {

    @Override
    public void onResendRequested() {
      try {
        onResendChallenge();
      } catch (Exception e) {
        Log.e(LOG_TAG, "Error during resend action: ", e);
        Error error = Error.GENERIC_SDK_ERROR;
        broadcastRuntimeError(error.getCode(), error.getDescription());
        AcsRequests.sendErrorMessage(ErrorFactory.createErrorMessage(transactionContext, error, e.getMessage()));
      }
    }

    @Override
    public void onChallengeSubmitted(ChallengeFragment.ChallengeResponse response) {
      // Unlike the other two actions, this call has no try/catch, so its exceptions reach the
      // caller.
      ChallengeHandler.this.onUserSubmitted(response);
    }

    @Override
    public void onWhitelistSubmitted(Boolean whitelisting) {
      try {
        ChallengeHandler.this.onUserSubmittedNothing(whitelisting);
      } catch (Exception e) {
        Log.e(LOG_TAG, "Error when user submitted nothing: ", e);
        Error error = Error.GENERIC_SDK_ERROR;
        broadcastRuntimeError(error.getCode(), error.getDescription());

        AcsRequests.sendErrorMessage(ErrorFactory.createErrorMessage(transactionContext, error, e.getMessage()));
      }
    }
  };
}

/*
 * Drives a challenge exchange with the ACS. start sends the first request from the host activity,
 * ChallengeCallback decodes and validates each reply, and a valid CRes either launches the
 * ChallengeActivity or is shown as a fragment chosen by its UI type. User actions on that screen
 * (submit, no entry, resend, cancel) build a new request from the shared transaction context, add
 * behavioural or WebAuthn extensions named by the stored SCA data, and send it back. The
 * transaction context carries the message counter, expiry time, device keys and last raw response
 * between steps, and the response paths that reach continueWithResponse check and advance that
 * counter. Outcomes reach the app as local "challengesFinished" broadcasts, and failures also send
 * an error message to the ACS.
 */
package com.brirara.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.brirara.ActivityClasses;
import com.brirara.Compressor;
import com.brirara.TimingsRecorder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.emvco.threeds.core.MessageExtension;

class ChallengeFlow {
    static final String TAG = "h";
    protected Activity hostActivity;
    /**
     * In the shown constructor it is set only when the host activity is a ChallengeActivity; while
     * it is null, progress uses progressDialog and a valid CRes starts a ChallengeActivity instead
     * of showing a fragment.
     */
    protected ChallengeActivity challengeActivity;
    /**
     * Fragment for the current step, picked in showChallengeOrFinish; onResendChallenge reads the
     * whitelisting choice from it, so a step must be shown before a resend.
     */
    protected ChallengeFragment uiComponent;
    /**
     * Shared by every challenge request except cancel, which gets its own CancelCallback.
     */
    protected AcsRequests.RequestCallback callback;
    protected ProgressDialog progressDialog;
    protected TimeoutHandler timeoutHandler;
    protected ChallengeArgsBuilder transactionContext;
    protected ChallengeFragment.ChallengeCallback uiState;
    /**
     * Base time for waitMinimumDelay, set from outside through setStartTime.
     */
    protected long startTimeMillis;
    /**
     * Last decoded ACS message; onUserSubmitted and getChallengeRequest cast it to
     * UiCustomization2.
     */
    protected ProtocolMessage transactionMessage;
    /**
     * Created lazily by getDataFetcher; addWebauthnData reads it directly and only runs after
     * onUserSubmitted has called getDataFetcher.
     */
    protected ScaStorage dataFetcher;

    /**
     * Handles replies to normal challenge requests: decodes the body, optionally loads images,
     * then validates it and routes it to the challenge screen, a protocol-error broadcast or a
     * runtime-error broadcast.
     */
    class ChallengeCallback extends BaseChallengeCallback {
        ChallengeCallback() {
            super();
        }

        @Override // com.brirara.android.AcsRequests.RequestCallback
        public void onError(final Exception error) {
            if (ChallengeFlow.this.challengeActivity == null) {
                ChallengeFlow.this.progressDialog.dismiss();
            } else {
                ChallengeFlow.this.challengeActivity.startProgressTimer();
                ChallengeFlow.this.waitMinimumDelay();
            }
            // Only an IOException counts as a connection failure; any other exception becomes
            // GENERIC_SDK_ERROR.
            Error envError = error instanceof IOException ? Error.SYSTEM_CONNECTION_FAILURE : Error.GENERIC_SDK_ERROR;
            // The app is told through the broadcast before the error message goes to the ACS.
            ChallengeFlow.this.reportError(envError.getCode(), envError.getDescription());
            AcsRequests.sendErrorMessage(ErrorFactory.create(ChallengeFlow.this.transactionContext, envError, error.getMessage()));
        }

        @Override // com.brirara.android.AcsRequests.RequestCallback
        public void onSuccess(final String rawResponse, String contentType) {
            Throwable error;
            Error envError;
            ErrorFactory err;
            try {
                ChallengeFlow.this.transactionMessage = ProtocolMessage.decodeResponse(rawResponse, contentType, ChallengeFlow.this.transactionContext);
                // Images are fetched only for a decoded UiCustomization2, while the host is not
                // the challenge screen and at least one static image reference is set;
                // handleResult then runs from the load callback.
                if (ChallengeFlow.this.transactionMessage instanceof UiCustomization2
                        && !(ChallengeFlow.this.hostActivity instanceof ChallengeActivity)
                        && (UiCustomization2.issuerImage != null || UiCustomization2.paymentSystemImage != null)) {
                    Log.d(ChallengeFlow.TAG, "Getting images...");
                    ((UiCustomization2) ChallengeFlow.this.transactionMessage).loadImages(new UiCustomization2.ImagesLoadedCallback() {
                        @Override
                        public void onComplete() {
                            Log.d(ChallengeFlow.TAG, "Got images");
                            ChallengeCallback.this.handleResult(rawResponse);
                        }
                    });
                    // Return so handleResult runs once, from onComplete, and not also below.
                    return;
                }
                Log.d(ChallengeFlow.TAG, "Images have been got already");
                handleResult(rawResponse);
                return;
            } catch (WrappedException | MessageCounterException e) {
                error = e;
                envError = Error.DATA_DECRYPTION_FAILURE;
                ChallengeFlow challengeFlow = ChallengeFlow.this;
                String code = envError.getCode();
                ErrorComponent errorComponent = ErrorComponent.THREE_DS_SDK;
                String description = envError.getDescription();
                String message = error.getMessage();
                ProtocolMessage currentMessage = ChallengeFlow.this.transactionMessage;
                challengeFlow.broadcastError(code, errorComponent, description, message, currentMessage == null ? null : currentMessage.messageTypeValue);
            } catch (SdkException e) {
                Error notRecognisedError = Error.MESSAGE_NOT_RECOGNISED;
                ChallengeFlow.this.broadcastRuntimeError(notRecognisedError.getCode(), notRecognisedError.getDescription());
                err = ErrorFactory.create(ChallengeFlow.this.transactionContext, notRecognisedError, ChallengeFlow.this.hostActivity.getString(R.string.msg_invalid_formatted));
                AcsRequests.sendErrorMessage(err);
                dismissProgress();
                return;
            } catch (Exception e) {
                error = e;
                envError = Error.GENERIC_SDK_ERROR;
                ChallengeFlow.this.reportError(envError.getCode(), envError.getDescription());
            }
            // Shared tail for the two catch branches that did not return; error and envError were
            // set there.
            err = ErrorFactory.create(ChallengeFlow.this.transactionContext, envError, error.getMessage());
            AcsRequests.sendErrorMessage(err);
            dismissProgress();
        }

        private void handleResult(String rawResponse) {
            try {
                ErrorFactory err;
                try {
                    // The type is read before validation so every branch below can tag its report
                    // with it.
                    MessageType msgType = ChallengeFlow.this.transactionMessage.getMessageType();
                    ValidationResult validationResult = ChallengeFlow.this.transactionMessage.validate(ChallengeFlow.this.hostActivity, ChallengeFlow.this.transactionContext);
                    if (ChallengeFlow.this.challengeActivity == null) {
                        ChallengeFlow.this.progressDialog.dismiss();
                    } else {
                        ChallengeFlow.this.challengeActivity.startProgressTimer();
                        ChallengeFlow.this.waitMinimumDelay();
                    }
                    if (validationResult.isValid()) {
                        if (msgType == MessageType.C_RES) {
                            // Stored so the challenge activity can decode this CRes again later
                            // through resumeChallenge or isRestored.
                            ChallengeFlow.this.transactionContext.setLastResponse(rawResponse);
                            if (ChallengeFlow.this.challengeActivity == null) {
                                // When there is no challenge screen yet, only the activity is
                                // launched here; the response is handled later from the stored
                                // last response.
                                startChallengeActivity();
                                // On API 29 and above, when the app is not in the foreground,
                                // waitForForeground keeps checking once a second.
                                if (Build.VERSION.SDK_INT >= 29 && !ThreeDsUtils.isAppInForeground(ChallengeFlow.this.hostActivity.getApplicationContext())) {
                                    waitForForeground();
                                }
                                return;
                            }
                            UiCustomization2 receivedResponse = (UiCustomization2) ChallengeFlow.this.transactionMessage;
                            // A CRes on the challenge screen must carry the counter the context
                            // expects; e.g. 2 in the context and 3 in the response throws, and the
                            // catch below reports DATA_DECRYPTION_FAILURE.
                            if (ChallengeFlow.this.transactionContext.getMessageCounter() != receivedResponse.getMessageCounter().intValue()) {
                                throw new MessageCounterException();
                            }
                            ChallengeFlow.this.continueWithResponse(receivedResponse);
                            return;
                        }
                        // A valid message that is not a CRes is treated as an ACS error message
                        // and its fields are broadcast as a protocol error.
                        ChallengeFlow.this.sendProtocolError((AcsErrorMessage) ChallengeFlow.this.transactionMessage);
                        return;
                    }
                    Error error = validationResult.getError();
                    // All validation errors are joined into one detail string, e.g. "a, b".
                    String details = ChallengeFlow.this.join(validationResult.getErrors());
                    ChallengeFlow.this.broadcastError(error.getCode(), ErrorComponent.THREE_DS_SDK, error.getDescription(), details, ChallengeFlow.this.transactionMessage.messageTypeValue);
                    // The ACS only hears of the failure when isDisplayable allows it, while the
                    // app gets the broadcast above on this path every time.
                    if (isDisplayable(ChallengeFlow.this.transactionMessage, msgType)) {
                        ErrorFactory validationError = ErrorFactory.create(ChallengeFlow.this.transactionContext, error, details);
                        if (msgType != null) {
                            validationError.setErrorMessageType(msgType.getValue());
                        }
                        AcsRequests.sendErrorMessage(validationError);
                    }
                    return;
                } catch (WrappedException | MessageCounterException e) {
                    Error envError = Error.DATA_DECRYPTION_FAILURE;
                    ChallengeFlow challengeFlow = ChallengeFlow.this;
                    String code = envError.getCode();
                    ErrorComponent errorComponent = ErrorComponent.THREE_DS_SDK;
                    String description = envError.getDescription();
                    String message = e.getMessage();
                    ProtocolMessage currentMessage = ChallengeFlow.this.transactionMessage;
                    challengeFlow.broadcastError(code, errorComponent, description, message, currentMessage == null ? null : currentMessage.messageTypeValue);
                    err = ErrorFactory.create(ChallengeFlow.this.transactionContext, envError, e.getMessage());
                } catch (SdkException e) {
                    Error envError = Error.MESSAGE_NOT_RECOGNISED;
                    ChallengeFlow.this.broadcastRuntimeError(envError.getCode(), envError.getDescription());
                    err = ErrorFactory.create(ChallengeFlow.this.transactionContext, envError, ChallengeFlow.this.hostActivity.getString(R.string.msg_invalid_formatted));
                } catch (Exception e) {
                    Log.e(ChallengeFlow.TAG, "Error when user submitted nothing: ", e);
                    Error envError = Error.GENERIC_SDK_ERROR;
                    ChallengeFlow.this.reportError(envError.getCode(), envError.getDescription());
                    err = ErrorFactory.create(ChallengeFlow.this.transactionContext, envError, e.getMessage());
                }
                AcsRequests.sendErrorMessage(err);
            } finally {
                // Runs on every path, including the early returns, so progress is cleared even
                // after successful routing.
                dismissProgress();
            }
        }

        /**
         * Dismisses the dialog only when it exists and is showing; any failure here is logged and
         * swallowed so it cannot hide the result already handled.
         */
        private void dismissProgress() {
            try {
                if (ChallengeFlow.this.progressDialog != null && ChallengeFlow.this.progressDialog.isShowing()) {
                    ChallengeFlow.this.progressDialog.dismiss();
                }
                if (ChallengeFlow.this.challengeActivity != null) {
                    ChallengeFlow.this.challengeActivity.startProgressTimer();
                }
            } catch (Exception e) {
                Log.d(ChallengeFlow.TAG, "Error during dismissing challenge progress", e);
            }
        }

        private void startChallengeActivity() {
            Log.d(ChallengeFlow.TAG, "Starting challenge activity");
            // The transaction context travels as the "transactionContext" extra, so it must be a
            // type an Intent can carry.
            Intent challIntent = new Intent(ChallengeFlow.this.hostActivity, ActivityClasses.challengeActivityClass);
            challIntent.putExtra("transactionContext", ChallengeFlow.this.transactionContext);
            ChallengeFlow.this.hostActivity.startActivity(challIntent);
        }

        /**
         * Polls once a second on the main looper and stops when the context has expired (reported
         * as a timeout) or challengeActivity has been set; once the app is in the foreground it
         * dismisses the dialog and starts the challenge activity.
         */
        private void waitForForeground() {
            // Expiry is tested on every poll, so a user who never returns ends with a TIMEOUT
            // result instead of endless polling.
            if (ChallengeFlow.this.transactionContext.getExpirationTime() < System.currentTimeMillis()) {
                Log.d(ChallengeFlow.TAG, "Challenge timed out");
                ChallengeFlow.this.timeoutHandler.onTimeout();
                return;
            }
            Log.d(ChallengeFlow.TAG, "Waiting while app will be returned to foreground");
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    // A set challengeActivity means the challenge screen is attached, so polling
                    // stops.
                    if (ChallengeFlow.this.challengeActivity != null) {
                        return;
                    }
                    if (ThreeDsUtils.isAppInForeground(ChallengeFlow.this.hostActivity.getApplicationContext())) {
                        if (ChallengeFlow.this.progressDialog != null && ChallengeFlow.this.progressDialog.isShowing()) {
                            ChallengeFlow.this.progressDialog.dismiss();
                        }
                        ChallengeCallback.this.startChallengeActivity();
                        return;
                    }
                    // Still in the background: schedule the next check, which tests expiry first.
                    ChallengeCallback.this.waitForForeground();
                }
            }, 1000L);
        }

        /**
         * Decides whether a validation failure is sent to the ACS: never for an ERROR message, not
         * for a 2.2.0 CRes marked completed with a status isInvalidStatusForFinalCRes rejects, and
         * yes otherwise, including a null type.
         */
        private boolean isDisplayable(ProtocolMessage message, MessageType msgType) {
            if (msgType != MessageType.ERROR) {
                if (ChallengeFlow.this.transactionContext.getMessageVersion() == MessageVersion.V2_2_0 && msgType == MessageType.C_RES) {
                    UiCustomization2 response = (UiCustomization2) message;
                    if (response.getChallengeCompletionIndicator() == ChallengeCompletionIndicator.COMPLETED && TransactionStatus.isInvalidStatusForFinalCRes(response.getTransactionStatus())) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Both entry points dismiss the dialog, broadcast a result, finish the challenge screen if
     * present and send TRANSACTION_TIMED_OUT to the ACS; they differ only in the result and the
     * text.
     */
    class TimeoutHandler {
        TimeoutHandler() {
        }

        public void onTimeout() {
            dismissDialog();
            broadcastResult(TransactionResult.TIMEOUT);
            sendTimeoutResult(Error.TRANSACTION_TIMED_OUT.getDescription());
        }

        /**
         * Used when a request itself times out through BaseChallengeCallback; the app sees
         * RUNTIME_ERROR with the SYSTEM_CONNECTION_FAILURE code.
         */
        public void onRuntimeTimeout() {
            dismissDialog();
            broadcastResult(TransactionResult.RUNTIME_ERROR);
            sendTimeoutResult("Timeout occurred!");
        }

        private void dismissDialog() {
            if (ChallengeFlow.this.progressDialog != null) {
                ChallengeFlow.this.progressDialog.dismiss();
            }
        }

        private void broadcastResult(TransactionResult result) {
            Intent intent = new Intent("challengesFinished");
            intent.putExtra("result", result.toString());
            if (result == TransactionResult.RUNTIME_ERROR) {
                intent.putExtra("msg", "Timeout occurred!");
                intent.putExtra("error_code", Error.SYSTEM_CONNECTION_FAILURE.getCode());
            }
            // Sent through the host activity's context, so it works whether or not the challenge
            // screen exists.
            LocalBroadcastManager.getInstance(ChallengeFlow.this.hostActivity).sendBroadcast(intent);
            if (ChallengeFlow.this.challengeActivity != null) {
                ChallengeFlow.this.challengeActivity.finish();
            }
        }

        private void sendTimeoutResult(String description) {
            ErrorFactory timeoutErrorMessage = ErrorFactory.create(ChallengeFlow.this.transactionContext, Error.TRANSACTION_TIMED_OUT, description);
            AcsRequests.sendErrorMessage(timeoutErrorMessage);
        }
    }

    /**
     * Shared base for request callbacks: a request timeout ends the flow as a runtime timeout for
     * every subclass.
     */
    abstract class BaseChallengeCallback implements AcsRequests.RequestCallback {
        BaseChallengeCallback() {
        }

        @Override // com.brirara.android.AcsRequests.RequestCallback
        public void onTimeout(Exception error) {
            ChallengeFlow.this.timeoutHandler.onRuntimeTimeout();
        }
    }

    /**
     * When the challenge activity itself builds the flow, it doubles as challengeActivity and gets
     * a UiCustomizer built from the context's UI customization.
     */
    ChallengeFlow(Activity hostActivity, ChallengeArgsBuilder transactionContext) {
        this.hostActivity = hostActivity;
        this.transactionContext = transactionContext;
        this.callback = new ChallengeCallback();
        this.timeoutHandler = new TimeoutHandler();
        if (hostActivity instanceof ChallengeActivity) {
            this.challengeActivity = (ChallengeActivity) hostActivity;
            transactionContext.setUiCustomizer(new UiCustomizer(this.challengeActivity, transactionContext.getUiCustomization()));
        }
    }

    /**
     * Any other UI type, including null, falls back to HtmlFragment.
     */
    private ChallengeFragment createUiComponent(UiCustomization2 loadedResponse) {
        UIType uiType = loadedResponse.getUiType();
        if (uiType == UIType.TEXT) {
            return new ChallengeTextFragment();
        }
        if (uiType == UIType.SINGLE_SELECT) {
            return new SingleSelectFragment();
        }
        if (uiType == UIType.MULTI_SELECT) {
            return new MultiSelectFragment();
        }
        if (uiType == UIType.OOB) {
            return new OobFragment();
        }
        return new HtmlFragment();
    }

    /**
     * e.g. ["a", "b", "c"] gives "a, b, c"; an empty collection gives an empty string.
     */
    private String join(Collection<String> list) {
        StringBuilder str = new StringBuilder();
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            str.append(iterator.next());
            if (iterator.hasNext()) {
                str.append(", ");
            }
        }
        return str.toString();
    }

    /**
     * Builds UI data from the recorded timings, compresses it, wraps it as a message extension and
     * appends it to the request; it also records a usage count keyed by issuer, ACS reference
     * number and the edit text's resource entry name. Needs challengeActivity set.
     */
    private void addBehavioralMetrics(ScaData scaData, ChallengeRequest challengeRequest) {
        String timingsData = TimingsRecorder.getTimings();
        String uiData = this.challengeActivity.getUiController().buildUiData(timingsData);
        String str = TAG;
        Log.d(str, "Timings data before compression: " + uiData);
        String compressedUiData = Compressor.compress(uiData);
        Log.d(str, "Timings data after compression: " + compressedUiData);
        ResponseField extView = ThreeDsUtils.createBehavioralBioRequest(compressedUiData);
        UsdkUsageCounter usageCounter = new UsdkUsageCounter();
        String editResId = this.challengeActivity.getResources().getResourceEntryName(R.id.challenge_edit_text);
        usageCounter.countBehavioralMetrics(this.challengeActivity, this.transactionContext.getUsageCounterId(), scaData.getIssuerId(), scaData.getAcsReferenceNumber(), editResId);
        // Appends, creating the list only when absent, so extensions already on the request are
        // kept.
        if (challengeRequest.messageExtensions == null) {
            challengeRequest.messageExtensions = new ArrayList();
        }
        challengeRequest.messageExtensions.add(extView);
    }

    private void addWebauthnData(ChallengeRequest challengeRequest) {
        String schemeName = this.dataFetcher.getSchemeName();
        String statusCode = this.dataFetcher.getStatusCode();
        // Both stored values are required; if either is null the request goes out without a
        // WebAuthn extension.
        if (schemeName == null || statusCode == null) {
            return;
        }
        ResponseField extView = ThreeDsUtils.createWebAuthnRequest(schemeName, statusCode);
        // Same append rule as in addBehavioralMetrics.
        if (challengeRequest.messageExtensions == null) {
            challengeRequest.messageExtensions = new ArrayList();
        }
        challengeRequest.messageExtensions.add(extView);
    }

    /**
     * Passes the ACS's own code, component, description, detail and message type into the
     * protocol-error broadcast.
     */
    private void sendProtocolError(AcsErrorMessage errorMessage) {
        broadcastError(errorMessage.getErrorCode(), errorMessage.errorComponent, errorMessage.getErrorDescription(), errorMessage.getErrorDetail(), errorMessage.errorMessageType);
    }

    /**
     * Broadcasts PROTOCOL_ERROR with the error fields, adding the message type only when it is
     * known, then finishes the challenge screen if present.
     */
    private void broadcastError(String code, ErrorComponent errorComponent, String msg, String details, MessageType msgType) {
        Intent intent = new Intent("challengesFinished");
        intent.putExtra("result", TransactionResult.PROTOCOL_ERROR.toString());
        intent.putExtra("error_code", code);
        intent.putExtra("error_component", errorComponent.getHumanReadableValue());
        intent.putExtra("msg", msg);
        intent.putExtra("detail", details);
        if (msgType != null) {
            intent.putExtra("error_message_type", msgType.getValue());
        }
        LocalBroadcastManager.getInstance(this.hostActivity).sendBroadcast(intent);
        if (this.challengeActivity != null) {
            this.challengeActivity.finish();
        }
    }

    private void reportError(String code, String msg) {
        broadcastRuntimeError(code, msg);
    }

    /**
     * Only fills missing values from the response; keys already in the context are never
     * overwritten.
     */
    private void restoreDeviceKeys(UiCustomization2 loadedResponse) {
        if (this.transactionContext.getDeviceKey() == null && loadedResponse.getDeviceKey() != null) {
            this.transactionContext.setDeviceKey(loadedResponse.getDeviceKey());
        }
        if (this.transactionContext.getDeviceKeyId() == null && loadedResponse.getDeviceKeyId() != null) {
            this.transactionContext.setDeviceKeyId(loadedResponse.getDeviceKeyId());
        }
    }

    /**
     * Static, so it resets the image references shared through UiCustomization2; start calls it
     * before the first request.
     */
    static void clear() {
        Log.d(TAG, "Cleaning up transaction images");
        UiCustomization2.issuerImage = null;
        UiCustomization2.paymentSystemImage = null;
    }

    /**
     * Saves SCA data first, then shows the next step for NOT_COMPLETED; any other indicator ends
     * the flow, reporting AUTHENTICATED only for an AUTHENTICATED status and NOT_AUTHENTICATED for
     * every other status.
     */
    private void showChallengeOrFinish(UiCustomization2 loadedResponse) {
        UiCustomization2 response = loadedResponse;
        processScaData(response);
        if (response.getChallengeCompletionIndicator() == ChallengeCompletionIndicator.NOT_COMPLETED) {
            // Keys are restored only while at least one of them is missing.
            if (this.transactionContext.getDeviceKey() == null || this.transactionContext.getDeviceKeyId() == null) {
                restoreDeviceKeys(response);
            }
            this.uiComponent = createUiComponent(response);
            this.challengeActivity.showFragment(this.uiComponent);
            return;
        }
        Intent intent = new Intent("challengesFinished");
        intent.putExtra("result", (response.getTransactionStatus() == TransactionStatus.AUTHENTICATED ? TransactionResult.AUTHENTICATED : TransactionResult.NOT_AUTHENTICATED).toString());
        LocalBroadcastManager.getInstance(this.hostActivity).sendBroadcast(intent);
        if (this.challengeActivity != null) {
            this.challengeActivity.finish();
        }
    }

    /**
     * Expiry is checked before the counter, so an expired transaction times out without advancing
     * the counter, and the counter advances before the screen changes.
     */
    private void continueWithResponse(UiCustomization2 loadedResponse) throws MessageCounterException {
        if (this.transactionContext.getExpirationTime() < System.currentTimeMillis()) {
            this.timeoutHandler.onTimeout();
            return;
        }
        checkAndIncrementCounter(loadedResponse);
        showChallengeOrFinish(loadedResponse);
    }

    // Saves SCA data found in the response's message extensions
    final void processScaData(UiCustomization2 loadedResponse) {
        ScaData data;
        // Nothing is saved unless the context has a storage key and the response carries extension
        // JSON.
        if (!TextUtils.isEmpty(this.transactionContext.getStorageKey()) && !TextUtils.isEmpty(loadedResponse.messageExtensionsJson)) {
            // The anonymous TypeToken subclass keeps the generic List<MessageExtension> type for
            // Gson.
            List<MessageExtension> extensions = (List) ThreeDsUtils.getGson().fromJson(loadedResponse.messageExtensionsJson, new TypeToken<List<MessageExtension>>() {
            }.getType());
            ScaData foundData = getDataFetcher().findScaData(extensions);
            // Blacklisted SCA data is neither saved nor counted.
            if (foundData != null && !getDataFetcher().isBlacklisted(foundData)) {
                getDataFetcher().saveScaData(foundData);
                if (foundData.getMethods().contains("DEVICE_COOKIE")) {
                    UsdkUsageCounter usageCounter = new UsdkUsageCounter();
                    data = foundData;
                    usageCounter.countDeviceCookie(this.challengeActivity, this.transactionContext.getUsageCounterId(), data.getIssuerId(), data.getAcsReferenceNumber());
                } else {
                    data = foundData;
                }
                if (data.getMethods().contains("WEBAUTHN")) {
                    return;
                }
                return;
            }
        }
    }

    // Rejects a response whose counter does not match, unless the activity was opened from a deep link
    private void checkAndIncrementCounter(UiCustomization2 loadedResponse) throws MessageCounterException {
        // e.g. context 3 and response 3 pass and the context becomes 4; a response of 2 throws
        // unless the host intent's data has a non-empty authority.
        if (this.transactionContext.getMessageCounter() != loadedResponse.getMessageCounter().intValue() && (this.hostActivity.getIntent().getData() == null || TextUtils.isEmpty(this.hostActivity.getIntent().getData().getAuthority()))) {
            throw new MessageCounterException();
        }
        this.transactionContext.setMessageCounter(this.transactionContext.getMessageCounter() + 1);
    }

    /**
     * Creates the storage on first use from challengeActivity and the storage key, then returns
     * the same instance, so challengeActivity must be set before the first call.
     */
    private ScaStorage getDataFetcher() {
        if (this.dataFetcher == null) {
            this.dataFetcher = new ScaStorage(this.challengeActivity, this.transactionContext.getStorageKey());
        }
        return this.dataFetcher;
    }

    /**
     * The dialog is created and shown on the UI thread; when called from another thread,
     * progressDialog is assigned later than this method returns.
     */
    private void showProgressDialog() {
        this.hostActivity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                ChallengeFlow.this.progressDialog = UsdkProgressDialog.create(ChallengeFlow.this.hostActivity, 0);
                ChallengeFlow.this.progressDialog.show();
            }
        });
    }

    /**
     * Blocks the calling thread until timeoutMillis have passed since the start time; e.g. start
     * 10000, period 2000 and now 11500 sleeps 500 ms. If the period has passed, the negative
     * argument makes Thread.sleep throw IllegalArgumentException, which is caught.
     */
    final void waitMinimumDelay() {
        try {
            long minPeriod = ChallengeActivity.timeoutMillis;
            Thread.sleep((getStartTime() + minPeriod) - System.currentTimeMillis());
        } catch (Exception e) {
            // the minimum period has already passed
        }
    }

    void setStartTime(long value) {
        this.startTimeMillis = value;
    }

    /**
     * Builds the next CReq from the user's answer, or times out without sending once the context
     * has expired; transactionMessage must be the current CRes, since its UI type picks the
     * fields.
     */
    void onUserSubmitted(ChallengeFragment.ChallengeResponse response) {
        Log.d(TAG, "User submitted data");
        if (this.transactionContext.getExpirationTime() < System.currentTimeMillis()) {
            this.timeoutHandler.onTimeout();
            return;
        }
        this.challengeActivity.showProgress();
        ChallengeRequest request = ChallengeRequest.fromSession(this.transactionContext);
        request.setWhitelistingDataEntry(response.getWhitelisting());
        ScaData scaData = getDataFetcher().loadScaData();
        UIType uiType = ((UiCustomization2) this.transactionMessage).getUiType();
        // From 2.3.0 on, both OOB fields come from the response; below that, continue is always
        // TRUE and only 2.2.0 also fills the oobData object from the response.
        if (uiType == UIType.OOB) {
            int compareResult = this.transactionContext.getMessageVersion().compareTo(MessageVersion.V2_3_0);
            if (compareResult >= 0) {
                request.setOobContinue(response.getSubmitData());
                request.setOobAppStatus(response.getChallengeEntry());
            } else {
                request.setOobContinue(Boolean.TRUE);
                if (this.transactionContext.getMessageVersion() == MessageVersion.V2_2_0) {
                    request.oobData.setContinue(response.getSubmitData());
                    request.oobData.setAppStatus(response.getChallengeEntry());
                }
            }
        } else {
            UIType htmlType = UIType.HTML;
            String data = response.getUserEntry();
            if (uiType == htmlType) {
                request.setChallengeHtmlDataEntry(data);
            } else {
                request.setChallengeDataEntry(data);
            }
        }
        // Stored SCA methods decide which extensions are added; WebAuthn data is added only on
        // this path, not on no-entry, cancel or resend.
        if (scaData != null && scaData.getMethods().contains("BEHAVIORAL_METRICS")) {
            addBehavioralMetrics(scaData, request);
        }
        if (scaData != null && scaData.getMethods().contains("WEBAUTHN")) {
            addWebauthnData(request);
        }
        AcsRequests.sendCReq(request, this.callback);
    }

    /**
     * Sends a CReq with challengeNoEntry "Y" and the whitelisting choice; unlike onUserSubmitted,
     * it does not check expiry first.
     */
    void onUserSubmittedNothing(Boolean whitelisting) {
        Log.d(TAG, "User submitted nothing");
        this.challengeActivity.showProgress();
        ChallengeRequest request = ChallengeRequest.fromSession(this.transactionContext);
        request.setChallengeNoEntry("Y");
        request.setWhitelistingDataEntry(whitelisting);
        ScaData scaData = getDataFetcher().loadScaData();
        if (scaData != null && scaData.getMethods().contains("BEHAVIORAL_METRICS")) {
            addBehavioralMetrics(scaData, request);
        }
        AcsRequests.sendCReq(request, this.callback);
    }

    /**
     * If building the cardholder-cancel request fails, the flow ends with a runtime error and
     * nothing is sent; otherwise a success or error reply ends as CANCELLED through
     * CancelCallback, and a timeout goes through the timeout handler.
     */
    void cancel() {
        Log.d(TAG, "User canceled challenging");
        ChallengeRequest request;
        try {
            this.challengeActivity.showProgress();
            request = ChallengeRequest.fromSession(this.transactionContext);
            request.setChallengeCancel(ChallengeCancelEnumeration.CANCEL_BY_CARDHOLDER.getValue());
            ScaData scaData = getDataFetcher().loadScaData();
            if (scaData != null && scaData.getMethods().contains("BEHAVIORAL_METRICS")) {
                addBehavioralMetrics(scaData, request);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error when user cancelled challenging: ", e);
            Error envError = Error.GENERIC_SDK_ERROR;
            broadcastRuntimeError(envError.getCode(), envError.getDescription());
            ErrorFactory err = ErrorFactory.create(this.transactionContext, envError, e.getMessage());
            AcsRequests.sendErrorMessage(err);
            return;
        }
        AcsRequests.sendCReq(request, new CancelCallback(this));
    }

    /**
     * Like broadcastError but with RUNTIME_ERROR and only a code and a message; it also finishes
     * the challenge screen when present.
     */
    protected void broadcastRuntimeError(String code, String msg) {
        Intent intent = new Intent("challengesFinished");
        intent.putExtra("result", TransactionResult.RUNTIME_ERROR.toString());
        intent.putExtra("error_code", code);
        intent.putExtra("msg", msg);
        LocalBroadcastManager.getInstance(this.hostActivity).sendBroadcast(intent);
        if (this.challengeActivity != null) {
            this.challengeActivity.finish();
        }
    }

    /**
     * Shows the last CRes on the new challenge screen once its creation has finished (the screen
     * lays itself out at the end of onCreate).
     */
    void startProgressTimer() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                resumeChallenge();
            }
        });
    }

    /**
     * Decodes the stored last CRes again with the fixed JOSE content type and hands it to
     * continueWithResponse; any failure, including a stored message that is not a
     * UiCustomization2, ends with a runtime-error broadcast and GENERIC_SDK_ERROR sent to the ACS.
     */
    void resumeChallenge() {
        Log.d(TAG, "Continue challenging");
        try {
            this.transactionMessage = ProtocolMessage.decodeResponse(this.transactionContext.getLastResponse(), "application/jose; charset=UTF-8", this.transactionContext);
            UiCustomization2 loadedResponse = (UiCustomization2) this.transactionMessage;
            continueWithResponse(loadedResponse);
        } catch (Exception e) {
            Log.e(TAG, "Unable to continue challenge: ", e);
            Error envError = Error.GENERIC_SDK_ERROR;
            broadcastRuntimeError(envError.getCode(), envError.getDescription());
            ErrorFactory err = ErrorFactory.create(this.transactionContext, envError, e.getMessage());
            AcsRequests.sendErrorMessage(err);
        }
    }

    /**
     * Returns the last decoded message as a UiCustomization2; the cast throws if it is another
     * message type.
     */
    UiCustomization2 getChallengeRequest() {
        return (UiCustomization2) this.transactionMessage;
    }

    ChallengeFragment.ChallengeCallback getUiState() {
        return this.uiState;
    }

    long getStartTime() {
        return this.startTimeMillis;
    }

    ChallengeArgsBuilder getTransactionContext() {
        return this.transactionContext;
    }

    /**
     * Shows the progress dialog, clears the static images, then sends the first CReq built from
     * the session, with replies going to ChallengeCallback.
     */
    void start() {
        Log.d(TAG, "Challenging has been started");
        showProgressDialog();
        clear();
        AcsRequests.sendCReq(ChallengeRequest.fromSession(this.transactionContext), this.callback);
    }

    /**
     * Sends a CReq with resendChallenge "Y"; uiComponent must already be set, since the
     * whitelisting choice comes from the shown fragment.
     */
    void onResendChallenge() {
        Log.d(TAG, "User requested resend challenge");
        this.challengeActivity.showProgress();
        ChallengeRequest request = ChallengeRequest.fromSession(this.transactionContext);
        request.setResendChallenge("Y");
        Boolean whitelisting = this.uiComponent.getWhitelistingChoice();
        request.setWhitelistingDataEntry(whitelisting);
        ScaData scaData = getDataFetcher().loadScaData();
        if (scaData != null && scaData.getMethods().contains("BEHAVIORAL_METRICS")) {
            addBehavioralMetrics(scaData, request);
        }
        AcsRequests.sendCReq(request, this.callback);
    }

    /**
     * LocalBroadcastManager.sendBroadcast returns true only when a receiver is registered for
     * "checkState". In that case the last CRes is decoded again and missing device keys are
     * restored; a decode failure ends with a runtime error and false.
     */
    boolean isRestored() {
        Log.d(TAG, "Restore challenging");
        boolean isHostAlive = LocalBroadcastManager.getInstance(this.challengeActivity).sendBroadcast(new Intent("checkState"));
        if (isHostAlive) {
            try {
                this.transactionMessage = ProtocolMessage.decodeResponse(this.transactionContext.getLastResponse(), "application/jose; charset=UTF-8", this.transactionContext);
                if (this.transactionContext.getDeviceKey() == null || this.transactionContext.getDeviceKeyId() == null) {
                    UiCustomization2 loadedResponse = (UiCustomization2) this.transactionMessage;
                    restoreDeviceKeys(loadedResponse);
                }
                return true;
            } catch (Exception e) {
                Log.e(TAG, "Unable to restore challenge: ", e);
                Error envError = Error.GENERIC_SDK_ERROR;
                broadcastRuntimeError(envError.getCode(), envError.getDescription());
                ErrorFactory err = ErrorFactory.create(this.transactionContext, envError, e.getMessage());
                AcsRequests.sendErrorMessage(err);
                return false;
            }
        }
        // No receiver: the ACS gets TRANSIENT_SYSTEM_FAILURE, and the activity is told the state
        // is lost, with the 3DS server transaction ID.
        Error lostStateError = Error.TRANSIENT_SYSTEM_FAILURE;
        ErrorFactory lostStateMessage = ErrorFactory.create(this.transactionContext, lostStateError, this.challengeActivity.getString(R.string.msg_app_lost_state));
        AcsRequests.sendErrorMessage(lostStateMessage);
        Log.e(TAG, "Transaction state has been lost so there is not ability to continue transaction.");
        this.challengeActivity.onStateLost(getTransactionContext().getChallengeParameters().get3DSServerTransactionID());
        return false;
    }
}

/*
 * Runs one 3-D Secure authentication inside an AuthActivity. fetchSupportedVersions posts a
 * supported-versions request, and processSupportedVersions parses the returned directory servers
 * and checks that each is registered with the service. It then starts at once or lets the user
 * pick a server. startAuthentication creates a transaction, and requestAuthentication posts the
 * authentication request and branches on the returned transStatus into success, challenge,
 * decoupled or failure. setRequestParams must be called before fetchSupportedVersions, since every
 * step reads requestParams, and each outcome path reports to the AuthCallback and finishes the
 * activity.
 */
package com.brirara.android;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.emvco.threeds.core.AuthCallback;
import org.emvco.threeds.core.AuthenticationRequestParameters;
import org.emvco.threeds.core.ChallengeParameters;
import org.emvco.threeds.core.ChallengeStatusReceiver;
import org.emvco.threeds.core.CompletionEvent;
import org.emvco.threeds.core.ErrorMessage;
import org.emvco.threeds.core.ProtocolErrorEvent;
import org.emvco.threeds.core.RuntimeErrorEvent;
import org.emvco.threeds.core.TransStatus;
import org.emvco.threeds.core.exceptions.InvalidInputException;
import org.emvco.threeds.core.exceptions.SDKNotInitializedException;
import org.emvco.threeds.core.exceptions.SDKRuntimeException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AuthFlow {
    private static final String TAG = "g";
    private ProgressBar progressBar;
    private UsdkThreeDS2ServiceImpl service;
    private UsdkProgressDialog progressDialog;
    private TransactionImpl transaction;
    private SupportedVersionResponse supportedVersions;
    private AuthRequestParams requestParams;
    /**
     * First set from the first directory server's 3DS Server transaction ID, then from the chosen
     * server's in startAuthentication and from the response's in requestAuthentication. Challenge
     * results and handleError report this current value.
     */
    private String transactionId;
    private String supportedVersionsJson;
    private AuthActivity activity;
    /**
     * Becomes true only when the server list had more than one entry; buildAuthRequest then adds
     * dsIdentifier, which a single-server request omits.
     */
    private boolean multipleDirectoryServers = false;

    AuthFlow(AuthActivity activity, UsdkThreeDS2ServiceImpl service) {
        this.activity = activity;
        this.service = service;
    }

    /**
     * Copies the ACS reference number, the 3DS Server and ACS transaction IDs and the ACS signed
     * content from the authentication response for runChallenge.
     */
    private ChallengeParameters createChallengeParameters(final AuthenticationResponse response) {
        ChallengeParameters parameters = new ChallengeParameters();
        parameters.setAcsRefNumber(response.getAcsReferenceNumber());
        parameters.set3DSServerTransactionID(response.getThreeDSServerTransID());
        parameters.setAcsSignedContent(response.getAcsSignedContent());
        parameters.setAcsTransactionID(response.getAcsTransID());
        parameters.setThreeDSRequestorAppURL(requestParams.getExtraAuthParams());
        return parameters;
    }

    /**
     * Compares the text against each constant's name in turn, exactly and case-sensitively. "C"
     * gives TransStatus.C, while "c" or null matches nothing and yields null.
     */
    private TransStatus toTransStatus(String transStatus) {
        TransStatus result = TransStatus.Y;

        if (result.name().equals(transStatus)) {
            return result;
        }
        result = TransStatus.D;
        if (result.name().equals(transStatus)) {
            return result;
        }
        result = TransStatus.C;
        if (result.name().equals(transStatus)) {
            return result;
        }
        result = TransStatus.A;
        if (result.name().equals(transStatus)) {
            return result;
        }
        result = TransStatus.I;
        if (result.name().equals(transStatus)) {
            return result;
        }
        result = TransStatus.R;
        if (result.name().equals(transStatus)) {
            return result;
        }
        result = TransStatus.N;
        if (result.name().equals(transStatus)) {
            return result;
        }

        result = TransStatus.U;
        if (result.name().equals(transStatus)) {
            return result;
        }

        return null;
    }

    /**
     * Reads transaction, set by startAuthentication, and supportedVersions, set by
     * processSupportedVersions, so it only works after both have run. Any value that must parse as
     * JSON but doesn't raises JSONException, which requestAuthentication turns into
     * SDKRuntimeException.
     */
    private JSONObject buildAuthRequest(DirectoryServerItem directoryServer) throws JSONException {
        AuthenticationRequestParameters authenticationRequestParameters =
                transaction.getAuthenticationRequestParameters();

        // Fixed render options, parsed into a nested JSON object under deviceRenderOptions rather
        // than sent as a string.
        String deviceRenderOptions =
                "{\n" +
                        "\"sdkInterface\":\"03\",\n" +
                        "\"sdkUiType\":[\"01\",\"02\",\"03\",\"04\",\"05\"]\n" +
                        "}";


        JSONObject authRequest = new JSONObject();
        JSONObject authenticationRequestParameterJSON = new JSONObject();
        if (multipleDirectoryServers) {
            authenticationRequestParameterJSON.put("dsIdentifier", directoryServer.getDsIdentifier());
        }
        authenticationRequestParameterJSON.put("supportedVersionsThreeDSServerTransID",
                directoryServer.getThreeDSServerTransID());
        authenticationRequestParameterJSON.put("messageVersion", authenticationRequestParameters.getMessageVersion());
        authenticationRequestParameterJSON.put("messageCategory", (requestParams.isChallengeRequired() ?
                MessageCategory.PAYMENT : MessageCategory.NON_PAYMENT).getValue());
        authenticationRequestParameterJSON.put("deviceChannel", "01");
        authenticationRequestParameterJSON.put("deviceRenderOptions", new JSONObject(deviceRenderOptions));
        authenticationRequestParameterJSON.put("deviceData", authenticationRequestParameters.getDeviceData());
        authenticationRequestParameterJSON.put("sdkTransactionID", authenticationRequestParameters.getSDKTransactionID());
        authenticationRequestParameterJSON.put("sdkAppID", authenticationRequestParameters.getSDKAppID());
        authenticationRequestParameterJSON.put("sdkReferenceNumber", authenticationRequestParameters.getSDKReferenceNumber());
        // The SDK ephemeral public key string is embedded as a JSON object, so it has to parse as
        // JSON.
        authenticationRequestParameterJSON.put("sdkEphemeralPublicKey", new JSONObject(authenticationRequestParameters.getSDKEphemeralPublicKey()));
        // Sent as the string "10", not as a number.
        authenticationRequestParameterJSON.put("sdkMaxTimeout", String.valueOf(10));
        // Included only when the supported-versions response carried extraAuthParams, and the
        // value is parsed as a JSON object.
        if (supportedVersions.getExtraAuthParams() != null) {
            authenticationRequestParameterJSON.put("extraAuthParams", new JSONObject(supportedVersions.getExtraAuthParams()));
        }

        authRequest.put("purchaseInfo", new JSONObject(requestParams.getSdkReferenceNumber()));
        authRequest.put("authenticationRequestParameters", authenticationRequestParameterJSON);
        Log.d(TAG, "Auth request: " + authRequest.toString());
        return authRequest;
    }

    /**
     * Creates the transaction for the chosen server with that server's message version and records
     * the usage before sending the request. Exceptions raised here or in requestAuthentication
     * propagate to the caller, which routes them to handleError.
     */
    private void startAuthentication(DirectoryServerItem directoryServer, final AuthCallback callback) {
        transactionId = directoryServer.getThreeDSServerTransID();
        String dsIdentifier = directoryServer.getDsIdentifier();
        transaction = (TransactionImpl) service.createTransactionInternal(
                dsIdentifier, directoryServer.getMessageVersion(), true);
        transaction.setSdkReferenceNumber(requestParams.getSdkAppId());
        transaction.setSdkInfo(transactionId);
        new UsdkUsageCounter().recordUsage(activity, dsIdentifier, transaction.getTransactionId());

        requestAuthentication(directoryServer, callback);
    }

    /**
     * Hands the challenge to the transaction. Each receiver method reports to the callback with
     * the current transactionId and then finishes the activity, which requestAuthentication left
     * open for this branch.
     */
    private void startChallenge(ChallengeParameters parameters, final AuthCallback callback) {
        transaction.runChallenge(activity, parameters, new ChallengeStatusReceiver() {
            @Override
            public void cancelled() {
                callback.cancelled(transactionId);
                activity.finish();
            }

            @Override
            public void completed(CompletionEvent e) {
                // Only Y counts as authenticated after a challenge; any other status, including
                // null from an unrecognised value, is reported as notAuthenticated.
                TransStatus transStatus = toTransStatus(e.getTransactionStatus());
                if (transStatus == TransStatus.Y) {
                    callback.authenticated(transactionId, transStatus);
                } else {
                    callback.notAuthenticated(transactionId, transStatus);
                }

                activity.finish();
            }

            @Override
            public void protocolError(ProtocolErrorEvent e) {
                ErrorMessage protocolErrorMessage = e.getErrorMessage();
                // Flattens the protocol error's six fields into one multi-line message, which is
                // wrapped with the generic SDK error code.
                String errorMessage = String.format(
                        "Error: Protocol error\nCode: %s \nDescription: %s \nDetails: %s \n" +
                                "Component: %s \nMessageType: %s \nMessageVersion: %s",
                        protocolErrorMessage.getErrorCode(),
                        protocolErrorMessage.getErrorDescription(),
                        protocolErrorMessage.getErrorDetails(),
                        protocolErrorMessage.getErrorComponent(),
                        protocolErrorMessage.getErrorMessageType(),
                        protocolErrorMessage.getMessageVersionNumber()
                );

                callback.error(transactionId, new SDKRuntimeException(errorMessage, Error.GENERIC_SDK_ERROR.getCode(), null));
                activity.finish();
            }

            @Override
            public void runtimeError(RuntimeErrorEvent e) {
                String errorMessage = String.format("Error: Runtime error\nCode: %s \nDetails: %s",
                        e.getErrorCode(), e.getErrorMessage());
                callback.error(transactionId, new SDKRuntimeException(errorMessage, Error.GENERIC_SDK_ERROR.getCode(), null));
                activity.finish();
            }

            @Override
            public void timedout() {
                // A timeout is reported through error with its own TRANSACTION_TIMED_OUT code
                // instead of the generic one.
                callback.error(transactionId,
                        new SDKRuntimeException("Transaction was timed out.", Error.TRANSACTION_TIMED_OUT.getCode(), null));
                activity.finish();
            }
        }, 10, requestParams.getMaxTimeout(), requestParams.getChallengeTimeout(),
                requestParams.getInteractionCount());
    }

    /**
     * Replaces the activity's progress bar with the transaction's progress dialog, then builds the
     * request and posts it. A JSONException from building is rethrown as SDKRuntimeException
     * before anything is sent, and the dialog stays up until handleError dismisses it.
     */
    private void requestAuthentication(final DirectoryServerItem ds, final AuthCallback callback) {
        hideProgressBar();
        progressDialog = (UsdkProgressDialog) transaction.getProgressView(activity);
        progressDialog.showProgress();

        JSONObject requestJson;
        try {
            requestJson = buildAuthRequest(ds);
        } catch (JSONException ex) {
            throw new SDKRuntimeException(activity.getString(R.string.msg_unexpected_sdk_error),
                    Error.GENERIC_SDK_ERROR.getCode(), ex);
        }

        AcsRequests.sendGenericRequest(requestParams.getTransactionId(), requestParams.getPurchaseInfo(),
                requestJson, true, new AcsRequests.RequestCallback() {
                    @Override
                    public void onSuccess(String response, String uri) {
                        try {
                            AuthenticationResponse authenticationResponse =
                                    ThreeDsUtils.getGson().fromJson(response, AuthenticationResponse.class);
                            // The response's 3DS Server transaction ID replaces the one from the
                            // supported-versions step for all later reports.
                            transactionId = authenticationResponse.getThreeDSServerTransID();
                            TransStatus transStatus = toTransStatus(authenticationResponse.getTransStatus());

                            if (transStatus == TransStatus.Y || transStatus == TransStatus.A ||
                                    transStatus == TransStatus.I) {
                                progressDialog.dismiss();
                                callback.authenticated(transactionId, transStatus);
                                closeTransaction();
                            } else if (transStatus == TransStatus.C) {
                                progressDialog.dismiss();
                                ChallengeParameters parameters = createChallengeParameters(authenticationResponse);
                                startChallenge(parameters, callback);
                            } else if (transStatus == TransStatus.D) {
                                progressDialog.dismiss();
                                callback.decoupledAuthBeingPerformed(transactionId, transStatus);
                                closeTransaction();
                            } else {
                                progressDialog.dismiss();
                                callback.notAuthenticated(transactionId, transStatus);
                                closeTransaction();
                            }

                            // The challenge branch keeps the activity alive because runChallenge
                            // was given it and its receiver finishes it later.
                            if (transStatus != TransStatus.C) {
                                activity.finish();
                            }
                        } catch (Exception e) {
                            handleError(e, callback);
                        }
                    }

                    @Override
                    public void onError(Exception ex) {
                        // Transport failures are reported with a null transaction ID, unlike parse
                        // failures, which go through handleError with the current ID.
                        progressDialog.dismiss();
                        transaction.close();
                        callback.error(null, ex);
                        activity.finish();
                    }

                    @Override
                    public void onTimeout(Exception ex) {
                        progressDialog.dismiss();
                        transaction.close();
                        callback.error(null, ex);
                        activity.finish();
                    }
                });
    }

    String getSupportedVersionsJson() {
        return supportedVersionsJson;
    }

    public void setRequestParams(AuthRequestParams requestParams) {
        this.requestParams = requestParams;
    }

    /**
     * Cleans up before reporting: it hides the dialog, closes any transaction and finishes the
     * activity. SDKRuntimeException, InvalidInputException and SDKNotInitializedException reach
     * the callback unchanged. Any other exception, such as a JSONException, is wrapped in a
     * generic SDKRuntimeException with the original as its cause.
     */
    void handleError(Exception ex, AuthCallback callback) {
        Log.e(TAG, "Error during authentication: ", ex);
        hideProgressDialog();
        closeTransaction();
        if (activity != null) {
            activity.finish();
        }

        if (ex instanceof SDKRuntimeException ||
                ex instanceof InvalidInputException || ex instanceof SDKNotInitializedException) {
            callback.error(getTransactionId(), ex);
        } else {
            callback.error(getTransactionId(),
                    new SDKRuntimeException(activity.getString(R.string.msg_unexpected_sdk_error),
                            Error.GENERIC_SDK_ERROR.getCode(), ex));
        }
    }

    /**
     * Keeps the raw JSON for getSupportedVersionsJson before parsing, so it is available even when
     * parsing then fails and ends in handleError.
     */
    void processSupportedVersions(String json, final AuthCallback callback) {
        supportedVersionsJson = json;
        try {
            supportedVersions =
                    new Gson().fromJson(json, new TypeToken<SupportedVersionResponse>() {
                    }.getType());
            List<DirectoryServerItem> directoryServers = supportedVersions.getDirectoryServers();
            if (directoryServers.isEmpty()) {
                callback.error(null, new SDKRuntimeException("There is no Directory Server for the card",
                        Error.GENERIC_SDK_ERROR.getCode(), null));
                activity.finish();
                return;
            } else {
                // Taken from the first server so that errors raised before a server is chosen can
                // still report an ID through handleError.
                transactionId = directoryServers.get(0).getThreeDSServerTransID();
            }

            // Every identifier must be registered with the service before any transaction is
            // created. With servers A and B where only A is known, the call fails naming B and
            // neither server is used.
            for (DirectoryServerItem directoryServer : directoryServers) {
                if (service.directoryServers.get(directoryServer.getDsIdentifier()) == null) {
                    callback.error(null, new SDKRuntimeException(
                            "There is no Directory Server with identifier " + directoryServer.getDsIdentifier(),
                            Error.GENERIC_SDK_ERROR.getCode(), null));
                    activity.finish();
                    return;
                }
            }

            // A single server starts right away; several open a selection dialog, and the flow
            // continues from its listener.
            if (directoryServers.size() == 1) {
                startAuthentication(directoryServers.get(0), callback);
            } else if (directoryServers.size() > 1) {
                hideProgressBar();
                multipleDirectoryServers = true;

                activity.showDsSelectionDialog(activity, directoryServers,
                        new DirectoryServerListener() {
                            @Override
                            public void onSelected(DirectoryServerItem ds) {
                                // The listener runs after processSupportedVersions has returned,
                                // outside its try block, so failures are caught here instead.
                                try {
                                    startAuthentication(ds, callback);
                                } catch (Exception ex) {
                                    handleError(ex, callback);
                                }
                            }

                            @Override
                            public void onCancelled() {
                                // Cancelling the choice reports cancelled with a null ID.
                                callback.cancelled(null);
                                activity.finish();
                            }
                        });
            }
        } catch (Exception ex) {
            handleError(ex, callback);
        }
    }

    /**
     * Shows the layout's progress bar, then posts a request holding cardID and the list of
     * supported protocol versions. On success the response continues in processSupportedVersions;
     * failures and timeouts end the flow with a null transaction ID. A JSONException from building
     * the request is thrown to the caller.
     */
    void fetchSupportedVersions(final AuthCallback callback) throws JSONException {
        progressBar = activity.findViewById(R.id.progress);
        progressBar.setVisibility(View.VISIBLE);

        final JSONObject authRequest = new JSONObject();
        authRequest.put("cardID", requestParams.getSdkAppId());
        authRequest.put("sdkProtocolVersions", new JSONArray(MessageVersion.getSupportedVersions()));

        AcsRequests.sendGenericRequest(requestParams.getDeviceData(),
                requestParams.getPurchaseInfo(), authRequest, true,
                new AcsRequests.RequestCallback() {
                    @Override
                    public void onSuccess(String httpServerResponse, String uri) {
                        processSupportedVersions(httpServerResponse, callback);
                    }

                    @Override
                    public void onError(Exception ex) {
                        callback.error(null, ex);
                        activity.finish();
                    }

                    @Override
                    public void onTimeout(Exception ex) {
                        callback.error(null, ex);
                        activity.finish();
                    }
                });
    }

    String getTransactionId() {
        return transactionId;
    }

    /**
     * The null checks let handleError run at any stage, including before the dialog, the bar or
     * the transaction exists, for example when the supported-versions response fails to parse.
     */
    void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * There is nothing to close when the flow fails before startAuthentication.
     */
    void closeTransaction() {
        if (transaction != null) {
            transaction.close();
        }
    }

    /**
     * Receives the result of the directory server selection dialog: either the chosen server or a
     * cancellation.
     */
    interface DirectoryServerListener {
        void onSelected(DirectoryServerItem ds);
        void onCancelled();
    }
}

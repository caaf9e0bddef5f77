/*
 * Implements one 3DS transaction from creation to close. The constructor generates an ephemeral
 * SDK key pair, puts a fresh random transaction id into the session attributes and builds device
 * data. getAuthenticationRequestParameters merges any stored SCA data, serialises the device data
 * and encrypts it for the directory server. doChallenge goes through runChallenge, which validates
 * input, verifies the ACS signed content, checks that it echoes this SDK's public key, registers a
 * local broadcast receiver and starts the challenge; the receiver turns the final broadcast into a
 * ChallengeStatusReceiver callback and then closes the transaction. After close, with version
 * 2.2.0, doChallenge, getAuthenticationRequestParameters and getProgressView throw.
 */
package com.brirara.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.emvco.threeds.core.AuthenticationRequestParameters;
import org.emvco.threeds.core.ChallengeParameters;
import org.emvco.threeds.core.ChallengeStatusReceiver;
import org.emvco.threeds.core.CompletionEvent;
import org.emvco.threeds.core.DirectoryServer;
import org.emvco.threeds.core.ErrorMessage;
import org.emvco.threeds.core.ProtocolErrorEvent;
import org.emvco.threeds.core.RuntimeErrorEvent;
import org.emvco.threeds.core.Transaction;
import org.emvco.threeds.core.exceptions.InvalidInputException;
import org.emvco.threeds.core.exceptions.SDKRuntimeException;

/**
 * TransactionImpl implements the 3DS transaction lifecycle: it creates the authentication request parameters
 * for the AReq message and executes the challenge process with the cardholder.
 */
public final class TransactionImpl implements Transaction {


    private final static String TAG = TransactionImpl.class.getSimpleName();


    /**
     * A random UUID set at construction; the 2.2.0 checks treat null as the closed state.
     */
    private String transactionId;
    private Context context;
    private String sdkReferenceNumber;
    private String sdkInfo;
    /**
     * Set by a successful signature check in runChallenge, then read for the usage count and the
     * challenge arguments.
     */
    private AcsSignedContent acsSignedContent;
    private SdkKeyPair sdkKeys;
    private MessageVersion messageVersion;
    private DeviceDataBuilder deviceData;
    private DirectoryServer directoryServer;
    /**
     * Created only by setSdkReferenceNumber; while it is null, getAuthenticationRequestParameters
     * adds no SCA data.
     */
    private ScaStorage scaDataHolder;
    private UsdkThreeDS2ServiceImpl service;
    /**
     * When true, the creation, challenge-start and request-parameter counts are not sent; the
     * device cookie count does not depend on this flag.
     */
    private boolean skipUsageCounter;



    /**
     * The transaction id is written into the session attribute keyed "C018" before
     * DeviceDataBuilder is built from that same session. A key generation failure aborts
     * construction before the creation is counted.
     */
    TransactionImpl(DirectoryServer directoryServer, UsdkThreeDS2ServiceImpl service, String messageVersion, boolean skipUsageCounter) {
        this.context = service.getContext();
        this.skipUsageCounter = skipUsageCounter;
        this.transactionId = UUID.randomUUID().toString();
        this.directoryServer = directoryServer;
        this.service = service;
        this.sdkKeys = generateSdkKeys();
        // Maps the version string to the enum; later checks compare against V2_1_0 and V2_2_0.
        this.messageVersion = EnumUtils.fromValue(MessageVersion.class, messageVersion);
        ((Attribute) service.getSdkSession().getAttributes().get("C018")).value = new Attribute.Value(this.transactionId);
        this.deviceData = new DeviceDataBuilder.Builder(service.getSdkSession()).build();
        if (!this.skipUsageCounter) {
            new UsdkUsageCounter().countTransactionCreated(this.context, directoryServer.getId(), messageVersion, this.transactionId);
        }
    }


    /**
     * Any failure is rethrown as SDKRuntimeException with the
     * DEVICE_INFORMATION_ENCRYPTION_FAILURE description and code, keeping the original as cause.
     */
    private SdkKeyPair generateSdkKeys() {
        try {
            return new JoseCrypto().generateEphemeralKeys();
        } catch (Exception e) {
            Error err = Error.DEVICE_INFORMATION_ENCRYPTION_FAILURE;
            throw new SDKRuntimeException(err.getDescription(), err.getCode(), e);
        }
    }


    /**
     * Throws InvalidInputException on the first problem found: null arguments first, then the
     * requestor app URL, then the four required challenge parameters in order, then the timeout. A
     * timeout of 4 fails and 5 passes.
     */
    private void validateChallengeInputs(Activity currentActivity, ChallengeParameters challengeParameters, ChallengeStatusReceiver challengeStatusReceiver, int timeOutInterval) {
        if (currentActivity == null) {
            throw new InvalidInputException("'currentActivity' parameter can not be null", null);
        } else if (challengeParameters == null) {
            throw new InvalidInputException("'challengeParameters' parameter can not be null", null);
        } else if (challengeStatusReceiver == null) {
            throw new InvalidInputException("'challengeStatusReceiver' parameter can not be null", null);
        }

        // The app URL is parsed only when the version is not 2.1.0 and the URL is non-empty, so an
        // empty URL is accepted for every version.
        if (!(MessageVersion.V2_1_0 == this.messageVersion || TextUtils.isEmpty(challengeParameters.getThreeDSRequestorAppURL()))) {
            try {
                Uri.parse(challengeParameters.getThreeDSRequestorAppURL());
            } catch (Exception e) {
                throw new InvalidInputException("'threeDSRequestorAppURL' challenge parameter is in invalid format", e);
            }
        }

        if (TextUtils.isEmpty(challengeParameters.get3DSServerTransactionID())) {
            throw new InvalidInputException("'threeDSServerTransactionID' challenge parameter can not be null", null);
        } else if (TextUtils.isEmpty(challengeParameters.getAcsRefNumber())) {
            throw new InvalidInputException("'acsRefNumber' challenge parameter can not be null", null);
        } else if (TextUtils.isEmpty(challengeParameters.getAcsSignedContent())) {
            throw new InvalidInputException("'acsSignedContent' challenge parameter can not be null", null);
        } else if (TextUtils.isEmpty(challengeParameters.getAcsTransactionID())) {
            throw new InvalidInputException("'acsTransactionID' challenge parameter can not be null", null);
        } else if (timeOutInterval < 5) {
            throw new InvalidInputException("Timeout interval of less than 5 minutes", null);
        }
    }


    /**
     * Parses both JSON texts as flat string maps and compares the maps, so key order and
     * whitespace do not matter: {"a":"1","b":"2"} equals {"b":"2", "a":"1"}. A parse failure
     * throws, and the catch around the call in runChallenge turns it into a runtime error
     * callback.
     */
    private boolean jsonMapsEqual(String sdkInfo0, String sdkInfo1) {

        Gson gson = ThreeDsUtils.getGson();
        Map<String, String> map0 = gson.fromJson(sdkInfo0, new TypeToken<Map<String, String>>() {}.getType());
        Map<String, String> map1 = gson.fromJson(sdkInfo1, new TypeToken<Map<String, String>>() {}.getType());

        return map0.equals(map1);

    }


    /**
     * Validation and the closed check throw to the caller. Failures in the verification block
     * below are instead reported through runtimeError, and the method returns before any receiver
     * is registered or the challenge starts.
     */
    void runChallenge(Activity currentActivity, final ChallengeParameters challengeParameters, final ChallengeStatusReceiver challengeStatusReceiver, int timeOutInterval, Integer toolbarBackgroundColor, Integer toolbarTextColor, Integer statusBarColor) {


        if (MessageVersion.V2_2_0 == this.messageVersion && this.transactionId == null) {
            throw new SDKRuntimeException("Transaction has been closed", Error.GENERIC_SDK_ERROR.getCode(), null);
        }

        validateChallengeInputs(currentActivity, challengeParameters, challengeStatusReceiver, timeOutInterval);

        // The deadline is fixed before verification starts: with timeOutInterval 5 it is now plus
        // 300000 ms, passed on as an absolute time.
        final long timeoutTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(timeOutInterval);

        try {
            String verifyingKeyId = "acs_signed_content_verifying_key";
            // the returned value is not used
            this.service.getConfigParameters().getParamValue("com.brirara.demo.demo_group", verifyingKeyId);

            // The signed content is verified against the directory server's CA certificate, and
            // only the verified payload is used to build AcsSignedContent.
            acsSignedContent = AcsSignedContent.build(
                    currentActivity,
                    new JoseCrypto().verifySignature(
                            challengeParameters.getAcsSignedContent(),
                            this.directoryServer.getCaCertificatePem().getBytes()));

            // The ACS must echo this transaction's own ephemeral public key; a mismatch ends the
            // challenge with a runtime error naming sdkEphemPubKey.
            if (!jsonMapsEqual(this.acsSignedContent.getSdkEphemPubKey(), new String(this.sdkKeys.getPublicKeyJson()))) {
                Log.d(TAG, "Incorrect SdkEphemPubKey received: " + this.acsSignedContent.getSdkEphemPubKey());
                Log.d(TAG, "Incorrect Public Key received: " + new String(this.sdkKeys.getPublicKeyJson()));
                challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(Error.GENERIC_SDK_ERROR.getCode(), currentActivity.getString(R.string.invlid_payload_parameter, "sdkEphemPubKey")));
                return;
            }

        } catch(Exception se) {
            Log.e(TAG, "AcsSignedContent#verifyAndBuild failed", se);
            challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(Error.GENERIC_SDK_ERROR.getCode(), se.getMessage()));
            return;
        }

        // Counted only after verification and the key check pass, so rejected content is never
        // counted as a started challenge.
        if (!this.skipUsageCounter) {
            new UsdkUsageCounter().countChallengeStarted(
                    context,
                    this.transactionId,
                    challengeParameters.getAcsRefNumber(),
                    challengeParameters.getAcsTransactionID(),
                    challengeParameters.get3DSServerTransactionID(),
                    acsSignedContent.getAcsUrl());
        }

        // Handles the broadcast that carries the challenge outcome. The "result" extra must be the
        // name of a TransactionResult constant, because valueOf throws for a missing or unknown
        // name.
        final BroadcastReceiver broadcastReceiver= new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {

                String action = intent.getAction();
                // "checkState" broadcasts are ignored and leave the receiver registered; only
                // "challengesFinished" leads to a callback and cleanup.
                if ("checkState".equals(action)) {
                    return;
                }
                String stateText = intent.getStringExtra("result");

                TransactionResult transactionResult = TransactionResult.valueOf(stateText);

                // Both AUTHENTICATED and NOT_AUTHENTICATED complete the transaction, carrying the
                // status code "Y" or "N" from TransactionStatus.
                if (transactionResult == TransactionResult.AUTHENTICATED) {
                    challengeStatusReceiver.completed(new CompletionEvent(TransactionImpl.this.transactionId, TransactionStatus.AUTHENTICATED.getValue()));
                } else if (transactionResult == TransactionResult.NOT_AUTHENTICATED) {
                    challengeStatusReceiver.completed(new CompletionEvent(TransactionImpl.this.transactionId, TransactionStatus.NOT_AUTHENTICATED.getValue()));
                } else if (transactionResult == TransactionResult.CANCELLED) {
                    challengeStatusReceiver.cancelled();
                } else if (transactionResult == TransactionResult.PROTOCOL_ERROR) {

                    String errCode = intent.getStringExtra("error_code");
                    String errComp = intent.getStringExtra("error_component");
                    String errMsg = intent.getStringExtra("msg");
                    String errDet = intent.getStringExtra("detail");
                    String errMsgTp = intent.getStringExtra("error_message_type");

                    // Version 2.1.0 builds the error from the transaction id and three extras;
                    // later versions use the component and message-type extras plus this
                    // transaction's version string instead.
                    ErrorMessage errorMessage = MessageVersion.V2_1_0.equals(TransactionImpl.this.messageVersion) ? new ErrorMessage(TransactionImpl.this.transactionId, errCode, errMsg, errDet) : new ErrorMessage(errCode, errComp, errMsg, errDet, errMsgTp, TransactionImpl.this.messageVersion.getValue());
                    challengeStatusReceiver.protocolError(new ProtocolErrorEvent(TransactionImpl.this.transactionId, errorMessage));
                } else if (transactionResult == TransactionResult.RUNTIME_ERROR) {
                    String errorCode = intent.getStringExtra("error_code");
                    String errorMessage = intent.getStringExtra("msg");
                    challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(errorCode, errorMessage));
                } else if (transactionResult == TransactionResult.TIMEOUT) {
                    challengeStatusReceiver.timedout();
                }

                // Cleanup runs after the callback because close() nulls transactionId, which the
                // callbacks above read. Unregistering removes the receiver from both actions.
                ChallengeFlow.clear();
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                TransactionImpl.this.close();

            }
        };

        // One receiver instance serves both actions and is registered before the challenge starts,
        // so a broadcast sent as soon as the challenge begins still finds it.
        LocalBroadcastManager.getInstance(currentActivity).registerReceiver(
                broadcastReceiver,
                new IntentFilter("challengesFinished"));
        LocalBroadcastManager.getInstance(currentActivity).registerReceiver(
                broadcastReceiver,
                new IntentFilter("checkState"));

        // Collects everything the challenge needs, including the ACS ephemeral key and URL taken
        // from the verified content and this transaction's key pair; the three colour arguments
        // may be null.
        final ChallengeArgsBuilder builder = new ChallengeArgsBuilder();
        builder.setChallengeParameters(challengeParameters);
        builder.setTransactionId(transactionId);
        builder.setUiCustomization(service.getUiCustomization());
        builder.setTimeoutTime(timeoutTime);
        builder.setSdkKeys(this.sdkKeys);
        builder.setAcsEphemPubKey(acsSignedContent.getAcsEphemPubKey());
        builder.setAcsUrl(acsSignedContent.getAcsUrl());
        builder.setMessageVersion(messageVersion);
        builder.setSdkReferenceNumber(getSdkReferenceNumber());
        builder.setToolbarBackgroundColor(toolbarBackgroundColor);
        builder.setToolbarTextColor(toolbarTextColor);
        builder.setStatusBarColor(statusBarColor);

        String scrKey = "screen_protection_key";
        // the configured value is not used; screen protection is always enabled
        this.service.getConfigParameters().getParamValue("com.brirara.demo.demo_group", scrKey);

        builder.setScreenProtection(true);
        new ChallengeHandler(currentActivity, builder).start();
    }


    /**
     * Also creates the ScaStorage bound to this reference number; calling it again replaces that
     * storage.
     */
    void setSdkReferenceNumber(String sdkReferenceNumber) {
        this.sdkReferenceNumber = sdkReferenceNumber;
        this.scaDataHolder = new ScaStorage(this.context, sdkReferenceNumber);
    }


    String getSdkReferenceNumber() {
        return this.sdkReferenceNumber;
    }


    void setSdkInfo(String sdkInfo) {
        this.sdkInfo = sdkInfo;
    }


    String getTransactionId() {
        return this.transactionId;
    }


    /**
     * Releases the references held by this transaction.
     */
    @Override
    public void close() {

        // After close, both the 2.2.0 checks in the public methods throw "Transaction has been
        // closed". skipUsageCounter, sdkInfo and messageVersion are left unchanged.
        this.context = null;
        this.transactionId = null;
        this.sdkReferenceNumber = null;
        this.directoryServer = null;
        this.service = null;
        this.sdkKeys = null;
        this.acsSignedContent = null;
        this.deviceData = null;
        this.scaDataHolder = null;

    }


    /**
     * <b>doChallenge:</b>Runs the challenge process per the EMV 3-D Secure Protocol and Core Functions Specification.
     *
     * @param currentActivity the activity that originated the current process of challenging the cardholder
     * @param challengeParameters values that will be presented in the UI
     * @param challengeStatusReceiver an interface that declares the callbacks (completion, timeout, runtime error, protocol error and cancellation) made by the 3DS SDK
     *                                allowing the app to perform an action during a finished, cancellation, etc of the transaction
     * @param timeOutInterval defines maximum amount of time to complete the challenge (in minutes), at least 5
     * @throws SDKRuntimeException if the transaction has been closed
     */
    @Override
    public void doChallenge(Activity currentActivity, final ChallengeParameters challengeParameters, ChallengeStatusReceiver challengeStatusReceiver, int timeOutInterval) {
        // The toolbar, title and status bar colours are read from currentActivity through
        // ThreeDsUtils and passed on to runChallenge.
        runChallenge(currentActivity, challengeParameters, challengeStatusReceiver, timeOutInterval, ThreeDsUtils.getPrimaryColor(currentActivity), ThreeDsUtils.getActionBarTitleColor(currentActivity), ThreeDsUtils.getStatusBarColor(currentActivity));
    }


    /**
     * <b>getAuthenticationRequestParameters:</b>gathers the encrypted device data and the SDK keys required to
     * create the AReq message to be sent to the 3DS server.
     *
     * @return an instance of {@link AuthenticationRequestParameters} containing the data that will be placed in the pay load of the request to the 3DS Server
     * @throws SDKRuntimeException if the transaction has been closed or the device data can't be formatted or encrypted
     */
    @Override
    public AuthenticationRequestParameters getAuthenticationRequestParameters() {

        if (MessageVersion.V2_2_0 == this.messageVersion && this.transactionId == null) {
            throw new SDKRuntimeException("Transaction has been closed", Error.GENERIC_SDK_ERROR.getCode(), null);
        }

        // Stored SCA data adds at most one ScaDeviceInfo, created by whichever of the three
        // methods is found first. For example, methods [USDK_PROMPT_TEXT,
        // USDK_PROMPT_LOCAL_BIO_AUTH] give one object holding the prompt and the bio setting, but
        // no cookie, and no cookie usage is counted.
        if (this.scaDataHolder != null) {
            ScaData scaData = this.scaDataHolder.loadScaData();
            if (scaData != null) {
                ScaDeviceInfo scaDeviceInfo = null;
                if (scaData.getMethods().contains("DEVICE_COOKIE")) {
                    scaDeviceInfo = new ScaDeviceInfo();
                    scaDeviceInfo.setDeviceCookie(scaData.getDeviceCookie());
                    new UsdkUsageCounter().countDeviceCookieUsed(this.context, this.transactionId, scaData.getIssuerId(), scaData.getAcsReferenceNumber());
                }

                if (scaData.getMethods().contains("USDK_PROMPT_TEXT")) {
                    if (scaDeviceInfo == null) {
                        scaDeviceInfo = new ScaDeviceInfo();
                    }
                    scaDeviceInfo.setUsdkPrompt(this.scaDataHolder.getIssuerName(), this.scaDataHolder.getAcsName());
                }

                if (scaData.getMethods().contains("USDK_PROMPT_LOCAL_BIO_AUTH")) {
                    if (scaDeviceInfo == null) {
                        scaDeviceInfo = new ScaDeviceInfo();
                    }
                    scaDeviceInfo.setLocalBioAuth(this.scaDataHolder.getLocalBioAuth());
                }

                // Device data is left untouched when none of the three methods is listed.
                if (scaDeviceInfo != null) {
                    this.deviceData.setScaDeviceInfo(scaDeviceInfo);
                }
            }
        }

        String raw;
        try {
            // Serialisation runs before the usage count, so a formatting failure is reported with
            // the generic error code and is not counted.
            raw = this.deviceData.toString();
        } catch (Exception ef) {
            throw new SDKRuntimeException(this.service.getContext().getString(R.string.formatting_device_data_error_msg), Error.GENERIC_SDK_ERROR.getCode(), null);
        }

        if (!this.skipUsageCounter) {
            new UsdkUsageCounter().countAuthRequestParameters(this.context, this.transactionId);
        }

        try {

            // The device data is encrypted using the directory server's id, key id and public key
            // plus the SDK private key. The SDK public key is sent as JSON, together with a fixed
            // reference literal and this transaction's version.
            return new AuthenticationRequestParameters(
                    this.transactionId,
                    new JoseCrypto().encryptForRsaOrEc(
                            raw,
                            this.directoryServer.getId(),
                            this.directoryServer.getPublicKeyId(),
                            this.directoryServer.getDsPublicKey().getBytes(),
                            this.sdkKeys.getPrivateKey()),
                    new String(this.sdkKeys.getPublicKeyJson()),
                    this.service.getDeviceInfo(),
                    "3DS_LOA_SDK_MSIG_020200_00790",
                    this.messageVersion.getValue());

        } catch (Exception e) {
            // Every failure inside the try, not only encryption, is logged here and reported with
            // the DEVICE_INFORMATION_ENCRYPTION_FAILURE code.
            Log.e(TAG, "Failed to encrypt device info!", e);
            throw new SDKRuntimeException(service.getContext().getString(R.string.encrypting_device_data_error_msg), Error.DEVICE_INFORMATION_ENCRYPTION_FAILURE.getCode(), null);
        }
    }


    /**
     * <b>getProgressView:</b>gets a progress dialog to be used while the authentication request is being sent.
     *
     * @param currentActivity the class that is instantiating this dialog
     * @return an instance of {@link ProgressDialog} to be displayed
     * @throws SDKRuntimeException in case transaction closed
     */
    @Override
    public ProgressDialog getProgressView(Activity currentActivity) {
        if (this.messageVersion == MessageVersion.V2_2_0 && this.transactionId == null) {
            throw new SDKRuntimeException("Transaction has been closed", Error.GENERIC_SDK_ERROR.getCode(), null);
        }
        // A minimum duration of zero means the dialog's dismiss never waits.
        int durationInSeconds = 0;
        UsdkProgressDialog progressDialog = UsdkProgressDialog.create(currentActivity, durationInSeconds);
        // A DS logo bitmap takes precedence; the resource id is used only when there is no bitmap.
        if (this.directoryServer.getDsLogo() != null) {
            progressDialog.setImage(this.directoryServer.getDsLogo());
        } else {
            progressDialog.setLogoResourceId(this.directoryServer.getDsLogoResourceId());
        }
        return progressDialog;
    }

}

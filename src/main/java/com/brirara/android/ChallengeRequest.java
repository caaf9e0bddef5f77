/*
 * Builds the challenge request message from the transaction session and lets the UI set the user's
 * answer fields. It then serializes the message with Gson and encrypts it as a JWE. The transient
 * fields hold session state that Gson leaves out of the JSON. Instances come only from
 * fromSession, because encryptCReq reads the session it stores. Each successful encryptCReq
 * advances the session counter, so the next request carries the next number.
 */
package com.brirara.android;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.brirara.JweException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.emvco.threeds.core.ChallengeParameters;

final class ChallengeRequest extends BaseMessage {
  private static final String TAG = "o";

  @SerializedName("sdkCounterStoA")
  String sdkCounterStoA;

  @SerializedName("challengeCancel")
  String challengeCancel;

  @SerializedName("challengeHTMLDataEntry")
  String challengeHtmlDataEntry;

  @SerializedName("challengeDataEntry")
  String challengeDataEntry;

  @SerializedName("threeDSRequestorAppURL")
  String requestorAppUrl;

  @SerializedName("resendChallenge")
  String resendChallenge;

  @SerializedName("challengeNoEntry")
  String challengeNoEntry;

  @SerializedName("whitelistingDataEntry")
  String whitelistingDataEntry;

  @SerializedName("oobContinue")
  Object oobContinue;

  @SerializedName("oobAppStatus")
  String oobAppStatus;

  @SerializedName("messageExtension")
  List<ResponseField> messageExtensions;

  /**
   * transient keeps these three fields out of the Gson output.
   */
  transient String sdkReferenceNumber;
  transient ChallengeArgsBuilder session;
  transient OobChallengeData oobData;


  private ChallengeRequest() {
    // Every instance is typed as a CReq before any other field is set.
    messageType = MessageType.C_REQ.getValue();
  }

  static ChallengeRequest fromSession(ChallengeArgsBuilder session) {
    ChallengeParameters cParams = session.getChallengeParameters();
    ChallengeRequest request = new ChallengeRequest();
    request.session = session;
    request.threeDsServerTransId = cParams.get3DSServerTransactionID();
    request.messageVersion = session.getMessageVersion().getValue();
    request.sdkReferenceNumber = session.getSdkReferenceNumber();
    request.sdkTransId = session.getSdkTransactionId();
    // counter is sent as a three digit, zero padded number
    request.sdkCounterStoA = String.format(Locale.US, "%03d", session.getSdkCounterStoA());
    request.acsTransId = cParams.getAcsTransactionID();

    // For version 2.1.0, or when the parameter is empty, the field stays null, and Gson's default
    // settings leave it out of the JSON.
    if (MessageVersion.V2_1_0 != session.getMessageVersion() && !TextUtils.isEmpty(cParams.getThreeDSRequestorAppURL())) {
      request.requestorAppUrl = cParams.getThreeDSRequestorAppURL();
    }

    // OOB data is only sent with message version 2.2.0
    if (session.getMessageVersion().compareTo(MessageVersion.V2_2_0) == 0) {
      request.oobData = new OobChallengeData();
    }

    return request;
  }

  String encryptCReq() throws JweException, ParseException {
    Log.d(TAG, "Encryption CReq was started");
    JoseCrypto crypto = new JoseCrypto();
    // The plaintext comes from toJson2, so the OOB extension is attached at this point. The ACS
    // transaction id and a fixed constant are passed along with the key material.
    String encryptedCReq = crypto.encryptJwe(
            toJson2().getBytes(),
            session.getEncryptionKey().getBytes(),
            session.getKeyStorage().getKey(),
            acsTransId, "3DS_LOA_SDK_MSIG_020200_00790");

    Log.d(TAG, "CReq was successfully encrypted. Result: " + encryptedCReq);
    // the SDK counter is incremented after each encrypted CReq
    session.setSdkCounterStoA(session.getSdkCounterStoA() + 1);
    // The counter only advances after encryptJwe returns. If it throws, the exception leaves this
    // method with the counter unchanged.
    return encryptedCReq;
  }

  void setWhitelistingDataEntry(Boolean whitelistingChoice) {
    if (null != whitelistingChoice) {
      // null means no choice was made, so the field stays null and is omitted. true maps to "Y"
      // and false to "N".
      whitelistingDataEntry = whitelistingChoice ? "Y" : "N";
    }
  }

  void setOobContinue(Object oobContinue) {
    this.oobContinue = oobContinue;
  }

  public void setOobAppStatus(String oobAppStatus) {
    this.oobAppStatus = oobAppStatus;
  }

  void setChallengeCancel(String challengeCancel) {
    this.challengeCancel = challengeCancel;
  }

  void setChallengeDataEntry(String challengeDataEntry) {
    this.challengeDataEntry = challengeDataEntry;
  }

  void setChallengeHtmlDataEntry(String challengeHtmlDataEntry) {
    this.challengeHtmlDataEntry = challengeHtmlDataEntry;
  }

  void setChallengeNoEntry(String challengeNoEntry) {
    this.challengeNoEntry = challengeNoEntry;
  }

  void setResendChallenge(String resendChallenge) {
    this.resendChallenge = resendChallenge;
  }

  String toJson2() {
    // The list is rebuilt on every call, so repeated serialization adds the OOB extension only
    // once. The OOB values are read at this moment, so values set before the call are included.
    // Without oobData, any earlier list is kept as it is.
    if (oobData != null) {
      messageExtensions = new ArrayList<>();
      messageExtensions.add(oobData.createOobRequest());
    }
    return ThreeDsUtils.getGson().toJson(this);
  }
}

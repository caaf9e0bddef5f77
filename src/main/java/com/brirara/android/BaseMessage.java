/*
 * Holds the header fields shared by the protocol messages, which Gson reads and writes under the
 * JSON names given in each annotation.
 */
package com.brirara.android;

import com.google.gson.annotations.SerializedName;

abstract class BaseMessage {

  @SerializedName("messageType")
  String messageType;

  @SerializedName("messageVersion")
  String messageVersion;

  @SerializedName("threeDSServerTransID")
  String threeDsServerTransId;

  @SerializedName("sdkTransID")
  String sdkTransId;

  @SerializedName("acsTransID")
  String acsTransId;
}

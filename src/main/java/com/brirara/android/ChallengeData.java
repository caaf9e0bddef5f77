/*
 * Reads the oobAppLabel, oobAppURL and challengeDataEntryMasking values from the challengeData map
 * of an OOB message extension and checks them. fromMessageExtension builds the instance, keeps the
 * raw map and copies each non-null value as a string. isValid then compares every key present in
 * that map with the copy taken from it. Call the factory first: on an instance it did not fill,
 * the map is null and isValid passes.
 */
package com.brirara.android;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

class ChallengeData {
  /**
   * Parsed form of dataEntryMaskingValue; isValid treats null here as invalid whenever the key is
   * present in the map.
   */
  private ChallengeDataEntryMasking dataEntryMasking;

  @FormatValidation(maxLength = 1, minLength = 1)
  @SerializedName("challengeDataEntryMasking")
  private String dataEntryMaskingValue;

  @FormatValidation(maxLength = 45, minLength = 1)
  @SerializedName("oobAppLabel")
  private String oobAppLabel;

  @FormatValidation(maxLength = 2048, minLength = 1)
  @SerializedName("oobAppURL")
  private String oobAppUrl;

  /**
   * Raw map from the extension. It stays null when the extension has no data or its challengeData
   * entry is not a map, and then isValid returns true.
   */
  private Map challengeData;

  static ChallengeData fromMessageExtension(ResponseField oobExtension) {
    ChallengeData challengeData = new ChallengeData();

    if (oobExtension.getData() != null) {
      Object dataObj = oobExtension.getData().get("challengeData");
      // A value that is not a map leaves every field null.
      if (dataObj instanceof Map) {
        challengeData.challengeData = (Map) dataObj;
        if (challengeData.challengeData.containsKey("oobAppLabel") &&
            challengeData.challengeData.get("oobAppLabel") != null) {
          // toString accepts any value type, so the number 5 is stored as "5"; isValid then looks
          // at the raw map value and rejects a value that is not a string.
          challengeData.oobAppLabel = challengeData.challengeData.get("oobAppLabel").toString();
        }
        if (challengeData.challengeData.containsKey("oobAppURL") &&
            challengeData.challengeData.get("oobAppURL") != null) {
          challengeData.oobAppUrl = challengeData.challengeData.get("oobAppURL").toString();
        }
        if (challengeData.challengeData.containsKey("challengeDataEntryMasking") &&
            challengeData.challengeData.get("challengeDataEntryMasking") != null) {
          challengeData.dataEntryMaskingValue = challengeData.challengeData.get("challengeDataEntryMasking").toString();
          challengeData.dataEntryMasking = EnumUtils.fromValue(ChallengeDataEntryMasking.class,
              challengeData.dataEntryMaskingValue);
        }
      }
    }
    return challengeData;
  }

  ChallengeDataEntryMasking getMasking() {
    return dataEntryMasking;
  }

  /**
   * @return The raw content of challengeDataEntryMasking.
   */
  String getDataEntryMaskingValue() {
    return dataEntryMaskingValue;
  }

  String getAppLabel() {
    return oobAppLabel;
  }

  String getAppUrl() {
    return oobAppUrl;
  }

  /**
   * Helper method to validate challenge data passed in 3DS protocol. Use {@link #fromMessageExtension(ResponseField)}
   * to get instance of this class.
   *
   * @return {@code true} if the present oobAppLabel and oobAppURL values are strings within their
   * maximum lengths and a present challengeDataEntryMasking value is known
   */
  boolean isValid() {
    // No map was read, so there is nothing to check.
    if (null == challengeData) {
      return true;
    }
    if (challengeData.containsKey("oobAppLabel")) {
      // The type is checked on the raw map value because the field only holds its toString copy. A
      // key mapped to null leaves the field null and fails here.
      if (oobAppLabel == null || !(challengeData.get("oobAppLabel") instanceof String) || oobAppLabel.length() > 45) {
        return false;
      }
    }

    if (challengeData.containsKey("oobAppURL")) {
      if (oobAppUrl == null || !(challengeData.get("oobAppURL") instanceof String) || oobAppUrl.length() > 2048) {
        return false;
      }
    }

    if (challengeData.containsKey("challengeDataEntryMasking")) {
      // The masking check comes last, so its result is returned directly.
      return null != dataEntryMasking;
    }

    return true;
  }
}

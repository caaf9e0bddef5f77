/*
 * Holds the OOB app status and continue values and packs them into the bridging message extension
 * that ChallengeRequest attaches when it serializes.
 */
package com.brirara.android;

import java.util.HashMap;
import java.util.Map;

class OobChallengeData {

  /**
   * No setter changes this value, so every extension carries it unchanged.
   */
  private String oobAppUrlInd = "01";
  private String oobContinue;
  private String oobAppStatus;

  ResponseField createOobRequest() {
    final ResponseField oobResponseField = new ResponseField();
    oobResponseField.setId("A000000802-004");
    oobResponseField.setName("Bridging");
    // The extension is marked non-critical.
    oobResponseField.setCriticalityIndicator(false);

    Map<String, Object> innerField = new HashMap<>();
    innerField.put("oobAppURLInd", oobAppUrlInd);
    // Values that were never set go into the map as null.
    innerField.put("oobContinue", oobContinue);
    innerField.put("oobAppStatus", oobAppStatus);

    // the OOB values are nested under "challengeData" next to the extension version
    Map<String, Object> dataFields = new HashMap<>();
    dataFields.put("version", "1.0");
    dataFields.put("challengeData", innerField);
    oobResponseField.setData(dataFields);

    return oobResponseField;
  }

  void setAppStatus(String oobAppStatus) {
    this.oobAppStatus = oobAppStatus;
  }

  void setContinue(String oobContinue) {
    this.oobContinue = oobContinue;
  }
}

/*
 * Keeps usage tallies in the SDK's shared preferences. Each public method maps its call to one
 * fixed event name and hands it to count. count reads that event's counter, adds one, and stamps
 * the event's last time.
 */
package com.brirara.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the SDK's use on this device (kept in the SDK's preferences; sent nowhere): one counter
 * per event, plus the last time each event happened.
 */
final class UsdkUsageCounter {

    /**
     * Every key starts with this, so the challenge event is stored under "usage-challenge" and
     * "usage-challenge-last".
     */
    private static final String PREFIX = "usage-";

    void recordUsage(Context context, String locale) {
        count(context, "initialize");
    }

    void recordUsage(Context context, String directoryServerId, String transactionId) {
        count(context, "authenticate");
    }

    void countTransactionCreated(Context context, String directoryServerId, String messageVersion, String transactionId) {
        count(context, "transaction");
    }

    void countChallengeStarted(Context context, String transactionId, String acsReferenceNumber, String acsTransactionId,
                               String threeDSServerTransactionId, String acsUrl) {
        count(context, "challenge");
    }

    void countAuthRequestParameters(Context context, String transactionId) {
        count(context, "auth-request-parameters");
    }

    void countDeviceCookieUsed(Context context, String transactionId, String issuerId, String acsReferenceNumber) {
        count(context, "device-cookie-used");
    }

    void countDeviceCookie(Context context, String transactionId, String issuerId, String acsReferenceNumber) {
        count(context, "device-cookie");
    }

    void countBehavioralMetrics(Context context, String transactionId, String issuerId, String acsReferenceNumber,
                                String fieldName) {
        count(context, "behavioral-metrics");
    }

    /**
     * getInt falls back to 0 when the key is missing, so two calls for one event on a fresh store
     * leave its counter at 2.
     */
    private void count(Context context, String event) {
        // With no context there are no preferences to reach, so the event is dropped without
        // error.
        if (context == null) {
            return;
        }
        SharedPreferences preferences = ThreeDsUtils.getPreferences(context);
        // Both keys go through one editor and one apply(), which updates memory at once and writes
        // to disk in the background.
        preferences.edit()
                .putInt(PREFIX + event, preferences.getInt(PREFIX + event, 0) + 1)
                .putLong(PREFIX + event + "-last", System.currentTimeMillis())
                .apply();
    }
}

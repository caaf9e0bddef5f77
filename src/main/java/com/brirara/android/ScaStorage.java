/*
 * Keeps per-card strong-customer-auth data in shared preferences, keyed by a short hash derived
 * from the card ID, and filters it through an issuer blacklist also stored in preferences. The
 * constructor derives that key. Without it, loadScaData returns null and saveScaData does nothing.
 * findScaData reads the same data type from a message extension by round-tripping the extension's
 * data through Gson.
 */
package com.brirara.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.util.List;

import org.emvco.threeds.core.MessageExtension;

class ScaStorage {
    private static final String TAG = "O";
    private static Gson gson = ThreeDsUtils.getGson();

    private Context context;
    private String cardId;
    private String cardBin;
    private LocalBioAuth localBioAuth;
    private String issuerName;
    private String statusCode;
    private String schemeName;
    private String acsName;

    ScaStorage(Context context, String cardId) {
        this.cardId = cardId;

        if (!TextUtils.isEmpty(cardId)) {
            // The hash input is the first six and last four characters, so "1234567890123456"
            // becomes "1234563456"; IDs shorter than six characters are used whole. Only the first
            // six hex characters of the SHA-256 are kept, so different cards can share a key.
            String bin = cardId.length() >= 6 ? cardId.substring(0, 6) + cardId.substring(cardId.length() - 4) : cardId;
            cardBin = EncodingUtils.sha256HexOfString(bin);
            cardBin = cardBin.substring(0, 6);
        } else {
            Log.d(TAG, "There was not passed card ID for SCA");
        }

        this.context = context;
    }

    private boolean isBlacklistedIssuer(String blacklist, ScaData scaData) {
        // Missing data or a missing issuer ID counts as blacklisted. The blacklist match is a
        // substring test on the stored string, so an ID that appears anywhere inside it matches.
        return scaData == null
                || scaData.getIssuerId() == null
                || blacklist != null && blacklist.contains(scaData.getIssuerId());
    }

    public LocalBioAuth getLocalBioAuth() {
        return localBioAuth;
    }

    ScaData findScaData(List<MessageExtension> extensions) {
        for (MessageExtension extension : extensions) {
            // The name must match exactly, and the first matching extension wins.
            if (extension.getName().equals("usdk.strong-customer-auth")) {
                return gson.fromJson(gson.toJson(extension.getData()), ScaData.class);
            }
        }
        return null;
    }

    boolean isBlacklisted(ScaData scaData) {
        SharedPreferences preferences = ThreeDsUtils.getPreferences(context);
        String blacklist = preferences.getString("bank_blacklist", null);
        return isBlacklistedIssuer(blacklist, scaData);
    }

    ScaData loadScaData() {
        if (cardBin == null) {
            Log.d(TAG, "There is not card ID for getting SCA data");
            return null;
        }

        SharedPreferences preferences = ThreeDsUtils.getPreferences(context);
        String blacklist = preferences.getString("bank_blacklist", null);
        // With no stored entry, Gson gets null and returns null, and isBlacklistedIssuer then
        // makes this method return null.
        ScaData scaData = gson.fromJson(preferences.getString("sca-data" + cardBin, null), ScaData.class);

        return isBlacklistedIssuer(blacklist, scaData) ? null : scaData;
    }

    void saveScaData(ScaData data) {
        if (cardBin == null) {
            Log.d(TAG, "There is not card ID for saving SCA data");
            return;
        }

        SharedPreferences sharedPrefs = ThreeDsUtils.getPreferences(context);
        // apply writes asynchronously, so the method returns before the data reaches disk.
        sharedPrefs.edit().putString("sca-data" + cardBin, gson.toJson(data)).apply();
    }

    public String getIssuerName() {
        return issuerName;
    }

    String getAcsName() {
        return acsName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getSchemeName() {
        return schemeName;
    }
}

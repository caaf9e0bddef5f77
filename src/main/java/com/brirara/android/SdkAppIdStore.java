package com.brirara.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

import org.emvco.threeds.core.exceptions.SDKRuntimeException;

/**
 * Keeps one sdkAppId per app versionCode in SharedPreferences, so the id stays stable across
 * launches and changes after an app update.
 */
final class SdkAppIdStore {
    private final SharedPreferences preferences;
    private final Context context;
    private final String sdkAppIdPrefix = "SdkAppId-";

    SdkAppIdStore(Context context) {
        this.context = context;
        this.preferences = ThreeDsUtils.getPreferences(context);
    }

    /**
     * Persist the sdkAppId value to SharedPreferences
     */
    private void storeValue(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Get the value of the sdkAppId that was persisted for the given key
     */
    private String getStoredValue(String key) {
        return preferences.getString(key, null);
    }

    /**
     * Generate a random UUID
     * @return a new UUID string
     */
    private String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Return the stored SdkAppId for the versionCode saved in the SharedPreferences
     * or generate a new one and save it.
     * @return the stored SdkAppId.
     */
    String getOrCreateAppId() {
        try {
            String packageName = context.getPackageName();
            String packageVersion = String.valueOf(context.getPackageManager().getPackageInfo(packageName, 0).versionCode);
            // Key example: versionCode 42 gives "SdkAppId-42". An earlier version's entry stays
            // stored but is never read again.
            String storedValueKey = sdkAppIdPrefix + packageVersion;
            String sdkAppId = getStoredValue(storedValueKey);

            // A new id is generated only when none exists for this version. apply() writes
            // asynchronously, but this preferences object returns the new value at once.
            if (sdkAppId == null) {
                sdkAppId = generateUuid();
                storeValue(storedValueKey, sdkAppId);
            }
            return sdkAppId;
        }catch (PackageManager.NameNotFoundException ex) {
                Error error = Error.GENERIC_SDK_ERROR;
                throw new SDKRuntimeException(error.getDescription(), error.getCode(), ex);
        }
    }
}

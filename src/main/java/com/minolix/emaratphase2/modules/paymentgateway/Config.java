package com.minolix.emaratphase2.modules.paymentgateway;

import android.content.Context;
import android.content.SharedPreferences;

import com.minolix.emaratphase2.repository.remote.ApiClient;

/**
 * Settings of the card payment. A value set with setValue is kept in the app's preferences and
 * wins over the default.
 */
public enum Config {

    /** The merchant server (ends with "/"); by default the MigsPaymentGateway path of the app's API. */
    MERCHANT_URL("merchant_url") {
        @Override
        String defaultValue() {
            return ApiClient.getBaseUrl() + "v1/MigsPaymentGateway/";
        }
    };

    private static final String PREFS = "payment_gateway_config";

    private final String key;

    Config(String key) {
        this.key = key;
    }

    abstract String defaultValue();

    public String getValue(Context context) {
        String value = prefs(context).getString(key, null);
        return value != null ? value : defaultValue();
    }

    /** Stores the value; null goes back to the default. */
    public void setValue(Context context, String value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

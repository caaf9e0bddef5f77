/*
 * Receives the result of the SDK initializer that StartupCallback starts, and passes it on to the
 * service's InitializationCallback. On success it builds an AttributeRegistry from the returned
 * attributes and marks the service INITIALIZED before it notifies. On failure it logs the
 * exception and notifies.
 */
package com.brirara.android;

import android.util.Log;

import java.util.List;

class SdkInitListener implements SdkInitializer.InitializationListener {

    final StartupCallback startupCallback;

    SdkInitListener(StartupCallback startupCallback) {
        this.startupCallback = startupCallback;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e(UsdkThreeDS2ServiceImpl.LOG_TAG, "3DS SDK initialization failed:", e);
        this.startupCallback.callback.onFailure(e);
    }

    @Override
    public void onSuccess(final List<Attribute> success) {
        StartupCallback startupCallback = SdkInitListener.this.startupCallback;
        startupCallback.service.sdkSession = new AttributeRegistry(
                startupCallback.context, success
        );
        // The state is set only after sdkSession has been assigned, so a call that passes
        // checkInitialized finds the session already in place.
        startupCallback.service.initializationState =
                UsdkThreeDS2ServiceImpl.InitializationState.INITIALIZED;

        Log.d(UsdkThreeDS2ServiceImpl.LOG_TAG, "3DS SDK initialized successfully");
        SdkInitListener.this.startupCallback.callback.onSuccess(success);
    }
}

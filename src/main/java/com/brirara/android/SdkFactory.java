package com.brirara.android;

import android.content.Context;

import java.util.List;

/**
 * Creates the SDK's initializer.
 */
final class SdkFactory {

    private SdkFactory() {
    }

    /**
     * @param excludeList device information parameters (e.g. "C011") not to gather
     */
    static SdkInitializer create(Context context, List<String> excludeList) {
        return new SdkInitializer(context.getApplicationContext() != null ? context.getApplicationContext() : context, excludeList);
    }
}

/*
 * Holds the arguments of one initialize call and, in onResult, finishes the setup in a fixed
 * order. It loads the directory server table, stores the app id in the service's deviceInfo, then
 * starts the SdkInitializer with an SdkInitListener. The table is loaded first, so
 * directoryServers is already filled when the listener marks the service INITIALIZED.
 */
package com.brirara.android;

import android.content.Context;

import java.util.List;

import org.emvco.threeds.core.ConfigParameters;

class StartupCallback implements CallbackRunner.Callback {

    final UsdkThreeDS2ServiceImpl service;
    final UsdkThreeDS2ServiceImpl.InitializationCallback callback;
    final ConfigParameters configParameters;
    final Context context;
    final List excludeList;

    StartupCallback(UsdkThreeDS2ServiceImpl service,
                            ConfigParameters configParameters,
                            Context context,
                            List excludeList,
                            UsdkThreeDS2ServiceImpl.InitializationCallback callback) {
        this.service = service;
        this.configParameters = configParameters;
        this.context = context;
        this.excludeList = excludeList;
        this.callback = callback;
    }

    @Override
    public void onResult() {
        service.loadDirectoryServers(configParameters);
        this.service.deviceInfo = new SdkAppIdStore(context).getOrCreateAppId();
        service.createInitializer(context, excludeList)
                .initialize(new SdkInitListener(this));
    }
}

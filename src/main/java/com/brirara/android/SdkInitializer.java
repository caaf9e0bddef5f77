/*
 * Gathers attributes on a new background thread named "3ds-sdk-init" and posts exactly one outcome
 * to the main looper: success with the attribute list, or failure with the exception. Because both
 * outcomes are posted there, the listener's callbacks always run on the main thread, whatever
 * thread called initialize.
 */
package com.brirara.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Gathers the device information and runs the security checks (the SW attributes) off the main
 * thread, then reports the attributes on the main thread.
 */
class SdkInitializer {

    interface InitializationListener {
        void onFailure(Exception e);

        void onSuccess(List<Attribute> attributes);
    }

    private final Context context;
    private final List<String> excludeList;

    SdkInitializer(Context context, List<String> excludeList) {
        this.context = context;
        this.excludeList = excludeList;
    }

    void initialize(final InitializationListener listener) {
        // Created on the calling thread but bound to the main looper, so initialize may be called
        // from any thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<Attribute> attributes = new AttributeGatherer(context, excludeList).gatherAttributes(context);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(attributes);
                        }
                    });
                } catch (final Exception e) {
                    // Any Exception from gathering, checked or runtime, is handed to the listener
                    // here instead of ending the background thread silently.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(e);
                        }
                    });
                }
            }
        }, "3ds-sdk-init").start();
    }
}

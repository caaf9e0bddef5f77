// Stand-in for Firebase Cloud Messaging's receiving service (com.google.firebase.messaging), a push service that is
// not served here: a push arrives as the intent the system starts the service with (action
// com.google.firebase.MESSAGING_EVENT, which its manifest entry filters for; the message fields as extras); the
// service turns it into a RemoteMessage and calls onMessageReceived, once per start.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction()) && intent.getExtras() != null)
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}

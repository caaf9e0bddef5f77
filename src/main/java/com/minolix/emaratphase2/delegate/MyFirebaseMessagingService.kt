package com.minolix.emaratphase2.delegate

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.minolix.emaratphase2.data.FCMNoti

/**
 * Receives push messages and hands them to MyApplication.fcmData, which DashBoardTenantActivity
 * shows as a dialog. The text comes from the notification part, or from the "title" and "msg"
 * data keys when the message has data only.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val title = message.notification?.title ?: message.data["title"]
        val msg = message.notification?.body ?: message.data["msg"]
        if (title == null && msg == null) return
        (application as MyApplication)._fcmData.postValue(FCMNoti(msg = msg, title = title))
    }
}

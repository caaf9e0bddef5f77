package com.minolix.emaratphase2.repository.remote.logger

import android.content.Context
import com.google.gson.Gson
import okhttp3.WebSocket

/**
 * Sends log lines over a web socket when one is set. Nothing in the app opens a socket or starts
 * a capture, so by default nothing is sent.
 */
class RemoteLogCapture(val context: Context) {

    var webSocket: WebSocket? = null

    fun sendMessage(data: MessageData) {
        webSocket?.send(Gson().toJson(data))
    }

    companion object {
        fun generateRandomNumericString(length: Int = 10): String {
            return (1..length).map { ('0'..'9').random() }.joinToString("")
        }
    }
}

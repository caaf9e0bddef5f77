/*
 * Sends a JSON string over the capture's webSocket; the result is null when no socket is set.
 */
package com.minolix.emaratphase2.repository.remote.logger

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.sendMessageBlockA(
    capture: RemoteLogCapture,
    json: String
): Boolean? {
    return capture.webSocket?.send(json)
}

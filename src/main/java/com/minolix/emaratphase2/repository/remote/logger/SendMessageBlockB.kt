/*
 * Does the same send as SendMessageBlockA: null when webSocket is unset, otherwise send's Boolean.
 */
package com.minolix.emaratphase2.repository.remote.logger

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.sendMessageBlockB(
    capture: RemoteLogCapture,
    json: String
): Boolean? {
    return capture.webSocket?.send(json)
}

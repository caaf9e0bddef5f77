/*
 * Passes one MessageData straight to the capture's sendMessage, adding nothing of its own.
 */
package com.minolix.emaratphase2.repository.remote.logger

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.sendLogsToServerBlock(
    capture: RemoteLogCapture,
    log: MessageData
) {
    capture.sendMessage(log)
}

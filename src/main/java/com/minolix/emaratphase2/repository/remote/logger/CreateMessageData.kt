/*
 * Builds the message data string from RemoteLogCapture's random numeric string generator.
 */
package com.minolix.emaratphase2.repository.remote.logger

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.createMessageData(): String {
    return RemoteLogCapture.generateRandomNumericString()
}

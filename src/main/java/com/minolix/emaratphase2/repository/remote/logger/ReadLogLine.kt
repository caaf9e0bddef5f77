/*
 * Reads the next log line; readLine returns null once the stream ends.
 */
package com.minolix.emaratphase2.repository.remote.logger

import java.io.BufferedReader

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.readLogLine(reader: BufferedReader): String? {
    return reader.readLine()
}

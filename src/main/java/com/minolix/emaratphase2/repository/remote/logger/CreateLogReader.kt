/*
 * Wraps a logcat process's output in a BufferedReader with a 1024-character buffer, so its log can
 * be read line by line.
 */
package com.minolix.emaratphase2.repository.remote.logger

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.createLogReader(
    logcatProcess: Process?
): BufferedReader {
    return BufferedReader(InputStreamReader(logcatProcess?.inputStream), 1024)
}

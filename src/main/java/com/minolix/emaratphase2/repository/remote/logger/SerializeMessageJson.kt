/*
 * Turns any value into a JSON string with the caller's Gson instance; Gson writes null as the text
 * null.
 */
package com.minolix.emaratphase2.repository.remote.logger

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.serializeMessageJson(
    gson: Gson,
    data: Any?
): String {
    return gson.toJson(data)
}

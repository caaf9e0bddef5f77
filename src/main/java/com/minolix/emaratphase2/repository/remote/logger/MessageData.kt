package com.minolix.emaratphase2.repository.remote.logger

/**
 * One captured log line and the id of the capture session it belongs to.
 */
data class MessageData(
    val sessionId: String?,
    val message: String?
)

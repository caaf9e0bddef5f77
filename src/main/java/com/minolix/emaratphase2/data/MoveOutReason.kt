package com.minolix.emaratphase2.data

/**
 * A reason offered when a move-out is requested.
 */
data class MoveOutReason(
    val id: Int?,
    val name: String?
)

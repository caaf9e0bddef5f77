package com.minolix.emaratphase2.interfaces

/**
 * Receives the reason typed in the cancel dialog.
 */
interface CancelReasonHandler {
    fun onCancelReason(reason: String)
}

package com.minolix.emaratphase2.interfaces

/**
 * Opens the AMC history.
 */
interface AMCHandler {
    fun onAMCHistoryClick()
}

package com.minolix.emaratphase2.interfaces

/**
 * Told when the MPIN was set or changed.
 */
interface MPINHandler {
    fun onMPINUpdate()
}

package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.utilities.ServiceType

/**
 * Move-out outcomes: a pending payment to make, or the request done.
 */
interface MoveOutHandler {
    fun onMOPendingPay()
    fun onMoveOutRequestCompleted(type: ServiceType, msg: String)
}

package com.minolix.emaratphase2.interfaces

/**
 * A meter was chosen.
 */
interface MeterHandler {
    fun onMeterItemClick(meterID: Int)
}

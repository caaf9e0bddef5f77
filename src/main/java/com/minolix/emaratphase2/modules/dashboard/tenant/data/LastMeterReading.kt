/*
 * Holds a meter's latest reading together with its date, meter number and unit.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

data class LastMeterReading(
    val lastReadingDate: String,
    val meterNo: String,
    val reading: Long,
    val unit: String
)

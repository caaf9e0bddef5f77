/*
 * Adds starting and closing readings and the last reading date to the meter fields, each bound by
 * Gson to a same-named JSON key and nullable.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import com.google.gson.annotations.SerializedName

data class MeterDetails(
    @SerializedName("closingReading")
    val closingReading: Int?,
    @SerializedName("lastReadingDate")
    val lastReadingDate: String?,
    @SerializedName("meterId")
    val meterId: Int?,
    @SerializedName("meterNumber")
    val meterNumber: String?,
    @SerializedName("startingReading")
    val startingReading: Int?,
    @SerializedName("unitNumber")
    val unitNumber: String?
)

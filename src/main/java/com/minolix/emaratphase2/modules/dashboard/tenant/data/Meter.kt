/*
 * Carries a meter's id, number and unit number, each read by Gson from a JSON key named exactly
 * like the property.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import com.google.gson.annotations.SerializedName

data class Meter(
    @SerializedName("meterId")
    val meterId: Int?,
    @SerializedName("meterNumber")
    val meterNumber: String?,
    @SerializedName("unitNumber")
    val unitNumber: String?
)

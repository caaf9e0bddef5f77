/*
 * Gson-mapped consumption figure for one month and year; every field is nullable.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import com.google.gson.annotations.SerializedName

data class MeterReading(
    @SerializedName("consumption")
    val consumption: Int?,
    @SerializedName("month")
    val month: Int?,
    @SerializedName("year")
    val year: Int?,
    val endMonth: Int?
)

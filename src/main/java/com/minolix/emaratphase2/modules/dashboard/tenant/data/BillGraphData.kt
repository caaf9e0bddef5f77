/*
 * One Gson-mapped point of bill graph data: an integer amount with its month and year, each
 * nullable.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import com.google.gson.annotations.SerializedName

data class BillGraphData(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("month")
    val month: Int?,
    @SerializedName("year")
    val year: Int?
)

/*
 * Wraps a transaction reference number read from JSON by Gson.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import com.google.gson.annotations.SerializedName

data class TransRefNo (

    @field:SerializedName("transactionRefNo")
    val transactionRefNo: String?
)

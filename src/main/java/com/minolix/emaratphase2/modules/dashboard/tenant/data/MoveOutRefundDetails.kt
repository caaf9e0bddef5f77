/*
 * Gson-mapped move-out refund record with the refund amounts, the payment mode, and fields for
 * both bank-transfer and cheque details; every field is nullable, so missing JSON keys become
 * null.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import com.google.gson.annotations.SerializedName

/**
 * Dates are kept as raw strings, so any parsing or formatting is left to callers.
 */
data class MoveOutRefundDetails(
    @SerializedName("amountToBeRefunded")
    val amountToBeRefunded: Double?,
    @SerializedName("bankTransferBankName")
    val bankTransferBankName: String?,
    @SerializedName("bankTransferDate")
    val bankTransferDate: String?,
    @SerializedName("bankTransferRefNo")
    val bankTransferRefNo: String?,
    @SerializedName("chequeBankName")
    val chequeBankName: String?,
    @SerializedName("chequeDate")
    val chequeDate: String?,
    @SerializedName("chequeNo")
    val chequeNo: String?,
    @SerializedName("paymentMode")
    val paymentMode: String?,
    @SerializedName("refundAmount")
    val refundAmount: Double?,
    @SerializedName("refundedOn")
    val refundedOn: String?
)

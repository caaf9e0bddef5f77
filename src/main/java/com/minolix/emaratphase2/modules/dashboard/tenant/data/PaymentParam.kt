/*
 * Holds one payment's details as a flat record, with cheque, card and bank-transfer fields side by
 * side next to the shared amount, date, method and status.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

/**
 * Every property defaults to null, so a caller sets only the fields that its payment method uses.
 */
data class PaymentParam(
    val amount: Double? = null,
    val chequeBankName: String? = null,
    val cardType: Int? = null,
    val chequeDate: String? = null,
    val chequeNo: String? = null,
    val paymentDate: String? = null,
    val paymentMethodId: Int? = null,
    val transactionRefNo: String? = null,
    val status: Int? = null,
    val cardOrderId: String? = null,
    val cardTransactionId: String? = null,
    val card3DSecureId: String? = null,
    val cardLast4Digits: String? = null,
    val cardTransactionStatus: Int? = null,
    val bankTransferBankName: String? = null,
    val bankTransferDate: String? = null,
    val bankTransferRefNo: String?=null
)

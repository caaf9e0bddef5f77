package com.minolix.emaratphase2.modules.order.model.param

/**
 * Payment refers to the payment mechanism used in a given order
 */
data class Payment(
    val bankTransferBankName: String?,
    val bankTransferDate: String?,
    val bankTransferRefNo: String?,
    val card3DSecureId: String?,
    val cardLast4Digits: String?,
    val cardOrderId: String?,
    val cardTransactionId: String?,
    val cardTransactionStatus: Int?,
    val cardType: Int?,
    val chequeBankName: String?,
    val chequeDate: String?,
    val chequeNo: String?,
    //Payment method
    val paymentMethodId: Int?,
    val status: Int?,
    val transactionRefNo: String?
)

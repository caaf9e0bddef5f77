/*
 * Bundles move-out details (date, reason id, refund payment mode, bank account and tenant id), all
 * nullable.
 */
package com.minolix.emaratphase2.data

data class MoveOutParam(
    val accountNumber: String?,
    val accountHolderName: String?,
    val bankName: String?,
    val branch: String?,
    val date: String?,
    val iban: String?,
    val reasonId: Int?,
    val refundPaymentMode: Int?,
    val tenantId: Long?
)

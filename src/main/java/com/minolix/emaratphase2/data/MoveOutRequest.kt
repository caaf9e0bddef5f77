/*
 * Holds a move-out request as ten nullable strings, so dates and bank fields are raw text with no
 * format checks.
 */
package com.minolix.emaratphase2.data

data class MoveOutRequest(
    val accountHolder: String?,
    val accountNumber: String?,
    val bankName: String?,
    val branch: String?,
    val date: String?,
    val iban: String?,
    val moveOutDate: String?,
    val reason: String?,
    val refundMode: String?,
    val type: String?
)

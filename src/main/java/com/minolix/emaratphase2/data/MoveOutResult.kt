/*
 * Holds a move-out result as a nullable message and a non-nullable isPaymentsPending flag.
 */
package com.minolix.emaratphase2.data

data class MoveOutResult(
    val message: String?,
    val isPaymentsPending:Boolean
)

/*
 * Holds an estimate's gross, net and VAT amounts, job type, order-details id and date string.
 */
package com.minolix.emaratphase2.data

data class Estimation(
        val grossAmount: Double,
        val jobType: String,
        val netAmount: Double,
        val orderDetailsId: Int,
        val vat: Double,
        val date: String
)

/*
 * Pairs a status Response with a nullable list of AllowedPaymentMethod entries.
 */
package com.minolix.emaratphase2.data

import com.minolix.emaratphase2.modules.dashboard.tenant.data.AllowedPaymentMethod

data class PaymentMethodResponse(
    val response: Response?,
    val result: List<AllowedPaymentMethod>?
)

/*
 * Pairs the shared Response status with the refund result.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import com.minolix.emaratphase2.data.Response

data class MoveOutRefundDetailsResponse(
    val response: Response?,
    val result: MoveOutRefundDetails?
)

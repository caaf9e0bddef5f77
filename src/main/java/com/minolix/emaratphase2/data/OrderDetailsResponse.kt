/*
 * Wraps a Response with an optional OrderDetails, so callers must handle a null result.
 */
package com.minolix.emaratphase2.data

data class OrderDetailsResponse(
    val response: Response?,
    val result: OrderDetails?
)

/*
 * Pairs a Response with one OrderOrRequestDetails result, and either may be null.
 */
package com.minolix.emaratphase2.data

data class OrderOrRequestDetailsResponse(
		val response: Response?,
		val result: OrderOrRequestDetails?
)

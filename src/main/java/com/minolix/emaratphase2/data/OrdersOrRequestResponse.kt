/*
 * Pairs a Response with a nullable list whose OrderOrRequest entries may also be null.
 */
package com.minolix.emaratphase2.data

data class OrdersOrRequestResponse(
	val response: Response?,
	val result: List<OrderOrRequest?>?
)

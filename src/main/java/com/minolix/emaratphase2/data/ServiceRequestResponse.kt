/*
 * Pairs a status Response with a nullable list of OrderOrRequest results.
 */
package com.minolix.emaratphase2.data

data class ServiceRequestResponse(
    val response: Response?,
    val result: List<OrderOrRequest>?
)

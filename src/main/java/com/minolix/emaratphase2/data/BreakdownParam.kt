/*
 * Pairs a description with a tenant id, and neither may be null.
 */
package com.minolix.emaratphase2.data

data class BreakdownParam(
        val description: String,
        val tenantId: Long
)

/*
 * Holds one nullable PartialTenantDetails, so callers must handle its absence.
 */
package com.minolix.emaratphase2.data

data class ParsialDataMain(
    val partialTenantDetails: PartialTenantDetails?
)

/*
 * Pairs a document URL with a month and a year, all three nullable.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

data class Rebate(
    val documentUrl: String?,
    val month: String?,
    val year: Int?
)

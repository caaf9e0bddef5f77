/*
 * One maintenance history entry: a date string and its reference number, both nullable.
 */
package com.minolix.emaratphase2.data

data class MaintenanceHistory(
    val date: String?,
    val referenceNumber: String?
)

/*
 * Holds a maintenance request's date, amounts and approval details; every field is nullable, and
 * four are typed Any?.
 */
package com.minolix.emaratphase2.data

data class MaintenanceRequest(
    val approvalBy: Any?,
    val approvedDate: Any?,
    val date: String?,
    val description: String?,
    val estimationSent: Any?,
    val estimationStatus: Any?,
    val grossAmount: Int?,
    val netAMount: Int?,
    val type: String?,
    val vatAmount: Int?
)

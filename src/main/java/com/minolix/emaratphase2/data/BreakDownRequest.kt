/*
 * Holds a breakdown request payload where every field is nullable and several are typed only as
 * Any?.
 */
package com.minolix.emaratphase2.data

data class BreakDownRequest(
    val approvalBy: Any?,
    val approvedDate: Any?,
    val date: String?,
    val description: String?,
    val estimationSent: Any?,
    val estimationStatus: Any?,
    val grossAmount: Any?,
    val isCostInvolved: Any?,
    val netAMount: Int?,
    val preferredDate: Any?,
    val type: String?,
    val vatAmount: Any?
)

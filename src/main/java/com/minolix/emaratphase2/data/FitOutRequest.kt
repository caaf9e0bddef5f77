/*
 * Holds one fit-out request; every field is nullable, and most are typed Any?, so readers must
 * check or cast them.
 */
package com.minolix.emaratphase2.data

data class FitOutRequest(
    val approvalBy: Any?,
    val approvedDate: Any?,
    val date: String?,
    val description: String?,
    val estimationSent: Any?,
    val estimationStatus: Any?,
    val grossAmount: Any?,
    val isCostInvolved: Any?,
    val netAMount: Int?,
    val preferredDate: String?,
    val type: String?,
    val vatAmount: Any?
)

/*
 * Carries an id, an integer approval status and a nullable reject reason.
 */
package com.minolix.emaratphase2.data

data class EstimateApproveParam(val id: Long, val approvalStatus: Int, val rejectReason: String?)

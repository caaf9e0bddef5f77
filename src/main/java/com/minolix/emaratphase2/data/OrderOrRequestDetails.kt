/*
 * Holds one order or request record with all thirty properties nullable, so callers must
 * null-check each value before using it.
 */
package com.minolix.emaratphase2.data

/**
 * As a data class it gets equals, hashCode, copy and componentN functions over every property in
 * declared order, so reordering properties changes positional destructuring.
 */
data class OrderOrRequestDetails(
		val accountHolder: String?,
		val accountNumber: String?,
		val bankName: String?,
		val branch: String?,
		val description: String?,
		val estimationId: Long?,
		val iban: String?,
		val id:Long?,
		val isApproved: String?,
		val isCancelable: Boolean?,
		val isEstimationExists: Boolean?,
		val isMoveOutApproved: Boolean?,
		val isTrackingEnabled: Boolean?,
		val moveOutDate: String?,
		val preferredDate: String?,
		val reason: String?,
		val cancelReason: String?,
		val referenceNumber: String?,
		val refundPaymentMode: String?,
		val paymentMethod: String?,
		val paymentMethodDescription: String?,
		val status: String?,
		val statusId: Int?,
		val type: String?,
		val date: String?,
		val orderId:Long?,
		val refundStatus:String?,
		val rejectReason:String?,
		val driverName:String?,
		val driverMobile:String?

)

/*
 * A refund payment option whose isSelected flag can change after creation.
 */
package com.minolix.emaratphase2.modules.servicerequest.data

data class RefundPaymentMode(
	val id: Int,
	var isSelected: Boolean,
	val name: String,
)

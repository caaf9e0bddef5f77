/*
 * Holds one bill's identifiers, type, invoice and due dates as strings, status and amounts; every
 * field is nullable and defaults to null.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

data class LatestBill(
    val billId: Int? = null,
    val billTypeId: Int? = null,
    val billType: String? = null,
    val invoiceNo: String? = null,
    val invoiceDate: String? = null,
    val dueDate: String? = null,
    val description: String? = null,
    val billStatus: String? = null,
    val totalAmount: Double? = null,
    val paidAmount: Double? = null,
)

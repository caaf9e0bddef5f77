/*
 * Holds one tenant payment record with every field nullable, and supplies a data-binding adapter
 * that colors a TextView according to a status string.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.minolix.emarat.R

/**
 * Every property defaults to null, so an instance can be built with no arguments, and any field
 * not supplied stays null.
 */
data class LatestPayment(
    val billId: Int? = null,
    val billTypeId: Int? = null,
    val paymentId: Int? = null,
    val paymentMethodId: Int? = null,
    val billType: String? = null,
    val paymentMethod: String? = null,
    val txnrefNo: String? = null,
    val paymentDate: String? = null,
    val invoiceNo: String? = null,
    val invoiceDate: String? = null,
    val invoiceDueDate: String? = null,
    val description: String? = null,
    val billStatus: String? = null,
    val paymentStatus: String? = null,
    val billAmount: Double? = null,
    val billVat: Double? = null,
    val billTotal: Double? = null,
    val billPaidAmount: Double? = null,
    val totalAmount: Double? = null,
    val paymentAmount: Double? = null,
    val paidAmount: Double? = null
)

@BindingAdapter("setStatus")
fun setStatus(view: TextView, status: String?) {
    /**
     * Matching is exact and case-sensitive; null or any other status sets no color, so the view
     * keeps whatever text color it already has.
     */
    if (status == "Active") {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
    } else if (status == "Pending") {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.colorAccent))
    }
}

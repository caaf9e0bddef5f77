/*
 * Forwards a tapped payment card, unchanged, to the dashboard fragment's host listener; unlike
 * bill taps, no refund or deactivation check applies.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import com.minolix.emaratphase2.modules.dashboard.adapter.LatestPaymentsAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory

class BulkPaymentClickHandler(private val fragment: BulkDashboardFragment) :
    LatestPaymentsAdapter.PaymentClickListener {
    override fun onPaymentCardClicked(item: PaymentHistory) {
        fragment.listener.onBulkPayPaymentDetailItemClick(item)
    }
}

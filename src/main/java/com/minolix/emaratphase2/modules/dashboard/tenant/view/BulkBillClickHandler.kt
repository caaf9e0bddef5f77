/*
 * Sends a tapped bill card to the host listener by invoice id. If the dashboard fragment reports a
 * pending move-out refund or a deactivated account, it shows the move-out message instead.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import com.minolix.emarat.R
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.LatestBillAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill

class BulkBillClickHandler(private val fragment: BulkDashboardFragment) :
    LatestBillAdapter.BillClickListener {
    override fun onCardClicked(item: Bill) {
        val invoiceId = item.invoiceId
        // Bills with a null invoice id are ignored.
        invoiceId?.let {
            if (!fragment.isMoveOutRefundAvailable && !fragment.isAccountDeactivated) {
                fragment.listener.onBulkInvoicesItemSelected(invoiceId)
            } else {
                fragment.showInfoDialog(fragment.getString(R.string.move_out_refund_msg)) { dialog ->
                    dialog.dismissWithAnimation()
                }
            }
        }
    }
}

/*
 * Sends the maintenance request once the terms dialog is accepted. Online, it marks the fragment
 * to show a success dialog, shows progress and calls the view model with the user's tenant id, or
 * 0. Offline, it shows a no-internet dialog.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import com.minolix.emarat.R
import com.minolix.emaratphase2.interfaces.TandCHandler
import com.minolix.emaratphase2.utilities.makeVisible

class BulkTermsConditionHandler(private val fragment: BulkDashboardFragment) :
    TandCHandler {
    override fun onTermsConditionAccept(isAccepted: Boolean) {
        if (fragment.isNetworkConnected()) {
            fragment.showSuccess = true
            fragment.binding.progress.makeVisible()
            fragment.viewmodel.maintenanceRequest(fragment.user?.tenantId ?: 0)
        } else {
            fragment.showInfoDialog(fragment.getString(R.string.no_internet)) { dialog ->
                dialog.dismissWithAnimation()
            }
        }

    }
}

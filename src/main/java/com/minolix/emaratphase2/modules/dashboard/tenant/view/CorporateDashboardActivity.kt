/*
 * Shows the corporate dashboard with a side drawer. The menu and close buttons open and close the
 * drawer view. The orders-payments and bills entries both start DashBoardTenantActivity without
 * extras. Logout calls logoutApi and then clears the stored preferences.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityCorporateDashboardBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.utilities.clearPreferences

class CorporateDashboardActivity : BaseActivity() {
    private lateinit var binding: ActivityCorporateDashboardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_corporate_dashboard)

        binding.apply {
            menuBtn.setOnClickListener { drawerLayout.openDrawer(drawerView) }
            btnCloseDrawer.setOnClickListener { drawerLayout.closeDrawer(drawerView) }
            ordersPayments.setOnClickListener { startActivity(Intent(this@CorporateDashboardActivity,DashBoardTenantActivity::class.java)) }
            bills.setOnClickListener { startActivity(Intent(this@CorporateDashboardActivity,DashBoardTenantActivity::class.java)) }
            // logoutApi runs before the preferences are cleared.
            btnLogout.setOnClickListener { logoutApi(); clearPreferences() }
        }
    }
}

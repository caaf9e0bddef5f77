/*
 * Hosts the bulk dashboard screen: it shows BulkDashboardFragment inside a navigation drawer. Menu
 * buttons open and close the drawer or start DashBoardTenantActivity. Logout sends the logout
 * request and then clears stored preferences.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityBulkDashboardBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.utilities.clearPreferences

class BulkDashboardActivity : BaseActivity() {


    private lateinit var binding: ActivityBulkDashboardBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bulk_dashboard)

        // The fragment is tagged with its canonical class name, which is never null for this named
        // class.
        changeFragmentWithoutReCreation(BulkDashboardFragment(), BulkDashboardFragment::class.java.canonicalName!!)


        binding.menuBtn.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.drawerView)
        }

        binding.btnCloseDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.drawerView)
        }

        // Both the orders/payments and bills entries open the same DashBoardTenantActivity with no
        // extras.
        binding.ordersPayments.setOnClickListener {
            startActivity(Intent(this,DashBoardTenantActivity::class.java))
        }
        binding.bills.setOnClickListener {
            startActivity(Intent(this,DashBoardTenantActivity::class.java))
        }

        binding.btnLogout.setOnClickListener {
            // The logout request is issued before the stored preferences are cleared.
            logoutApi()
            clearPreferences(this)
        }
    }
}

package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.data.Tenant

/**
 * Choice among the tenants of an account.
 */
interface MultipleTenantHandler {
    fun onTenantSelected(tenant: Tenant)
    fun onContinue(tenant: Tenant)
}

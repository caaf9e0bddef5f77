package com.minolix.emaratphase2.interfaces

/**
 * Starts adding another tenant (service connection).
 */
interface AddTenantHandler {
    fun addNewTenant()
}

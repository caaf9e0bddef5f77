/*
 * Groups address text fields with a tenant id; only tenantId has no default and must be passed.
 */
package com.minolix.emaratphase2.modules.onboarding.register.data

data class AddressDetails(
    val address: String? = null,
    val areaOrProperty: String? = null,
    val buildingName: String? = null,
    val streetNumber: String? = null,
    val tenantId: Int?,
)

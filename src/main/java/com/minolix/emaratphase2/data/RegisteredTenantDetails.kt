/*
 * Groups nullable AmcDetails with a tenant approval status text and id.
 */
package com.minolix.emaratphase2.data

data class RegisteredTenantDetails(
    val amcDetails: AmcDetails?,
    val tenantApprovalStatus: String?,
    val tenantApprovalStatusId: Int?
)

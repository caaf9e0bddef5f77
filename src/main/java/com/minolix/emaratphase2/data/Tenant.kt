/*
 * Carries one tenant's summary with nested AMC and partial details; every field may be null except
 * isOrderEnabled.
 */
package com.minolix.emaratphase2.data

/**
 * Callers may omit referenceNumber, which defaults to null, but must always pass isOrderEnabled.
 */
data class Tenant(
        val connectionType: String?,
        val connectionTypeId: Int?,
        val corporateCustomerId: Int?,
        val corporateName: String?,
        val id: Long?,
        val status: String?,
        val statusId: Int?,
        val tenantType: String?,
        val tenantTypeId: Int?,
        val amcDetails: AmcDetails?,
        val tenantApprovalStatus: String?,
        val tenantApprovalStatusId: Int?,
        val companyLogo: String?,
        val companyName: String?,
        val partialTenantDetails: PartialTenantDetails?,
        val referenceNumber: String? = null,
    val isOrderEnabled: Boolean
)

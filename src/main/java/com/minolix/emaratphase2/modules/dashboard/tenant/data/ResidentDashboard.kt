/*
 * Holds one resident's dashboard record: company, address, contact, billing and rate fields plus
 * ordering flags. All fields but the last two are nullable and default to null, so a record can be
 * built from partial data. Only isOrderEnabled and isMoveRefundDetailExists lack defaults and must
 * always be passed.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

/**
 * As a data class, equals, hashCode and copy() use every field, including the reassignable
 * isCylinder and rateTitle.
 */
data class ResidentDashboard(
    val id: Int? = null,
    val corporateCustomerID: Int? = null,
    val tenantTypeID: Int? = null,
    val connectionTypeID: Int? = null,
    val companyName: String? = null,
    val companyLogo: String? = null,
    val tradeLicenseNumber: String? = null,
    val expiryDate: String? = null,
    val streetName: String? = null,
    val areaOrProperty: String? = null,
    val address: String? = null,
    val buildingName: String? = null,
    val apartmentOrUnitNumber: String? = null,
    val officeNumber: String? = null,
    val vatNumber: String? = null,
    val contactPersonName: String? = null,
    val contactPersonNumber: String? = null,
    val contactPersonEmail: String? = null,
    val groupCompanyName: String? = null,
    val dewaPremiseNumber: String? = null,
    val makaniNumber: String? = null,
    val referenceNumber: String? = null,
    val financeNumber: String? = null,
    val remarks: String? = null,
    val status: String? = null,
    val totalAmountDue: Double? = null,
    val meterReading: String? = null,
    val totalLPGCylinderRate: String? = null,
    val totalBulkLPGRate: String? = null,
    var isCylinder: Boolean? = null,
    var rateTitle: String? = null,
    var isOrderEnabled:Boolean,
    val isMoveRefundDetailExists: Boolean
)

/*
 * Holds one set of business registration details as read-only String values: company, trade
 * license, address, contact and identifier fields, document copy fields, and three numbered pairs
 * of other document and document name fields.
 */
package com.minolix.emaratphase2.modules.onboarding.register.data

/**
 * As a data class, it gets equals, hashCode, toString, copy and componentN functions built from
 * every constructor property. No property is nullable or has a default, so callers must pass all
 * of them. copy can replace a single field and keep the rest.
 */
data class BusinessDetailsSummary(
    val corporateCustomerCompanyName: String,
    val tenantType: String,
    val connectionType: String,
    val companyName: String,
    val buildingName: String,
    val tradeLicenseNumber: String,
    val tradeLicenseExpiryDate: String,
    val areaOrProperty: String,
    val address: String,
    val unitNumber: String,
    val officeNumber: String,
    val vatNumber: String,
    val contactName: String,
    val contactNumber: String,
    val contactEmail: String,
    val groupCompanyName: String,
    val dewaPremiseNumber: String,
    val makaniNumber: String,
    val tradeLicenseCopy: String,
    val vatRegistrationCopy: String,
    val signedAgreementCopy: String,
    val civilDefenseApprovedDocument: String,
    val pressureTestCertificate: String,
    val thirdPartyInspectionCertificate: String,
    val ownerPassportCopy: String,
    val emiratesIdCopy: String,
    val autoCadDrwaings: String,
    val otherDocument1: String,
    val otherDocumentName1: String,
    val otherDocument2: String, val otherDocumentName2: String,
    val otherDocument3: String, val otherDocumentName3: String)

/*
 * Holds one resident's registration details as an immutable value. All twenty-eight fields are
 * nullable, so any detail can be absent and arrive as null instead of causing a failure.
 */
package com.minolix.emaratphase2.modules.onboarding.register.data

/**
 * As a data class it gets generated equals, hashCode, copy and componentN functions in parameter
 * order, so reordering parameters shifts what destructuring returns.
 */
data class ResidentDetailsSummary(
    val apartmentOrVillaorUnitNumber: String?,
    val areaOrProperty: String?,
    val buildingName: String?,
    val connectionType: String?,
    val contactEmail: String?,
    val contactName: String?,
    val contactNumber: String?,
    val contractCopy: String?,
    val corporateCustomerCompanyName: String?,
    val dewaPremiseNumber: String?,
    val idCardCopy: String?,
    val makaniNumber: String?,
    val otherDocument1: String?,
    val otherDocument2: String?,
    val otherDocument3: String?,
    val otherDocumentName1: String?,
    val otherDocumentName2: String?,
    val otherDocumentName3: String?,
    val passportCopy: String?,
    val securityChequeCopy: String?,
    val streetNumber: String?,
    val tenancyContractCopy: String?,
    val tenantType: String?,
    val visaCopy: String?,
    val residentType: String?,
    val community: String?,
    val floor: String?,
    val residentTypeId: Int?
)

/*
 * Immutable profile record for a signed-in user, covering contact details, emirate, user type,
 * marketing consent, company logo and sub-account data.
 */
package com.minolix.emaratphase2.data

/**
 * Only isSubAccount and isOrderEnabled are non-nullable without defaults, so callers must always
 * supply them; referenceNumber and uuid default to null.
 */
data class UserDetails(
    val email: String?,
    val emirate: Int?,
    val emirateName: String?,
    val emiratesId: String?,
    val fullName: String?,
    val mobile: String?,
    val userId: Long?,
    val userType: String?,
    val userTypeId: Int?,
    val receiveMarketingSMS: Boolean?,
    val receiveMarketingEmail: Boolean?,
    val companyLogo: String?,
    val isSubAccount: Boolean,
    val subAccountDetail: SubAccountDetail?,
    val referenceNumber: String? = null,
    val isOrderEnabled: Boolean,
    val uuid: String? =null
)

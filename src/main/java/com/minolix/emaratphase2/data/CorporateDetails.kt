/*
 * Holds a corporate customer id, a sub-account flag and its details, all nullable.
 */
package com.minolix.emaratphase2.data

data class CorporateDetails(
    val corporateCustomerID: Int?,
    val isSubAccount: Boolean?,
    val subAccountDetail: SubAccountDetail?
)

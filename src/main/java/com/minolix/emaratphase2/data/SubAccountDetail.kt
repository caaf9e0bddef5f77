/*
 * Holds one sub-account's details as nullable fields, including its role ids.
 */
package com.minolix.emaratphase2.data

data class SubAccountDetail(
    val UserTypeId: Int?,
    val email: String?,
    val fullName: String?,
    val id: Long?,
    val mobile: String?,
    val roles: List<Int>?,
    val status: String?,
    val statusId: Int?
)

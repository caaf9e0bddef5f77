/*
 * Holds the fields of a personal-details update, each nullable.
 */
package com.minolix.emaratphase2.modules.profile.data

data class UpdatePersonalDetailsParam(
    val emirate: Int?,
    val emiratesId: String?,
    val fullName: String?,
    val mobileNumber: String?,
    val receiveMarketingEmail: Boolean?,
    val receiveMarketingSms: Boolean?,
    val userId: Long?
)

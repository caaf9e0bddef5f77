/*
 * Gathers a user's profile fields and marketing consent flags; password and uuid default to null,
 * so callers may omit them, while both consent flags must always be given.
 */
package com.minolix.emaratphase2.modules.onboarding.general.data

data class GeneralUserParam(
    val email: String?,
    val emirate: Int?,
    val emiratesId: String?,
   val  fullName: String?,
    val mobileNumber: String?,
    val password: String? = null,
    val receiveMarketingEmail: Boolean,
    val receiveMarketingSms: Boolean,
    val uuid: String? = null
)

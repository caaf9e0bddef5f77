/*
 * Holds the old and new passwords plus a login id for a password change.
 */
package com.minolix.emaratphase2.modules.onboarding.forgotpassword.data

data class ChangePasswordParam(
    val oldPassword: String,
    val newPassword: String,
    val loginId: Long
)

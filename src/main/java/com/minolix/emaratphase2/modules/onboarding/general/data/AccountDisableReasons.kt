/*
 * Holds a disable reason's numeric id and name, either of which may be null.
 */
package com.minolix.emaratphase2.modules.onboarding.general.data

data class AccountDisableReasons(
    val id: Int?,
    val name: String?
)

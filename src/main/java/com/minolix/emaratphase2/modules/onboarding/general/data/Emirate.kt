package com.minolix.emaratphase2.modules.onboarding.general.data

/**
 * One entry of the emirates list from the general-info reply; name is what the spinners show.
 */
data class Emirate(
    val id: Int,
    val name: String
)

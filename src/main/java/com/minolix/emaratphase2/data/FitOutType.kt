package com.minolix.emaratphase2.data

/**
 * A kind of fit-out work offered in the fit-out request.
 */
data class FitOutType(
    val id: Int?,
    val name: String?
)

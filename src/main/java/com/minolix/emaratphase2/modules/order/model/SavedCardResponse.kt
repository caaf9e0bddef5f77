/*
 * Carries a stored card's details as non-null strings.
 */
package com.minolix.emaratphase2.modules.order.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcel writing and reading from these constructor properties.
 */
@Parcelize
data class SavedCardResponse(
    val brand: String,
    val expiry: String,
    val fundingMethod: String,
    val issuer: String,
    val cardNumber: String,
    val scheme: String,
    val token: String
) : Parcelable

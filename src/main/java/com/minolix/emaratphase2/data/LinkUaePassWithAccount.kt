/*
 * Bundles sign-in credentials with an Emirates ID and uuid, made Parcelable by @Parcelize.
 */
package com.minolix.emaratphase2.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkUaePassWithAccount(
    val email: String,
    val password: String,
    val emiratesId: String,
    val uuid: String
) : Parcelable

/*
 * Document record whose upload flag and url stay mutable after construction.
 */
package com.minolix.emaratphase2.modules.onboarding.register.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class Document(
    val id:Int? = null,
    val document_name:String? = null,
    var uploaded:Boolean? = false,
    var url:String? = "",
) : Parcelable

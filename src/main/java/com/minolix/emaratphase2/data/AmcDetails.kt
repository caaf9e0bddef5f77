/*
 * Parcelable record of dates, visit count, cost and contract URL; only isApproved can be
 * reassigned.
 */
package com.minolix.emaratphase2.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmcDetails(
    val id: Long?,
    val endDate: String?,
    val noOfVisits: Int?,
    val startDate: String?,
    val cost: Double?,
    var isApproved: Boolean,
    val contractUrl : String?
) : Parcelable

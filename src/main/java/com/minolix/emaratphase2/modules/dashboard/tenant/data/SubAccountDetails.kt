/*
 * Holds one sub-account as Gson maps it from JSON, with its roles nested as SubAccountRole
 * entries.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; status is Any, so it accepts whatever JSON shape arrives.
 */
data class SubAccountDetails(

    @field:SerializedName("userTypeId")
    val userTypeId: Int?,

    @field:SerializedName("email")
    val email: String?,

    @field:SerializedName("fullName")
    val fullName: String?,

    @field:SerializedName("mobile")
    val mobile: String?,

    @field:SerializedName("roles")
    val roles: List<SubAccountRole>?,

    @field:SerializedName("status")
    val status: Any?,

    @field:SerializedName("statusId")
    val statusId: Int?,

    @field:SerializedName("id")
    val id: Int?
)

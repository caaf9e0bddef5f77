/*
 * Describes a sub-account by email, full name, roles, numeric id and status id.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import com.google.gson.annotations.SerializedName

data class SubAccount(
    @SerializedName("email")
    val email: String?,
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("roles")
    val roles: List<String>?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("statusId")
    val statusId: Int?
)

package com.minolix.emaratphase2.modules.dashboard.tenant.data

import com.google.gson.annotations.SerializedName

/**
 * Role entry inside SubAccountDetails.roles. The list itself and each field may be null.
 */
data class SubAccountRole(

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("status")
    val status: Boolean?,

    @field:SerializedName("subAccountRoleRelationShips")
    val subAccountRoleRelationShips: List<Any?>?
)

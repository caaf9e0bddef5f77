package com.minolix.emaratphase2.modules.dashboard.tenant.data.param

/**
 * Every field is nullable and defaults to null, and roleId is a list, so several roles can be
 * given.
 */
data class CreateSubAccParam(
    val userTypeId:Int? = null,
    val email:String? = null,
    val fullName:String? = null,
    val isSendCredentialtoEmail:Boolean? = null,
    val mobile:String? = null,
    val password:String? = null,
    val roleId:List<Int>? = null,
    val status:Int? = null,
    val id:Int? = null,
    val userId: Long? = null,
    val updatedAccountType: String? = null
)

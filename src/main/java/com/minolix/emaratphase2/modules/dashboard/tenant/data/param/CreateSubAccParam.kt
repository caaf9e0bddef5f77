package com.minolix.emaratphase2.modules.dashboard.tenant.data.param

/**
 * Every field is nullable, and roleId is a list, so several roles can be given.
 */
data class CreateSubAccParam(
    val userTypeId:Int?,
    val email:String?,
    val fullName:String?,
    val isSendCredentialtoEmail:Boolean?,
    val mobile:String?,
    val password:String?,
    val roleId:List<Int>?,
    val status:Int?,
    val id:Int?,
    val userId: Long?,
    val updatedAccountType: String?
)

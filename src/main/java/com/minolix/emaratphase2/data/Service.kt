/*
 * Holds one service's text, image string, status and tenants; every field is nullable.
 */
package com.minolix.emaratphase2.data

data class Service (
    val description:String?,
    val image:String?,
    val id:Int?,
    val name:String?,
    val status:Int?,
    val statusDesc:String?,
    val tenantList:List<Tenant>?
)

/*
 * An area whose Address and TenantType lists are nullable, not just empty.
 */
package com.minolix.emaratphase2.modules.onboarding.register.data

data class Area(
    val id:Int? = null,
    val name:String? = null,
    val addressList: List<Address>? = null,
    val tenantTypeList: List<TenantType>? = null
)

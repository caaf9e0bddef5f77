/*
 * Groups the non-null new-meter values: a replace flag, a meter count, and tenant and user ids.
 */
package com.minolix.emaratphase2.data

data class NewMeterParam(
    val isReplace: Boolean,
    val noOfMeters: Int,
    val tenantId: Long,
    val userId: Long
)

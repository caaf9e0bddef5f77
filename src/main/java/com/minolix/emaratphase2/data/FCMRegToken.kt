/*
 * Holds a mutable token, device type, user id and customer type, each defaulting to null.
 */
package com.minolix.emaratphase2.data

data class FCMRegToken(
        var token: String?=null,
        var devicetype: Int?=null,
        var userId: Long?=null,
        var customerType: Int?=null
)

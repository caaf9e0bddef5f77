/*
 * Token response holding expiry minutes, force-update flag, message, token and UaePassConfig.
 */
package com.minolix.emaratphase2.data

data class APIToken(
    val expiryMinutes: Int?,
    val forceUpdate: Boolean?,
    val message: String?,
    val token: String?,
    val uaePass: UaePassConfig
)

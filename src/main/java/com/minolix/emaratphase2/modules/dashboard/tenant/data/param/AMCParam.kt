/*
 * Immutable value pairing a required Long id with an IP address string.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data.param

data class AMCParam(
    val id: Long,
    val ipAddress: String
)

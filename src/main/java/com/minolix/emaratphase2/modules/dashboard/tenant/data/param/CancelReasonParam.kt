/*
 * Holds a cancel reason and an id; both are nullable but have no defaults, so each must be passed.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data.param

data class CancelReasonParam(
    val cancelReason: String?,
    val id: Long?
)

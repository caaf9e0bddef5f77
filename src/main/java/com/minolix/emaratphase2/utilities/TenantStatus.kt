/*
 * Tenant lifecycle states, each bound to an integer code from 1 (ACTIVE) to 9 (BLOCKED).
 */
package com.minolix.emaratphase2.utilities

enum class TenantStatus(val status: Int) {
    ACTIVE(1),
    DEACTIVATED(2),
    DELETED(3),
    DRAFTED(4),
    PARTIAL(5),
    DISCONNECTING(6),
    DISCONNECTED(7),
    RECONNECTING(8),
    BLOCKED(9)
}

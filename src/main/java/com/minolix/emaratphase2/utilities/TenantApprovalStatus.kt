/*
 * Tenant approval states with integer codes: approved 1, rejected 2, pending 3.
 */
package com.minolix.emaratphase2.utilities

enum class TenantApprovalStatus(val status: Int) {
    APPROVED(1),
    REJECTED(2),
    PENDING(3)
}

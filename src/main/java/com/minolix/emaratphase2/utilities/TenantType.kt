/*
 * Tenant kinds with integer codes: resident is 1 and business is 2.
 */
package com.minolix.emaratphase2.utilities

enum class TenantType(val type: Int) {
    RESIDENT(1),
    BUSINESS(2)
}

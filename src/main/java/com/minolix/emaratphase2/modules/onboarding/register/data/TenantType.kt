/*
 * Exposes a nullable id and name that outside code can read but never assign.
 */
package com.minolix.emaratphase2.modules.onboarding.register.data

class TenantType {
    var id: Int? = null
        private set

    var name: String? = null
        private set
}

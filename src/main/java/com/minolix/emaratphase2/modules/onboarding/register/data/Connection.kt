/*
 * Same shape as Address: id and name can be read anywhere but set only inside the class.
 */
package com.minolix.emaratphase2.modules.onboarding.register.data

class Connection {
    var id: Int? = null
        private set

    var name: String? = null
        private set

}

package com.minolix.emaratphase2.interfaces

/**
 * A service to register was chosen.
 */
interface RegisterServiceHandler {
    fun onRegisterServiceClick(serviceID: Int)
}

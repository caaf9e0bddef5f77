package com.minolix.emaratphase2.utilities

import com.minolix.emaratphase2.data.LoginData
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.data.UserDetails

/**
 * In-memory session state. Callers save the user and login data to the preferences themselves;
 * the splash screen restores them from there. Read as fields or through the get/is functions.
 */
object Constants {

    @JvmField
    var loggedInUser: User? = null

    @JvmField
    var loginData: LoginData? = null

    @JvmField
    var userDetails: UserDetails? = null

    @JvmField
    var preferredDateTime: String? = null

    /**
     * Kept up to date by every started BaseActivity; true until a check says otherwise.
     */
    @JvmField
    var isNetworkConnected: Boolean = true

    fun getLoggedInUser(): User? = loggedInUser

    fun getLoginData(): LoginData? = loginData

    fun isNetworkConnected(): Boolean = isNetworkConnected
}

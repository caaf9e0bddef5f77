package com.minolix.emaratphase2.utilities

/**
 * Sub-account kinds, each carrying a display string such as "Main User".
 */
enum class UpdatedSubAccountType(val type: String) {
    SubAccount("Sub Account"),
    MainUser("Main User")
}

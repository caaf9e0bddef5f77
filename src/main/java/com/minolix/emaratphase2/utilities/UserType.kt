package com.minolix.emaratphase2.utilities

/**
 * User kinds with integer codes: CORPORATE is 2 and CUSTOMER is 3.
 */
enum class UserType(val type: Int) {
    CORPORATE(2),
    CUSTOMER(3)
}

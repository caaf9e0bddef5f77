package com.minolix.emaratphase2.utilities

/**
 * userTypeId of an account: same codes as UserType (a tenant is a customer).
 */
enum class CustomerTypeId(val id: Int) {
    CORPORATE(2),
    TENANT(3)
}

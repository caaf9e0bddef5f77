package com.minolix.emaratphase2.utilities

/**
 * customerType sent with the device's push token.
 */
enum class FCMCustomerType(val id: Int) {
    Customer(1),
    SubAccount(2),
    Corporate(3),
    Guest(4)
}

/*
 * Mutable holder pairing an ErrorObj with a field name, both null until set.
 */
package com.minolix.emaratphase2.data

class ErrorField {
    var errors: ErrorObj? = null
    var firld: String? = null
}

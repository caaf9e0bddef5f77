package com.minolix.emaratphase2.data

/**
 * The errors of one field of an ErrorField.
 */
class ErrorObj {
    var errorMsg: String? = null
}

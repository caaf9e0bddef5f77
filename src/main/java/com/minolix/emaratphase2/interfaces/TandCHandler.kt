/*
 * A single callback that reports whether the terms and conditions were accepted.
 */
package com.minolix.emaratphase2.interfaces

interface TandCHandler {
    fun onTermsConditionAccept(isAccepted: Boolean)
}

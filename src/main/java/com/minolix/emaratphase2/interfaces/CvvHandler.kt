package com.minolix.emaratphase2.interfaces

/**
 * Receives the CVV typed for a saved card.
 */
interface CvvHandler {
    fun onCvvAdded(cvv: String)
}

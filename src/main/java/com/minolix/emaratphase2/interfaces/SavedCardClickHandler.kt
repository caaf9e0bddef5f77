/*
 * Callbacks for a saved-card row: delete a card, or select it along with its expiry flag.
 */
package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.order.model.SavedCardResponse

interface SavedCardClickHandler {
    fun delete(savedCardResponse: SavedCardResponse)
    fun onSelect(savedCardResponse: SavedCardResponse, isExpired:Boolean)
}

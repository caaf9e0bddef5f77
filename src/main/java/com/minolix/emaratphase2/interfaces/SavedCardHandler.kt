/*
 * Callbacks that pass payment context onward, either with a chosen stored card's token, CVV and
 * last four digits, or to add a new card instead.
 */
package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.order.model.Product

interface SavedCardHandler {
    fun onCardSelect(paymentID:Int?,
                     products: ArrayList<Product>?,
                     bills: ArrayList<Bill>?,
                     totalAmount:Double?,
                     token: String?,
                     cvv:String?,
                     last4Digit:String?
    )
    /**
     * Takes the same payment context as onCardSelect but no card fields, only the isSavedCardNil
     * flag.
     */
    fun onAddNewCard(paymentID:Int?,
                     products: ArrayList<Product>?,
                     bills: ArrayList<Bill>?,
                     totalAmount:Double?,
                     isSavedCardNil:Boolean
    )
}

/*
 * Supplies a ViewModelStore by calling ownerProducer on every invoke and returning that owner's
 * store.
 */
package com.minolix.emaratphase2.modules.order.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CreditCardViewModelStoreProvider(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}

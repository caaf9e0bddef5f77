/*
 * A thin layer over CartDao: it exposes the cart Flow and forwards each write to the DAO's suspend
 * method of the same name, so callers must run them in a coroutine.
 */
package com.minolix.emaratphase2.localstorage.repo

import androidx.annotation.WorkerThread
import com.minolix.emaratphase2.localstorage.dao.CartDao
import com.minolix.emaratphase2.modules.order.model.Product
import kotlinx.coroutines.flow.Flow

class CartRepository(private val cartDao: CartDao) {
    /**
     * Read once at construction, so every collector shares this one Flow from the DAO.
     */
    val products: Flow<List<Product>> = cartDao.getCart()

    /**
     * WorkerThread is only a lint hint; Room's suspend DAO methods move their queries off the
     * caller's thread themselves.
     */
    @WorkerThread
    suspend fun insert(product: Product) {
        cartDao.insert(product)
    }

    @WorkerThread
    suspend fun insertAll(products: List<Product>) {
        cartDao.insertAll(products)
    }

    @WorkerThread
    suspend fun delete(cartId: Int) {
        cartDao.delete(cartId)
    }

    @WorkerThread
    suspend fun deleteAll() {
        cartDao.deleteAll()
    }

    @WorkerThread
    suspend fun deleteAccessories(cartIds: List<Int>) {
        cartDao.deleteAccessories(cartIds)
    }
}

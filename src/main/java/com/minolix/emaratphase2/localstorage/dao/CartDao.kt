/*
 * Room data-access object for the cart table. It gives a Flow of all rows that Room re-emits after
 * each table change, suspend inserts that overwrite the existing row on a key conflict, and
 * deletes by one cartId, by a list of them, or of everything.
 */
package com.minolix.emaratphase2.localstorage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.minolix.emaratphase2.modules.order.model.Product
import kotlinx.coroutines.flow.Flow

@Dao
interface CartDao {
    @Query("SELECT * FROM cart")
    fun getCart(): Flow<List<Product>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: Product)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(products: List<Product>)

    @Query("DELETE FROM cart WHERE cartId = :cartId")
    suspend fun delete(cartId: Int)

    @Query("DELETE FROM cart")
    suspend fun deleteAll()

    /**
     * Room expands the list into the IN clause, so only rows whose cartId appears in cartIds are
     * removed.
     */
    @Query("DELETE FROM cart WHERE cartId IN(:cartIds)")
    suspend fun deleteAccessories(cartIds: List<Int>)
}

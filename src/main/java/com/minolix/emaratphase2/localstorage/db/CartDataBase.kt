/*
 * Holds the Room database that stores Product rows in the cart table and hands out one shared
 * instance. getDatabase builds it lazily on the first call, using the application context and a
 * creation callback, and later calls return the cached INSTANCE. Callers get CartDao from that
 * instance.
 */
package com.minolix.emaratphase2.localstorage.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.minolix.emaratphase2.localstorage.dao.CartDao
import com.minolix.emaratphase2.modules.order.model.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Database(entities = [Product::class], version = 1, exportSchema = false)
abstract class CartDataBase : RoomDatabase() {
    abstract fun cartDao(): CartDao

    companion object {
        /**
         * Volatile, so a write made under the lock in one thread is seen by the unlocked read in
         * getDatabase on other threads.
         */
        @Volatile
        private var INSTANCE: CartDataBase? = null

        fun getDatabase(context: Context, scope: CoroutineScope): CartDataBase {
            return INSTANCE ?: synchronized(this) {
                // This second check inside the lock lets a thread that waited while another built
                // the database return that instance instead of building a second; synchronized is
                // inline, so this return exits getDatabase.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    CartDataBase::class.java,
                    "cart_database"
                )
                    .addCallback(CartDatabaseCallback(scope))
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }

    private class CartDatabaseCallback(private val scope: CoroutineScope) : RoomDatabase.Callback() {
        /**
         * Room calls this when it first creates the database file; a coroutine is launched on the
         * scope passed to getDatabase, and only if INSTANCE is already set.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            INSTANCE?.let {
                scope.launch {
                }
            }
        }
    }
}

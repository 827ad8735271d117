/*
 * Hands out a ProductDao from one shared Room database and builds that database under a lock the
 * first time it is needed.
 */
package com.brisavik.repository.database.delivery.repository

import android.content.Context
import androidx.room.Room
import com.brisavik.repository.database.BrisavikDatabase
import com.brisavik.repository.database.delivery.dao.ProductDao

class ProductRepository(context: Context) {

    val productDao: ProductDao

    init {
        // Shared database instance, built on first use
        val database = BrisavikDatabase.instance ?: synchronized(BrisavikDatabase) {
            // The second null check inside the lock stops two threads from each building a
            // database, and the destructive fallback recreates the tables when no migration fits.
            BrisavikDatabase.instance ?: Room.databaseBuilder(context.applicationContext, BrisavikDatabase::class.java, "brisavik_database")
                .fallbackToDestructiveMigration()
                .build()
                .also { BrisavikDatabase.instance = it }
        }
        productDao = database.productDao()
    }
}

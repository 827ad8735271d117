package com.brisavik.repository.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.brisavik.repository.database.delivery.dao.ProductDao
import com.brisavik.repository.database.delivery.entities.Product
import com.brisavik.repository.database.home.ItemCarouselHome

/**
 * The app's database (file brisavik_database, schema version 8): the delivery cart's products and the home
 * carousel items. Room builds BrisavikDatabase_Impl; instance holds the one built.
 */
@Database(entities = [Product::class, ItemCarouselHome::class], version = 8)
abstract class BrisavikDatabase : RoomDatabase() {
    abstract fun productDao(): ProductDao

    companion object {
        @Volatile
        var instance: BrisavikDatabase? = null
    }
}

/*
 * Room DAO over products: read all rows, insert or delete one, set a row's quantity and price by
 * id, or empty the table. None of the calls is suspend, so each one blocks its thread.
 */
package com.brisavik.repository.database.delivery.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.brisavik.repository.database.delivery.entities.Product

/** The delivery cart's rows (table products). */
@Dao
interface ProductDao {
    @Query("SELECT * FROM products")
    fun getAll(): List<Product>

    @Insert
    fun insert(product: Product)

    @Delete
    fun delete(product: Product)

    @Query("UPDATE products SET quantity = :quantity, price = :price WHERE id = :id")
    fun update(quantity: String, id: Int, price: Double)

    @Query("DELETE FROM products")
    fun clearAll()
}

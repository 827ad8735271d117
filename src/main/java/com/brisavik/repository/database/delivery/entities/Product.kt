/*
 * Stores products as rows of the Room table "products", and builds them from server render items
 * through fromRenderItem. Several columns keep Spanish names through @ColumnInfo while the Kotlin
 * properties use English ones. quantity, price and extras are var, so a loaded row can be changed
 * and saved again.
 */
package com.brisavik.repository.database.delivery.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brisavik.repository.delivery.responses.main.RenderItemResponse

@Entity(tableName = "products")
class Product(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val comidaId: String,
    var quantity: String,
    val originalPrice: Double,
    var price: Double,
    val name: String,
    val index: Int,
    val type: String,
    @ColumnInfo(name = "notas") val notes: String,
    @ColumnInfo(name = "descontado") val discounted: Double,
    @ColumnInfo(name = "descuento") val discount: Double?,
    var extras: String,
    val image: String?
) {
    companion object {
        /**
         * Copies the response fields and fills the local-only ones: index 0, discounted 0.0 and
         * empty extras.
         */
        fun fromRenderItem(response: RenderItemResponse): Product {
            // discount takes response.descontado, and a null type is stored as an empty string.
            return Product(
                id = 0,
                comidaId = response.id,
                quantity = response.quantity,
                originalPrice = response.originalPrice,
                price = response.price,
                name = response.name,
                index = 0,
                type = (response.type ?: "").ifEmpty { "" },
                notes = response.notas,
                discounted = 0.0,
                discount = response.descontado,
                extras = "",
                image = response.image
            )
        }
    }
}

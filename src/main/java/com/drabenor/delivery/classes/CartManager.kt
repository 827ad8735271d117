/*
 * Keeps a local product table as the shopping cart: it turns rendered items into rows and serves
 * them back as LiveData, order items and totals. Every instance shares the companion's serial IO
 * dispatcher and LiveData, so any manager's write reaches every observer. Each write job ends by
 * re-reading the whole table and posting it. The two suspend readers await jobs on the same queue,
 * so they see every earlier write.
 */
package com.drabenor.delivery.classes

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brisavik.repository.database.delivery.entities.OrderProduct
import com.brisavik.repository.database.delivery.entities.Product
import com.brisavik.repository.database.delivery.repository.ProductRepository
import com.brisavik.repository.delivery.responses.main.AttributeExtra
import com.brisavik.repository.delivery.responses.main.RenderItemResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Keeps the cart in the local product table. Every write is launched on the IO dispatcher and not
 * awaited, so it may finish after the method returns; writes run one at a time in their order (a repeat's clear
 * ran after its inserts at times, leaving the cart empty).
 */
class CartManager(context: Context) {

    private val productRepository = ProductRepository(context)

    /** The cart's rows, read again after each write. */
    fun getAllProducts(): LiveData<List<Product>> {
        // The read is queued on the serial dispatcher, so it runs after any pending write. The
        // LiveData is returned at once and may hold the previous list until the post arrives.
        CoroutineScope(writes).launch { allProducts.postValue(productRepository.productDao.getAll()) }
        return allProducts
    }

    fun clearCart() {
        CoroutineScope(writes).launch {
            productRepository.productDao.clearAll()
            allProducts.postValue(productRepository.productDao.getAll())
        }
    }

    fun saveProduct(product: RenderItemResponse): Product {
        val insertProduct = Product.fromRenderItem(product)
        val attributeExtras = product.extras
        if (attributeExtras != null) {
            // Extras are stored as the JSON of the flattened list, the form getItemsFromEntity
            // parses back; without extras the row keeps what fromRenderItem set.
            insertProduct.extras = Gson().toJson(attributeExtras.toAttributeExtras())
        }
        CoroutineScope(writes).launch {
            productRepository.productDao.insert(insertProduct)
            allProducts.postValue(productRepository.productDao.getAll())
        }
        // The row is returned before its insert has run, so callers can't assume it is in the
        // table yet.
        return insertProduct
    }

    fun saveProducts(renderedProducts: List<RenderItemResponse>) {
        val products = mutableListOf<Product>()
        renderedProducts.forEach {
            it.setupPrice()
            val insertProduct = Product.fromRenderItem(it)
            val attributeExtras = it.extras
            if (attributeExtras != null) {
                insertProduct.extras = Gson().toJson(attributeExtras.toAttributeExtras())
            }
            products.add(insertProduct)
        }
        // All rows are built on the caller's thread, then inserted in one queued job with a single
        // re-read at the end, so this call posts the cart only once, after every row is in.
        CoroutineScope(writes).launch {
            products.forEach {
                productRepository.productDao.insert(it)
            }
            allProducts.postValue(productRepository.productDao.getAll())
        }
    }

    fun deleteProduct(product: Product) {
        CoroutineScope(writes).launch {
            productRepository.productDao.delete(product)
            allProducts.postValue(productRepository.productDao.getAll())
        }
    }

    fun updateProduct(product: Product) {
        CoroutineScope(writes).launch {
            // The passed object is changed inside the job: price becomes originalPrice times
            // quantity.toInt(), e.g. 2.5 and 3 give 7.5, and that value is written with the
            // quantity.
            product.price = product.originalPrice * product.quantity.toInt()
            productRepository.productDao.update(product.quantity, product.id, product.price)
            allProducts.postValue(productRepository.productDao.getAll())
        }
    }

    suspend fun getProductsTotal(): Triple<Double, Double, Double> {
        var totals = Triple(0.0, 0.0, 0.0)
        // Awaiting a job on the serial dispatcher makes the sums include writes queued earlier;
        // e.g. prices 10 and 5 with discounts 1 and null give (15.0, 1.0, 14.0).
        CoroutineScope(writes).async {
            var subtotal = 0.0
            var discount = 0.0
            val products = productRepository.productDao.getAll()
            products.forEach {
                subtotal += it.price
                discount += it.discount ?: 0.0
            }
            val total = subtotal - discount
            totals = Triple(subtotal, discount, total)
            totals
        }.await()
        return totals
    }

    suspend fun getItemsFromEntity(): List<OrderProduct> {
        var itemsResult: List<OrderProduct> = emptyList()
        CoroutineScope(writes).async {
            itemsResult = productRepository.productDao.getAll().map {
                // Each row's extras JSON is decoded back into AttributeExtra items; the type token
                // keeps the list's element type for Gson.
                val typeExtras = object : TypeToken<List<AttributeExtra>>() {}.type
                OrderProduct(
                    it.comidaId,
                    it.quantity,
                    it.price.toString(),
                    (it.discount ?: 0.0).toString(),
                    "comun",
                    it.notes,
                    Gson().fromJson(it.extras, typeExtras),
                )
            }
            itemsResult
        }.await()
        return itemsResult
    }

    companion object {
        /**
         * A one-thread view of the IO pool; because it lives in the companion, it orders writes
         * across all CartManager instances.
         */
        private val writes = Dispatchers.IO.limitedParallelism(1)

        /** The cart's one table, whichever screen's manager wrote it last (the cart view model's and the orders' repeat). */
        private val allProducts = MutableLiveData<List<Product>>()

        // Extras come as a map of attribute lists; flatten every entry into AttributeExtra items.
        private fun Any?.toAttributeExtras(): ArrayList<AttributeExtra> {
            val items = ArrayList<AttributeExtra>()
            // Input that isn't a Map, and entries whose value isn't a List, add nothing, so the
            // result may be empty.
            if (this is Map<*, *>) {
                this.entries.map {
                    if (it.value is List<*>) {
                        val listAttributes = it.value as List<Map<String, Any>>
                        listAttributes.forEach { attributes ->
                            items.add(AttributeExtra().getFromMap(attributes))
                        }
                    }
                }
            }
            return items
        }
    }
}

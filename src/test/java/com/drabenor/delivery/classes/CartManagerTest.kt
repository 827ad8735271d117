package com.drabenor.delivery.classes

import android.app.Application
import android.os.Looper
import com.brisavik.repository.delivery.responses.main.RenderItemResponse
import com.brisavik.repository.database.delivery.repository.ProductRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The local cart of food delivery: priced rows are stored, and the totals take the discounts off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartManagerTest {

    // The database instance is shared by the tests of this JVM, so the cart starts and ends empty.
    @Before
    @After
    fun emptyCart() = runBlocking(Dispatchers.IO) { ProductRepository(RuntimeEnvironment.getApplication()).productDao.clearAll() }

    @Test
    fun totalsAreLinePricesLessDiscounts() {
        val cart = CartManager(RuntimeEnvironment.getApplication())
        val rows = cart.getAllProducts()
        cart.saveProducts(listOf(
            RenderItemResponse(id = "1", quantity = "2", foodPrice = "2.50", original = "2.50", price = 0.0, notas = "", descontado = 1.0),
            RenderItemResponse(id = "2", quantity = "1", foodPrice = "4.00", original = "4.00", price = 0.0, notas = ""),
        ))
        val deadline = System.currentTimeMillis() + 5000
        while (rows.value?.size != 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(2, rows.value?.size)
        assertEquals(Triple(9.0, 1.0, 8.0), runBlocking { cart.getProductsTotal() })
    }
}

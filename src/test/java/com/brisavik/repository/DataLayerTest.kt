/*
 * Exercises the repository layer's storage on the application context. It covers the cart's DAO
 * through insert, update, delete and clearAll, the stored SSL pins, the TTL check of cached login
 * answers, and the country-dependent flags of the selected card. Each test reads back what it
 * wrote through the same classes. The pin test also reads the raw SharedPreferences entry to see
 * how the pins are stored.
 */
package com.brisavik.repository

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.brisavik.repository.auth.responses.ChileValidateResponse
import com.brisavik.repository.database.delivery.entities.Product
import com.brisavik.repository.database.delivery.repository.ProductRepository
import com.brisavik.repository.preferences.BrisavikSslPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.preferences.LoginPreferences
import com.brisavik.repository.preferences.model.EndPoint
import com.brisavik.repository.sslPinning.RemotePins
import com.jalsadex.utils.uiState.ChileCardStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Products differ only by name and notes, so each test finds its rows by name.
     */
    private fun product(name: String, notes: String) =
        Product(0, "c-$name", "1", 4.5, 4.5, name, 0, "", notes, 1.5, 0.5, "", null)

    @Test
    fun cartKeepsItsRowsInTheDatabase() = runBlocking(Dispatchers.IO) {
        val dao = ProductRepository(context).productDao
        dao.insert(product("arepa", "sin queso"))
        dao.insert(product("jugo", ""))
        val arepa = dao.getAll().first { it.name == "arepa" }
        assertEquals("sin queso", arepa.notes)
        assertEquals(1.5, arepa.discounted, 0.0)

        // The arguments are quantity, row id and price, as the asserts below show: the row ends
        // with quantity 3 at 13.5, three times the 4.5 it was inserted with.
        dao.update("3", arepa.id, 13.5)
        dao.delete(dao.getAll().first { it.name == "jugo" })
        val rows = dao.getAll()
        assertEquals(listOf("3"), rows.map { it.quantity })
        assertEquals(13.5, rows[0].price, 0.0)

        dao.clearAll()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun remotePinsAreKeptEncrypted() {
        val prefs = BrisavikSslPreferences(context)
        assertNull(prefs.getRemotePins())
        prefs.saveRemotePins(RemotePins(listOf("pinA", "pinB")))
        // Reads the raw value stored under SSL-PIN in U_S; the plain pin text must not appear
        // there, while getRemotePins still returns the original list.
        val stored = context.getSharedPreferences("U_S", Context.MODE_PRIVATE).getString("SSL-PIN", "")!!
        assertFalse(stored.contains("pinA"))
        assertEquals(listOf("pinA", "pinB"), prefs.getRemotePins()!!.pins)
    }

    @Test
    fun cachedAnswersAreFreshOnlyWithinTheirTtl() {
        val prefs = LoginPreferences(context)
        // Before any save the entry is stale. After a save, a 60-second TTL finds it fresh and a
        // TTL of 0 does not. Freshness is kept per endpoint, so PlxChileCardServices stays stale.
        assertFalse(prefs.isFresh(EndPoint.PlxChileCheckUser, 60))
        prefs.saveCached(EndPoint.PlxChileCheckUser, ChileValidateResponse(isRemote = true, validated = true))
        assertTrue(prefs.isFresh(EndPoint.PlxChileCheckUser, 60))
        assertFalse(prefs.isFresh(EndPoint.PlxChileCheckUser, 0))
        assertFalse(prefs.isFresh(EndPoint.PlxChileCardServices, 60))
        assertTrue(prefs.getCached(EndPoint.PlxChileCheckUser, ChileValidateResponse::class.java)!!.isRemote!!)
    }

    @Test
    fun cardUserKindsCountOnlyInChile() {
        // The card is stored under its enum name, and the expected flags come from the build's own
        // country helpers, so the test holds in any country build.
        BrisavikUserPreferences(context).setSelectedCard(ChileCardStatus.PUBLIC_CARD)
        assertEquals("PUBLIC_CARD", BrisavikUserPreferences(context).getSelectedCard())
        assertEquals(isChile(), context.isPublicCardUser())
        assertEquals(isColombia(), context.isDeliveryCountry())
        assertEquals(BuildConfig.COUNTRY, com.brisavik.repository.products.LocaleApp.getLocale(context))
    }
}

package com.brisavik.countryregistration.chile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.brisavik.countryregistration.chile.productSelection.ChileProductSelectionFragment
import com.brisavik.consumers.signInThroughLogin
import com.brisavik.countryregistration.open
import com.brisavik.countryregistration.shownFragment
import com.brisavik.home.HomeActivity
import com.brisavik.repository.await
import com.brisavik.repository.firebase.CacheConfig
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign-up Chile as LoginActivity opens it: a validated user holding one card keeps it and goes home; a new user
 *  verified on the verification page gets in; with both cards the user picks one; with none the user is told and signed out. */
@RunWith(RobolectricTestRunner::class)
class ChileLoginActivityTest {
    private fun verify(vararg services: Int): ChileLoginActivity {
        val server = StubServer.start()
        server.users["cl-user"] = JsonObject().apply {
            addProperty("rut", "11111111-1")
            add("chileServices", JsonArray().apply { services.forEach { add(it) } })
        }
        signIn(RuntimeEnvironment.getApplication(), server.issueToken("cl-user"))
        return open(ChileLoginActivity::class.java) {
            putExtra("EXTRA_CHILE_LOGIN", "TO_VERIFY")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    @Test
    fun validatedUserWithPrivateCardGoesHome() {
        val app = RuntimeEnvironment.getApplication()
        val activity = verify(16)
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("PRIVATE_CARD", BrisavikUserPreferences(app).getSelectedCard())
    }

    /** A new user is sent to the verification page; verified there, the user gets in with the card. Chile's cache
     *  settings are what the splash of Chile's build keeps of Remote Config's CACHE_CHL (this build's splash reads
     *  Colombia's key): the app's defaults, as RemoteConfigFetchListener stores them. */
    @Test
    fun newUserVerifiedOnThePageGetsIn() {
        val app = RuntimeEnvironment.getApplication()
        val gson = Gson()
        val settings = DefaultsXmlParser.getDefaultsFromXml(app, com.brisavik.home.R.xml.remote_config_cache_defaults)["CACHE_CHL"]
        app.getSharedPreferences("U_F_CACHE", 0).edit().putString("CACHE_CONFIG", gson.toJson(gson.fromJson(settings, CacheConfig::class.java).cache)).commit()
        val user = "cl-" + System.nanoTime()
        val server = StubServer.start()
        server.users[user] = JsonObject()
        signInThroughLogin(user)
        val activity = open(ChileLoginActivity::class.java) {
            putExtra("EXTRA_CHILE_LOGIN", "TO_VERIFY")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals("https://consumidores.example/connect/account/verify?platform=oneapp", page.dataString)
        // Verified on the page: the user now has a RUT and the private card.
        server.users[user]!!.apply { addProperty("rut", "11111111-1"); add("chileServices", JsonArray().apply { add(16) }) }
        shadowOf(activity).receiveResult(page, Activity.RESULT_CANCELED, null)
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("PRIVATE_CARD", BrisavikUserPreferences(app).getSelectedCard())
    }

    @Test
    fun userWithBothCardsChoosesJunaeb() {
        val activity = verify(15, 16)
        await { activity.shownFragment() is ChileProductSelectionFragment }
        (activity.shownFragment() as ChileProductSelectionFragment).binding.junaebCardView.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("PUBLIC_CARD", BrisavikUserPreferences(activity).getSelectedCard())
    }

    @Test
    fun userWithoutCardsIsToldAndSignedOut() {
        val activity = verify()
        await { ShadowDialog.getLatestDialog() != null }
        val alert = ShadowDialog.getLatestDialog()
        assertEquals("Actualmente  no cuentas con beneficio vigente", alert.findViewById<TextView>(com.jalsadex.views.R.id.title_alert).text)
        alert.findViewById<View>(com.jalsadex.views.R.id.btn_action_alert).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(BrisavikUserPreferences(activity).isAccepted())
    }
}

package com.brisavik.countryregistration.chile

import android.content.Intent
import com.brisavik.countryregistration.open
import com.brisavik.home.HomeActivity
import com.brisavik.repository.await
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-up Chile as LoginActivity opens it: a validated user holding only the private card keeps that card and goes home. */
@RunWith(RobolectricTestRunner::class)
class ChileLoginActivityTest {
    @Test
    fun validatedUserWithPrivateCardGoesHome() {
        val server = StubServer.start()
        server.users["cl-user"] = JsonObject().apply {
            addProperty("rut", "11111111-1")
            add("chileServices", JsonArray().apply { add(16) })
        }
        val app = RuntimeEnvironment.getApplication()
        signIn(app, server.issueToken("cl-user"))
        val activity = open(ChileLoginActivity::class.java) {
            putExtra("EXTRA_CHILE_LOGIN", "TO_VERIFY")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("PRIVATE_CARD", BrisavikUserPreferences(app).getSelectedCard())
    }
}

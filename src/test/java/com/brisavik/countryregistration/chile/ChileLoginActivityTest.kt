package com.brisavik.countryregistration.chile

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.brisavik.countryregistration.chile.productSelection.ChileProductSelectionFragment
import com.brisavik.countryregistration.open
import com.brisavik.countryregistration.shownFragment
import com.brisavik.home.HomeActivity
import com.brisavik.repository.await
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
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

/** Sign-up Chile as LoginActivity opens it: a validated user holding one card keeps it and goes home; with both cards the user picks one; with none the user is told and signed out. */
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

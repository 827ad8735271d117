/*
 * Runs MexicoLoginActivity under Robolectric in two cases. In the first, a stub-server token and a
 * stored phone and birth date lead the activity to the RFC form, and typing an RFC and pressing
 * continue starts HomeActivity. In the second, signIn gets an empty token, and the activity shows
 * its error fragment and title straight away.
 */
package com.brisavik.countryregistration.mexico

import android.content.Intent
import android.widget.TextView
import com.brisavik.countryregistration.R
import com.brisavik.countryregistration.open
import com.brisavik.countryregistration.shownFragment
import com.brisavik.countryregistration.ui.MexicoErrorRegistrationFragment
import com.brisavik.home.HomeActivity
import com.brisavik.repository.await
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.jalsadex.utils.cypher.EncryptionHelper
import com.design.system.components.input.PLXInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-up Mexico: a user without account is sent to the RFC form; the RFC creates the account and the user goes home. Without an access token the error screen shows. */
@RunWith(RobolectricTestRunner::class)
class MexicoLoginActivityTest {
    @Test
    fun newUserAddsRfcAndGoesHome() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("mx-user"))
        // What the login stores of the user.
        BrisavikUserPreferences(app).edit(commit = true) {
            putString("SU-pN", EncryptionHelper.encrypt("5550001111"))
            putString("SU-BIRT", EncryptionHelper.encrypt("1990-01-01"))
        }
        // The block sets the launch intent's flags, so the activity starts as the only task.
        val activity = open(MexicoLoginActivity::class.java) { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        // The RFC input appears only after the activity's first check, so the test waits for it
        // before asserting which fragment is shown.
        await { activity.findViewById<PLXInput>(R.id.rfcInput) != null }
        assertEquals("MexicoFormRegistrationFragment", activity.shownFragment()!!.javaClass.simpleName)

        activity.findViewById<PLXInput>(R.id.rfcInput).editText!!.setText("PEAN900101AB1")
        // Continue sends the RFC, and the next activity starts only after the answer. So
        // peekNextStartedActivity is polled without consuming it, and nextStartedActivity then
        // consumes it for the assertion.
        activity.findViewById<android.view.View>(R.id.continueButton).performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutTokenTheErrorScreenIsShown() {
        // With an empty token, the fragment and its title are asserted at once, with no await.
        signIn(RuntimeEnvironment.getApplication(), "")
        val activity = open(MexicoLoginActivity::class.java) { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        assertTrue(activity.shownFragment() is MexicoErrorRegistrationFragment)
        assertEquals("No pudimos completar tu registro", activity.findViewById<TextView>(R.id.titleTextView).text)
    }
}

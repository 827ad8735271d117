/*
 * Runs CountryVerificationActivity under Robolectric against the stub server in two states: with
 * no session, and with a token issued for a Panama user. Each test first sets shared state with
 * StubServer.start, freshConnectHelper or signIn, then builds the activity and waits with
 * awaitMain for a navigation destination or a started activity.
 */
package com.brisavik.consumers.auth

import androidx.navigation.fragment.NavHostFragment
import com.brisavik.consumers.auth.ui.CountryVerificationActivity
import com.brisavik.consumers.awaitMain
import com.brisavik.consumers.freshConnectHelper
import com.brisavik.repository.signIn
import com.brisavik.stubserver.ShellEndpoints
import com.brisavik.stubserver.StubServer
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Registration: the country verification screen, started as the login starts it (Panama), runs its graph from the form and starts the identity verification of the user's instance. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @Test
    fun withoutSessionTheFormLeadsToTheGeneralError() {
        StubServer.start()
        // freshConnectHelper leaves no session in memory, so the form's graph takes its no-session
        // path.
        freshConnectHelper()
        val activity = Robolectric.buildActivity(CountryVerificationActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The takeIf yields null until the graph is on the general error destination, so awaitMain
        // keeps waiting until then; the test has no separate assertion.
        awaitMain { host.navController.currentDestination?.id?.takeIf { it == R.id.registrationGeneralErrorFragment } }
    }

    @Test
    fun signedInUserStartsTheIdentityVerificationOfItsInstance() {
        signIn(RuntimeEnvironment.getApplication(), StubServer.start().issueToken("pa-user"))
        val activity = Robolectric.buildActivity(CountryVerificationActivity::class.java).setup().get()
        val started = awaitMain { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(VerificationActivity::class.java.name, started.intent.component!!.className)
        // The flow id handed to VerificationActivity must equal the instanceId that
        // ShellEndpoints.panamaUsers holds for the user the token was issued to.
        assertEquals(ShellEndpoints.panamaUsers["pa-user"]!!["instanceId"].asString, started.intent.getStringExtra("ARG_FLOW_ID"))
    }
}

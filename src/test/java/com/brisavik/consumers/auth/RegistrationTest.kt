package com.brisavik.consumers.auth

import androidx.navigation.fragment.NavHostFragment
import com.brisavik.consumers.auth.ui.CountryVerificationActivity
import com.brisavik.consumers.awaitMain
import com.brisavik.consumers.freshConnectHelper
import com.brisavik.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Registration: the country verification screen, started as the login starts it (Panama), runs its graph from the form. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @Test
    fun withoutSessionTheFormLeadsToTheGeneralError() {
        StubServer.start()
        freshConnectHelper()
        val activity = Robolectric.buildActivity(CountryVerificationActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        awaitMain { host.navController.currentDestination?.id?.takeIf { it == R.id.registrationGeneralErrorFragment } }
    }
}

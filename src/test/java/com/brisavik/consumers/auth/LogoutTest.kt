package com.brisavik.consumers.auth

import android.app.Activity
import android.content.Intent
import com.brisavik.consumers.auth.ui.LoginActivity
import com.brisavik.consumers.awaitMain
import com.brisavik.consumers.browse
import com.brisavik.consumers.freshConnectHelper
import com.brisavik.consumers.signInThroughLogin
import com.brisavik.consumers.withText
import com.brisavik.countryregistration.colombia.ColombiaLoginActivity
import com.brisavik.home.HomeActivity
import com.brisavik.repository.preferences.BrisavikConnectPreferences.Companion.getTokenBody
import com.brisavik.repository.preferences.BrisavikConnectPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Logout from home's settings: the session stored at sign-in (the device's keystore guards it) is read back by a new start of the app and ended at the sign-in server; the user lands on the country's login. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Test
    fun settingsLogoutEndsTheStoredSessionAndOpensTheCountryLogin() {
        val app = RuntimeEnvironment.getApplication()
        val home = signInThroughLogin("luis").second
        val access = BrisavikConnectPreferences(app).getTokenBody()!!.accessToken
        BrisavikUserPreferences(app).setFingerprintEnabled(true)
        freshConnectHelper()   // a new start of the app: nothing of the session is left in memory
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        homeScreen.bottomNavigationView.selectedItemId = homeScreen.bottomNavigationView.menu.getItem(3).itemId
        awaitMain { homeScreen.window.decorView.withText("Cerrar sesión") }.performClick()
        val logout = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(homeScreen).nextStartedActivity).setup().get()
        val toBrowser = awaitMain { shadowOf(logout).nextStartedActivity }
        // The end-session request carries the ID token of the stored session; the sign-in server ends that session.
        val back = browse(toBrowser.getParcelableExtra<Intent>("authIntent")!!.data!!)
        assertEquals("com.brisavik.consumers.colombia", back.scheme)
        assertFalse(StubServer.start().tokens.containsKey(access!!))
        shadowOf(logout).receiveResult(toBrowser, Activity.RESULT_OK, Intent().setData(back))
        assertEquals(ColombiaLoginActivity::class.java.name, shadowOf(logout).nextStartedActivity.component!!.className)
        assertFalse(BrisavikUserPreferences(app).isFingerprintEnabled)
    }
}

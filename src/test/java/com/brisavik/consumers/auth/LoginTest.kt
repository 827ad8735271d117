package com.brisavik.consumers.auth

import com.brisavik.home.HomeActivity
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.consumers.signInThroughLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Login: "key=login" without biometric login sends the OIDC authorization request through the device's browser; the code that the sign-in server gives back is exchanged for the session, and the user reaches home. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun loginThroughTheSignInServerReachesHome() {
        val (request, next) = signInThroughLogin("ana")
        assertEquals("https://connect.provider.example/op/oidc/auth", request.buildUpon().clearQuery().build().toString())
        assertEquals("com.brisavik.consumers.colombia://oidc/callback", request.getQueryParameter("redirect_uri"))
        // The code is exchanged for the session, and the signed-in user reaches home.
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertEquals("ana", BrisavikUserPreferences(RuntimeEnvironment.getApplication()).userName)
    }
}

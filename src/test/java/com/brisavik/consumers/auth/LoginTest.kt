package com.brisavik.consumers.auth

import android.view.View
import android.widget.TextView
import com.brisavik.home.HomeActivity
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.consumers.signInThroughLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Login: "key=login" without biometric login sends the OIDC authorization request through the device's browser; the code that the sign-in server gives back is exchanged for the session, and the user reaches home, with no connection error. */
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
        // On the device's network (DeviceNetwork) home opens without the connection-error screen.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertEquals("Hola, ana", home.findViewById<TextView>(com.brisavik.home.R.id.appbar_title).text.toString())
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(com.jalsadex.views.R.id.btn_again) != null })
    }
}

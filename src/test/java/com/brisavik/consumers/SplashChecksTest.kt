package com.brisavik.consumers

import android.content.Context
import android.content.Intent
import com.bravinex.carousel.CarouselActivity
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.ui.LoginActivity
import com.brisavik.repository.preferences.BrisavikUserPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The splash with consent stored: Remote Config, SSL pins and general settings, then the next screen that it decides. */
@RunWith(RobolectricTestRunner::class)
class SplashChecksTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun nextAfterSplash(carouselSeen: Boolean): Intent {
        // the app's one JalsadexConnectHelper keeps the session of an earlier test: each start here begins without one
        JalsadexConnectHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        app.getSharedPreferences("CAROUSEL", Context.MODE_PRIVATE).edit().putBoolean("ONE_TRUST_STATUS_ACCEPTED", true).putBoolean("CAROUSEL", carouselSeen).commit()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        return awaitMain { shadowOf(splash).nextStartedActivity }
    }

    @Test
    fun firstRunOpensTheWelcomeCarousel() {
        assertEquals(CarouselActivity::class.java.name, nextAfterSplash(carouselSeen = false).component!!.className)
    }

    @Test
    fun returningUserWithBiometricLoginAndNoSessionGoesToLogin() {
        BrisavikUserPreferences(app).setFingerprintEnabled(true)
        val next = nextAfterSplash(carouselSeen = true)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals("login", next.getStringExtra("key"))
        assertTrue(next.getBooleanExtra("bioRequired", false))
    }
}

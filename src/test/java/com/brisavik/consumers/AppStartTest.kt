/*
 * Drives the first launch under Robolectric: a launcher intent builds the splash, which with no
 * stored consent hands over to the consent screen and finishes itself. The consent tests click its
 * buttons by visible label and read the outcome from the CAROUSEL preferences flag and from the
 * activity each screen starts next.
 */
package com.brisavik.consumers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: the manifest's Application, the launcher, the consent screen, then the splash's checks and the next screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Same action and category a home-screen launcher sends, so the splash sees an ordinary cold
     * start.
     */
    private val launch get() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)

    @Test
    fun launcherOpensConsentScreenFirst() {
        assertTrue(app is ConsumerApplication)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // No consent flag is stored yet, so the splash's first started activity has to be the
        // consent screen.
        assertEquals(RenderOneTrustActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun consentAcceptStoresFlagAndReturnsToSplash() {
        val consent = Robolectric.buildActivity(RenderOneTrustActivity::class.java).setup().get()
        button(consent, "Aceptar todo").performClick()
        assertTrue(app.getSharedPreferences("CAROUSEL", Context.MODE_PRIVATE).getBoolean("ONE_TRUST_STATUS_ACCEPTED", false))
        assertEquals(SplashActivity::class.java.name, shadowOf(consent).nextStartedActivity.component!!.className)
    }

    @Test
    fun consentRejectEndsTheTask() {
        val consent = Robolectric.buildActivity(RenderOneTrustActivity::class.java).setup().get()
        button(consent, "Rechazar todo").performClick()
        assertTrue(consent.isFinishing)
        // An absent key reads as false, so this passes whether rejecting writes false or writes
        // nothing.
        assertTrue(!app.getSharedPreferences("CAROUSEL", Context.MODE_PRIVATE).getBoolean("ONE_TRUST_STATUS_ACCEPTED", false))
    }

    /**
     * Throws instead of returning null, so a missing or hidden button fails with its label rather
     * than a null dereference.
     */
    private fun button(activity: Activity, label: String): View = activity.window.decorView.withText(label) ?: throw AssertionError("no $label")
}

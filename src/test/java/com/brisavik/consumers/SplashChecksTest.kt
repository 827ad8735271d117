package com.brisavik.consumers

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.bravinex.carousel.CarouselActivity
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.ui.LoginActivity
import com.brisavik.countryregistration.colombia.ColombiaLoginActivity
import com.brisavik.home.HomeActivity
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.stubserver.StubServer
import com.brisavik.uiComponents.forceupdate.ForceUpdateDialogFragment
import com.brisavik.uiComponents.forceupdate.UpdateType
import com.google.firebase.FirebaseApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

/** The splash with consent stored: Remote Config, SSL pins and general settings, then the next screen that it decides. */
@RunWith(RobolectricTestRunner::class)
class SplashChecksTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun startSplash(carouselSeen: Boolean): SplashActivity = splash(carouselSeen).get()

    private fun splash(carouselSeen: Boolean): ActivityController<SplashActivity> {
        // the app's one JalsadexConnectHelper keeps the session of an earlier test: each start here begins without one
        JalsadexConnectHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // and the Firebase app of an earlier test (its context, its fetched config) is not this start's: each begins with its own
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
        app.getSharedPreferences("CAROUSEL", Context.MODE_PRIVATE).edit().putBoolean("ONE_TRUST_STATUS_ACCEPTED", true).putBoolean("CAROUSEL", carouselSeen).commit()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        return Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
    }

    private fun nextAfterSplash(carouselSeen: Boolean): Intent = startSplash(carouselSeen).let { awaitSplash { shadowOf(it).nextStartedActivity } }

    /** Remote Config's fetch waits on Analytics' user properties (up to seconds each: its measurement service can't run here). */
    private fun <T> awaitSplash(done: () -> T?): T = (1..3).firstNotNullOfOrNull { runCatching { awaitMain(done) }.getOrNull() } ?: throw AssertionError("timed out")

    /** Publishes the Remote Config template of the app's Firebase project (the parameters' values) on the stand-in server. */
    private fun publishRemoteConfig(parameters: String) {
        val project = FirebaseApp.getInstance().options.applicationId.split(":")[1]
        OkHttpClient().newCall(Request.Builder().url("https://firebaseremoteconfig.googleapis.com/v1/projects/$project/remoteConfig")
            .header("If-Match", "*").put("""{"parameters":$parameters}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { assertTrue(it.isSuccessful) }
    }

    /** Runs the block with Remote Config asking for an app version above this one, and clears the config after it. */
    private fun withForcedUpdate(block: () -> Unit) {
        StubServer.start()
        publishRemoteConfig("""{"FORCE_UPDATE_COL":{"defaultValue":{"value":"{\"force_update\":{\"androidVersion\":\"9.0.0\"},\"recommended_update\":{}}"}}}""")
        try {
            block()
        } finally {
            publishRemoteConfig("{}")
        }
    }

    @Test
    fun requiredVersionAboveTheAppsShowsTheForceUpdatePrompt() = withForcedUpdate {
        val splash = startSplash(carouselSeen = true)
        val prompt = awaitSplash { splash.supportFragmentManager.fragments.filterIsInstance<ForceUpdateDialogFragment>().firstOrNull { it.isResumed } }
        assertEquals(UpdateType.Forced, prompt.type)
        assertFalse(prompt.binding.cancelButton.isVisible)   // a forced update can't be put off
        assertEquals("Hay una actualización disponible", prompt.binding.titleTextView.text.toString())
        assertTrue(prompt.binding.updateButton.withText("Actualizar") != null)
        prompt.binding.updateButton.performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(splash).nextStartedActivity.dataString)
        assertTrue(prompt.isResumed)
    }

    @Test
    fun theForceUpdatePromptStaysWhenTheSplashIsRecreated() = withForcedUpdate {
        val splash = splash(carouselSeen = true)
        fun prompt() = splash.get().supportFragmentManager.fragments.filterIsInstance<ForceUpdateDialogFragment>().firstOrNull { it.isResumed }
        awaitSplash { prompt() }
        splash.recreate()
        assertEquals(UpdateType.Forced, prompt()!!.type)
        assertFalse(prompt()!!.binding.cancelButton.isVisible)
    }

    @Test
    fun sslPinsThatAreNotJsonStillLetTheStartGoOn() {
        StubServer.start()
        publishRemoteConfig("""{"ssl":{"defaultValue":{"value":"pins"}}}""")
        try {
            assertEquals(HomeActivity::class.java.name, nextAfterSplash(carouselSeen = true).component!!.className)
        } finally {
            publishRemoteConfig("{}")
        }
    }

    @Test
    fun firstRunOpensTheWelcomeCarousel() {
        assertEquals(CarouselActivity::class.java.name, nextAfterSplash(carouselSeen = false).component!!.className)
    }

    @Test
    fun returningUsersStartWithoutALinkOpensHome() {
        // Play services answers the splash's pending-link check with no link (ShadowGoogleApi), and home opens.
        assertEquals(HomeActivity::class.java.name, nextAfterSplash(carouselSeen = true).component!!.className)
    }

    @Test
    fun returningUserWithBiometricLoginAndNoSessionGoesToLogin() {
        BrisavikUserPreferences(app).setFingerprintEnabled(true)
        val next = nextAfterSplash(carouselSeen = true)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals("login", next.getStringExtra("key"))
        assertTrue(next.getBooleanExtra("bioRequired", false))
        // The login asks the device's biometric prompt first; once it passes, the country's login opens.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        awaitMain { ShadowBiometricPrompt.getCurrentPrompt() }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        val country = awaitMain { shadowOf(login).nextStartedActivity }
        assertEquals(ColombiaLoginActivity::class.java.name, country.component!!.className)
        assertTrue(BrisavikUserPreferences(app).isAccepted())
    }
}

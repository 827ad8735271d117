/*
 * Calls two backend services directly against StubServer, with no UI: the general settings of a
 * locale and the token endpoint's refresh grant. Before each test the server is started and
 * CommonBrisavikApplication.context is set to the application, ahead of building any service.
 */
package com.brisavik.repository

import android.app.Application
import com.brisavik.repository.auth.services.UserService
import com.brisavik.repository.generalSettings.services.GeneralSettingsService
import com.brisavik.repository.sslPinning.CommonBrisavikApplication
import com.brisavik.stubserver.StubServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendServicesTest {

    @Before
    fun start() {
        StubServer.start()
        CommonBrisavikApplication.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun generalSettingsOfTheLocaleComeFromTheBackend() {
        // blockingGet waits for the single's result on the test thread, so no looper idling is
        // needed.
        val settings = GeneralSettingsService().api.getGeneralSettings("es-co").blockingGet()
        assertEquals("co", settings.entries.single().country_configured)
    }

    @Test
    fun refreshTokenGivesNewTokensOnce() {
        // The sign-in (the Connect browser flow) gives the first refresh token.
        val signIn = OkHttpClient().newCall(Request.Builder().url("https://connect.vouchers.example/connect/token")
            .post(FormBody.Builder().add("grant_type", "password").add("username", "user-1").add("password", "pw").build())
            .build()).execute().use { JSONObject(it.body!!.string()) }
        val refresh = signIn.getString("refresh_token")

        val api = UserService().api
        val renewed = api.generateToken("refresh_token", "client", "1", refresh, "openid", "").blockingGet()
        assertNotEquals(signIn.getString("access_token"), renewed.access_token)
        assertEquals(3600, renewed.expires_in)

        // A second use of the same refresh token must fail with HTTP 400. runCatching keeps the
        // HttpException for the status check, and the cast fails the test if any other error is
        // thrown.
        val reused = runCatching { api.generateToken("refresh_token", "client", "1", refresh, "openid", "").blockingGet() }
        assertTrue((reused.exceptionOrNull() as HttpException).code() == 400)
    }
}

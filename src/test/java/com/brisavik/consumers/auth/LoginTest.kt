package com.brisavik.consumers.auth

import android.content.Intent
import android.content.IntentFilter
import android.app.Activity
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import com.brisavik.consumers.auth.ui.LoginActivity
import com.brisavik.home.HomeActivity
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.consumers.awaitMain
import com.brisavik.consumers.freshConnectHelper
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Login: "key=login" without biometric login sends the OIDC authorization request through the device's browser; the code that the sign-in server gives back is exchanged for the session, and the user reaches home. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun loginThroughTheSignInServerReachesHome() {
        StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        // The emulated device's browser, which AppAuth looks for.
        val browser = ComponentName("com.android.browser", "com.android.browser.BrowserActivity")
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName; signatures = arrayOf(Signature(ByteArray(8)))
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
        freshConnectHelper()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtra("key", "login")).setup().get()
        val toBrowser = awaitMain { shadowOf(login).nextStartedActivity }
        val request = toBrowser.getParcelableExtra<Intent>("authIntent")!!.data!!
        assertEquals("https://connect.provider.example/op/oidc/auth", request.buildUpon().clearQuery().build().toString())
        assertEquals("com.brisavik.consumers.colombia://oidc/callback", request.getQueryParameter("redirect_uri"))

        // The user signs in on the sign-in server's page, which sends the browser back to the app with a code.
        val page = URL(request.buildUpon().clearQuery().build().toString()).openConnection() as HttpURLConnection
        page.requestMethod = "POST"
        page.doOutput = true
        page.outputStream.use { out -> out.write((request.encodedQuery + "&username=ana").toByteArray()) }
        val back = Uri.parse(page.inputStream.reader().readText())
        shadowOf(login).receiveResult(toBrowser, Activity.RESULT_OK, Intent().setData(back))
        // The code is exchanged for the session, and the signed-in user reaches home.
        assertEquals(HomeActivity::class.java.name, awaitMain { shadowOf(login).nextStartedActivity }.component!!.className)
        assertEquals("ana", BrisavikUserPreferences(app).userName)
    }
}

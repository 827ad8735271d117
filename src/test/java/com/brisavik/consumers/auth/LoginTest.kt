package com.brisavik.consumers.auth

import android.content.Intent
import android.content.IntentFilter
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import com.brisavik.consumers.auth.ui.LoginActivity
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

/** Login: "key=login" without biometric login sends the OIDC authorization request to the sign-in server, through the device's browser. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun loginSendsTheAuthorizationRequest() {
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
        val request = awaitMain { shadowOf(login).nextStartedActivity }.getParcelableExtra<Intent>("authIntent")!!.data!!
        assertEquals("https://connect.provider.example/op/oidc/auth", request.buildUpon().clearQuery().build().toString())
        assertEquals("code", request.getQueryParameter("response_type"))
        assertEquals("com.brisavik.consumers.colombia://oidc/callback", request.getQueryParameter("redirect_uri"))
    }
}

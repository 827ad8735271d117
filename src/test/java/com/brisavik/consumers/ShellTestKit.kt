package com.brisavik.consumers

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brisavik.consumers.auth.ui.LoginActivity
import com.brisavik.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Runs the main looper (and lets background threads work) until [done] holds or 20 s pass. */
fun <T> awaitMain(done: () -> T?): T {
    for (i in 0 until 200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()?.let { return it }
        Thread.sleep(100)
    }
    throw AssertionError("timed out")
}

/** The first shown view whose text is [text]. */
fun View.withText(text: String): View? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** The Connect helper is a process-wide singleton: each test's process starts without one, as a fresh app does. */
fun freshConnectHelper() {
    com.brisavik.consumers.auth.JalsadexConnectHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/**
 * A sign-in as the login screen runs it ("key=login", no biometric login), in a process without a Connect helper: the
 * authorization request goes out through the device's browser, [user] signs in on the sign-in server's page and the
 * code it sends back is exchanged. Returns the authorization request and the screen that the login opens next.
 */
fun signInThroughLogin(user: String): Pair<Uri, Intent> {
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
    shadowOf(login).receiveResult(toBrowser, Activity.RESULT_OK, Intent().setData(browse(request, "username=$user")))
    return request to awaitMain { shadowOf(login).nextStartedActivity }
}

/**
 * The device's browser on a page of the sign-in server: opens [page] (with [form], its parameters are posted with the
 * form's fields) and returns the address that the page sends the browser back to.
 */
fun browse(page: Uri, form: String? = null): Uri {
    val url = if (form == null) page.toString() else page.buildUpon().clearQuery().build().toString()
    val connection = URL(url).openConnection() as HttpURLConnection
    if (form != null) {
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write((page.encodedQuery + "&" + form).toByteArray()) }
    }
    return Uri.parse(connection.inputStream.reader().readText())
}

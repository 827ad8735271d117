package com.brisavik.repository

import android.content.Context
import android.os.Looper
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.preferences.BrisavikConnectPreferences
import com.brisavik.repository.preferences.BrisavikConnectPreferences.Companion.saveTokenBody
import com.brisavik.repository.preferences.model.BrisavikConnectTokenBody
import com.brisavik.repository.sslPinning.CommonBrisavikApplication
import org.robolectric.Shadows.shadowOf

/**
 * Test setup shared by the view-model tests: the session that the login stores, with a token of the stand-in server.
 * The app's one JalsadexConnectHelper is dropped: it keeps the context (and the session) of the test that made it.
 */
@JvmOverloads
fun signIn(context: Context, accessToken: String, refreshToken: String = "r") {
    JalsadexConnectHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    CommonBrisavikApplication.context = context
    BrisavikConnectPreferences(context).saveTokenBody(
        BrisavikConnectTokenBody(refreshToken = refreshToken, accessToken = accessToken,
            accessTokenExpirationTime = System.currentTimeMillis() + 60_000)
    )
}

/** Runs the main looper until [done] holds (at most 30 s), while the backend calls finish on their threads. */
fun await(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

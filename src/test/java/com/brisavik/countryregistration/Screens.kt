package com.brisavik.countryregistration

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.brisavik.consumers.auth.JalsadexConnectHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Starts [cls] as its caller does: an intent with the caller's extras and flags. The app's one
 * JalsadexConnectHelper is dropped first: it keeps the context (and the session) of the test that made it.
 */
fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
    JalsadexConnectHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    return Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)).setup().get()
}

/** The fragment that the activity's navigation host shows now. */
fun FragmentActivity.shownFragment(): Fragment? = supportFragmentManager.fragments
    .filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment

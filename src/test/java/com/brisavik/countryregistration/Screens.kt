package com.brisavik.countryregistration

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Starts [cls] as its caller does: an intent with the caller's extras and flags. */
fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
    Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)).setup().get()

/** The fragment that the activity's navigation host shows now. */
fun FragmentActivity.shownFragment(): Fragment? = supportFragmentManager.fragments
    .filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment

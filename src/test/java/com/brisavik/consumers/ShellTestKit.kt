package com.brisavik.consumers

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (and lets background threads work) until [done] holds or 10 s pass. */
fun <T> awaitMain(done: () -> T?): T {
    for (i in 0 until 200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()?.let { return it }
        Thread.sleep(20)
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

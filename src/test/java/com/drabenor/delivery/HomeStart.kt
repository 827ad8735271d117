package com.drabenor.delivery

import android.os.Looper
import com.brisavik.home.HomeActivity
import com.brisavik.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts HomeActivity, from which the delivery part's screens open.
 */
fun startHome(): HomeActivity {
    StubServer.start()
    return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { settle() }
}

/** Runs the main looper while the stand-in server answers on other threads. */
fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

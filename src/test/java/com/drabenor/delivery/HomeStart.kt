package com.drabenor.delivery

import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import com.brisavik.home.HomeActivity
import com.brisavik.stubserver.StubServer
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts HomeActivity, from which the delivery part's screens open. Gradle would merge Firebase's component
 * registrars into the manifest; this build's manifest lacks them, so they are declared here before Firebase starts again.
 */
fun startHome(): HomeActivity {
    StubServer.start()
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
        packageName = app.packageName
        name = "com.google.firebase.components.ComponentDiscoveryService"
        metaData = Bundle().apply {
            listOf("messaging.FirebaseMessagingRegistrar", "installations.FirebaseInstallationsRegistrar",
                "datatransport.TransportRegistrar", "dynamiclinks.internal.FirebaseDynamicLinkRegistrar").forEach {
                putString("com.google.firebase.components:com.google.firebase.$it", "com.google.firebase.components.ComponentRegistrar")
            }
        }
    })
    FirebaseApp.clearInstancesForTest()
    FirebaseApp.initializeApp(app)
    return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { settle() }
}

/** Runs the main looper while the stand-in server answers on other threads. */
fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

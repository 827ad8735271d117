package com.brisavik.home

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentDiscoveryService
import org.robolectric.Shadows.shadowOf

/**
 * The Firebase components that the merged manifest lists on a device (the AARs' ComponentDiscoveryService entries;
 * this build's manifest has none): the home screen reads messaging and dynamic links.
 */
fun useFirebaseComponents(app: Application) {
    val registrars = listOf("messaging.FirebaseMessagingRegistrar", "installations.FirebaseInstallationsRegistrar",
        "datatransport.TransportRegistrar", "dynamiclinks.internal.FirebaseDynamicLinkRegistrar")
    shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
        packageName = app.packageName
        name = ComponentDiscoveryService::class.java.name
        metaData = Bundle().apply {
            registrars.forEach { putString("com.google.firebase.components:com.google.firebase.$it", "com.google.firebase.components.ComponentRegistrar") }
        }
    })
    FirebaseApp.clearInstancesForTest()
    FirebaseApp.initializeApp(app)
}

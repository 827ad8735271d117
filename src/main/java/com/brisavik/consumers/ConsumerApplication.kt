/*
 * Sets up the application process: stores the application context for shared code, starts Datadog
 * with tracing, RUM and logging, then starts Firebase. Inside initializeSdk, Datadog.initialize
 * has to run before Trace, Rum and Logs are enabled, because those features attach to the instance
 * it creates.
 */
package com.brisavik.consumers

import android.app.Application
import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.google.firebase.FirebaseApp
import com.brisavik.repository.sslPinning.CommonBrisavikApplication
import dagger.hilt.android.HiltAndroidApp
import io.opentracing.util.GlobalTracer

@HiltAndroidApp
class ConsumerApplication : Hilt_ConsumerApplication() {

    /**
     * Consent starts as PENDING, so Datadog keeps collected data on the device and sends none of
     * it until the consent is changed.
     */
    private fun initializeSdk(context: Context) {

        val configuration = Configuration.Builder(
            clientToken = "YOUR_DATADOG_CLIENT_TOKEN",
            env = "release",
            variant = "Colombia"
        ).useSite(DatadogSite.EU1)
            .build()

        Datadog.initialize(
            context = context,
            configuration = configuration,
            trackingConsent = TrackingConsent.PENDING
        )

        // Each process starts with no user attached to the events.
        Datadog.getInstance().clearUserInfo()

        Trace.enable(TraceConfiguration.Builder().build())

        val tracer = AndroidTracer.Builder().build()
        // registerIfAbsent keeps any tracer already registered, so a repeated call leaves the
        // first one in place.
        GlobalTracer.registerIfAbsent(tracer)

        // Every session is sampled (100 percent), and main-thread tasks longer than 250 ms are
        // reported as long tasks.
        val rumConfig = RumConfiguration.Builder("YOUR_DATADOG_RUM_APPLICATION_ID")
            .trackUserInteractions()
            .trackLongTasks(250L)
            .useViewTrackingStrategy(MixedViewTrackingStrategy(true))
            .setSessionSampleRate(100f)
            .build()

        Rum.enable(rumConfig)

        Logs.enable(LogsConfiguration.Builder().build())
    }

    override fun onCreate() {
        super.onCreate()

        // Stored before any SDK is started in this method.
        CommonBrisavikApplication.context = applicationContext

        synchronized(ConsumerApplication::class.java) {
            initializeSdk(applicationContext)
        }

        FirebaseApp.initializeApp(this)
    }
}

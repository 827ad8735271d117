/*
 * Sets up the SDK inside the host application. `initialize` records the SDK version, hooks a
 * verification activity listener into the application's activity lifecycle, and gives each process
 * its own WebView data directory on Android P and later. In the PROD flavor, it also registers the
 * Sentry performance integration. The Koin container is built lazily. The listener creates it when
 * a verification activity is created and `SdkKoinContext` holds none, then tears it down when that
 * activity finishes. Teardown clears the shared reference before closing, so the next flow builds
 * a fresh container, and the HTTP client taken from the old container is closed on an IO
 * coroutine.
 */
package com.bravirex.metamap_sdk

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.koin.SdkKoinContext
import com.bravirex.sdk_components.core.DefaultContentProvider
import com.bravirex.sdk_components.core.utils.FlavorConfig
import com.bravirex.sdk_components.core.utils.FlavorType
import com.bravirex.sdk_components.crash_reporter.reporter.SentryPerformanceReporter
import com.bravirex.sdk_components.di.apiModule
import com.bravirex.sdk_components.di.applicationModule
import com.bravirex.sdk_components.di.repoModule
import com.bravirex.sdk_components.di.viewModelModule
import com.bravirex.sdk_components.featue_common.ui.verification.DefaultVerificationActivityLifeCycleListener
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Used for just one goal - automatically initialize SDK when it is added to the project
 */
internal class SdkStartUpProvider : DefaultContentProvider(), SdkKoinComponent {

    /**
     * The same list is passed to `modules()` on creation and to `unloadModules()` on teardown, so
     * exactly the loaded set is unloaded.
     */
    private val modules = arrayListOf(
        // unique modules
        applicationModule,
        repoModule,
    ).apply {
        add(viewModelModule)
        add(apiModule)
    }

    override fun initialize(application: Application) {
        Constants.sdkVersion = "3.30.0"

        application.apply {
            // unregister first so the listener is never registered twice
            unregisterActivityLifecycleCallbacks(listener)
            registerActivityLifecycleCallbacks(listener)

            // every process gets its own WebView data directory
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Android requires this suffix to be set before the process creates its first
                // WebView.
                WebView.setDataDirectorySuffix(Application.getProcessName())
            }

            if (FlavorConfig.getFlavorType() == FlavorType.PROD) {
                SentryPerformanceReporter.registerActivityLifecycleIntegration(this)
            }
        }
    }

    private val listener = object : DefaultVerificationActivityLifeCycleListener() {

        override fun onVerificationActivityCreated() {
            // A container is built only when none is stored, so repeated created events within one
            // flow reuse the existing container.
            if (SdkKoinContext.koinApplication == null) {
                val koinApplication = KoinApplication.init()
                    .logger(AndroidLogger(level = Level.ERROR))
                    .androidContext(context as Application)
                    .modules(modules)
                // Definitions marked to be created at start are instantiated here, before the
                // container is made visible through `SdkKoinContext`.
                koinApplication.createEagerInstances()

                // the integration is released when a flow finishes, so each new flow registers it again
                if (FlavorConfig.getFlavorType() == FlavorType.PROD) {
                    SentryPerformanceReporter.unregisterActivityLifecycleIntegration()
                    SentryPerformanceReporter.registerActivityLifecycleIntegration(context as Application)
                }

                // The container is stored only after its modules are loaded and its eager
                // instances are created.
                SdkKoinContext.koinApplication = koinApplication
            }
        }

        // tears down the Koin container and closes its HTTP client
        override fun onVerificationActivityFinished() {
            SdkKoinContext.koinApplication?.let { kKoinApplication ->

                val koin = kKoinApplication.koin ?: return

                // Cleared before closing, so a later created event builds a new container instead
                // of finding this closed one.
                SdkKoinContext.koinApplication = null

                // The client is resolved before unloading and closing, because afterwards the
                // container can no longer provide it.
                val client = koin.get<HttpClient>()
                koin.unloadModules(modules)

                koin.close()

                // `scope` is never cancelled here, so the client can finish closing after the
                // activity is gone.
                scope.launch {
                    client.close()
                }
            }

            // This sits outside the `let` block, so the integration is unregistered even when no
            // container was stored.
            if (FlavorConfig.getFlavorType() == FlavorType.PROD) {
                SentryPerformanceReporter.unregisterActivityLifecycleIntegration()
            }
        }
    }

    private val scope = CoroutineScope(Dispatchers.IO)
}

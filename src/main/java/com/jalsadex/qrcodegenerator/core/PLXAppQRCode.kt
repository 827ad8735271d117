package com.jalsadex.qrcodegenerator.core

import android.app.Application
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent

/**
 * In order to monitoring our application we use different cloud tools, for this app we use Datadog in order to centralize our logs or errors
 */
abstract class PLXAppQRCode  {
    companion object {

        /**
         * Concurrent calls are serialized, not deduplicated; every call runs initDatadog again.
         */
        @Synchronized
        fun initialize(application: Application) {
            initDatadog(application)
        }

        /**
         * Environment and site are fixed here and do not follow the Env enum.
         */
        private fun initDatadog(application: Application) {
            // Configuration of Datadog
            val configuration = Configuration.Builder(
                clientToken = "DATADOG_CLIENT_TOKEN",
                env = "PRD",
                variant = ""
            ).useSite(DatadogSite.EU1).build()

            // Datadog must be initialized before Logs.enable registers the logs feature with it.
            Datadog.initialize(application, configuration, TrackingConsent.GRANTED)

            // Datadog Logs
            val config = LogsConfiguration.Builder().build()
            Logs.enable(config)
        }
    }
}

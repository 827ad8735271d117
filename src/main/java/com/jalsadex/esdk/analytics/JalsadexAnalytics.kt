/*
 * Exposes a singleton facade that forwards tap, swipe, scroll, back, click and custom events to
 * one AnalyticsViewModelImpl built on a shared AnalyticsRepository. The repository is created when
 * the object is first accessed, but the view model only on the first event call. init only checks
 * Datadog RUM registration and reports the result through the log.
 */
package com.jalsadex.esdk.analytics

import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore
import com.datadog.android.rum.GlobalRumMonitor
import com.jalsadex.esdk.analytics.domain.BusinessContext
import com.jalsadex.esdk.analytics.repository.AnalyticsRepository
import com.jalsadex.esdk.analytics.repository.AnalyticsRepositoryImpl
import com.jalsadex.esdk.analytics.viewmodel.AnalyticsViewModelImpl

object JalsadexAnalytics {

    const val ERROR: String = "Global RUM Monitor is not registered"
    const val TAG: String = "JalsadexAnalytics"

    /**
     * Lazy, so the view model is built on first use, when the repository field is already
     * initialized.
     */
    private val viewModel: AnalyticsViewModelImpl by lazy {
        AnalyticsViewModelImpl(repository)
    }

    internal val repository: AnalyticsRepository = AnalyticsRepositoryImpl()

    // Only checks that a RUM monitor is registered for the default SDK instance
    fun init(globalRumMonitor: GlobalRumMonitor) {
        val sdkCore: SdkCore = Datadog.getInstance(null)
        // A missing monitor is only logged; nothing is thrown and init returns normally.
        if (!GlobalRumMonitor.isRegistered(sdkCore)) {
            Log.e(TAG, ERROR)
        }
    }

    // Public API methods delegating to viewModel
    fun tapEvent(interaction: String, businessContext: BusinessContext, screen: String) {
        viewModel.tapEvent(interaction, businessContext, screen)
    }

    fun swipeEvent(interaction: String, businessContext: BusinessContext, screen: String) {
        viewModel.swipeEvent(interaction, businessContext, screen)
    }

    fun scrollEvent(interaction: String, businessContext: BusinessContext, screen: String) {
        viewModel.scrollEvent(interaction, businessContext, screen)
    }

    fun backEvent(interaction: String, businessContext: BusinessContext, screen: String) {
        // The view model's backEvent and clickEvent take the business context before the
        // interaction, unlike the other four calls.
        viewModel.backEvent(businessContext, interaction, screen)
    }

    fun clickEvent(interaction: String, businessContext: BusinessContext, screen: String) {
        viewModel.clickEvent(businessContext, interaction, screen)
    }

    fun customEvent(interaction: String, businessContext: BusinessContext, screen: String) {
        viewModel.customEvent(interaction, businessContext, screen)
    }
}

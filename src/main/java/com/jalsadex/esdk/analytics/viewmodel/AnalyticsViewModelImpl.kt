/*
 * Turns UI interactions into EventData and hands them to the repository. Each public method fixes
 * one RumActionType, builds the event through buildEventData and sends it at once. The class keeps
 * no state of its own beyond the repository, so calls can come in any order. Whether an event is
 * delivered rests on the repository; AnalyticsRepositoryImpl drops it when no monitor is
 * registered.
 */
package com.jalsadex.esdk.analytics.viewmodel

import com.datadog.android.rum.RumActionType
import com.jalsadex.esdk.analytics.domain.BusinessContext
import com.jalsadex.esdk.analytics.domain.EventData
import com.jalsadex.esdk.analytics.repository.AnalyticsRepository

/**
 * The repository is injected, so a fake can replace the Datadog-backed one.
 */
internal class AnalyticsViewModelImpl(private val repository: AnalyticsRepository) {
    /**
     * backEvent and clickEvent take businessContext first, while the other four take interaction
     * first, so callers passing positional arguments must match each signature.
     */
    fun backEvent(
        businessContext: BusinessContext,
        interaction: String,
        screen: String,
    ) {
        val eventData = buildEventData(
            action = RumActionType.BACK,
            interaction = interaction,
            screen = screen,
            businessContext = businessContext
        )

        repository.send(eventData)
    }

    fun clickEvent(
        businessContext: BusinessContext,
        interaction: String,
        screen: String,
    ) {
        val eventData = buildEventData(
            action = RumActionType.CLICK,
            interaction = interaction,
            screen = screen,
            businessContext = businessContext
        )

        repository.send(eventData)
    }

    fun customEvent(
        interaction: String,
        businessContext: BusinessContext,
        screen: String,
    ) {
        val eventData = buildEventData(
            action = RumActionType.CUSTOM,
            interaction = interaction,
            screen = screen,
            businessContext = businessContext
        )

        repository.send(eventData)
    }

    fun scrollEvent(
        interaction: String,
        businessContext: BusinessContext,
        screen: String,
    ) {
        val eventData = buildEventData(
            action = RumActionType.SCROLL,
            interaction = interaction,
            screen = screen,
            businessContext = businessContext
        )

        repository.send(eventData)
    }

    fun swipeEvent(
        interaction: String,
        businessContext: BusinessContext,
        screen: String,
    ) {
        val eventData = buildEventData(
            action = RumActionType.SWIPE,
            interaction = interaction,
            screen = screen,
            businessContext = businessContext
        )

        repository.send(eventData)
    }

    fun tapEvent(
        interaction: String,
        businessContext: BusinessContext,
        screen: String,
    ) {
        val eventData = buildEventData(
            action = RumActionType.TAP,
            interaction = interaction,
            screen = screen,
            businessContext = businessContext
        )

        repository.send(eventData)
    }

    /**
     * Sets action, interaction, screen and businessContext on an EventData.Builder; eventName and
     * params, which the repository reads, are not set here by name.
     */
    private fun buildEventData(
        action: RumActionType,
        businessContext: BusinessContext,
        interaction: String,
        screen: String,
    ): EventData {
        return EventData.Builder()
            .action(action)
            .interaction(interaction)
            .screen(screen)
            .businessContext(businessContext)
            .build()
    }
}

/*
 * Locale part of SignalsData, sent as its locale field: language and time zone are always present,
 * while country, currency and the metric flag may be null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class LocalData(
    val language: String,
    val timeZoneId: String,
    val timeZoneName: String,
    val countryIso: String?,
    val currencyCode: String?,
    val currencySymbol: String?,
    val isMetric: Boolean?
)

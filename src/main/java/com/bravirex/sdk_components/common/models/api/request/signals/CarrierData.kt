/*
 * Carrier part of SignalsData; the operator name and SIM country may be null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class CarrierData(
    val isSip: Boolean,
    val operatorName: String?,
    val simCountryIso: String?
)

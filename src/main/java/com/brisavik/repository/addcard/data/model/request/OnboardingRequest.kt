/*
 * Body for finalizeOnboarding, pairing a pan with an idOnboarding, and both are required.
 */
package com.brisavik.repository.addcard.data.model.request

import androidx.annotation.Keep

@Keep
data class OnboardingRequest(
    val pan: String,
    val idOnboarding: String
)

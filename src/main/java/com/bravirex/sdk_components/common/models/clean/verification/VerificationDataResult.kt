/*
 * Holds the nullable input id carried by a verification result's data.
 */
package com.bravirex.sdk_components.common.models.clean.verification

data class VerificationDataResult(
    val inputId: String?
)

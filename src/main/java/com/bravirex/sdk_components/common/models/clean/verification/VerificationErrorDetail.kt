/*
 * Wraps the optional text of a verification result error's detail.
 */
package com.bravirex.sdk_components.common.models.clean.verification

data class VerificationErrorDetail(
    val text: String?
)

/*
 * Factory functions that fill ErrorScreenInputData with fixed analytics names. They differ in the
 * button name they report, in their drawable and subheading defaults, and in whether the caller or
 * the function picks the error. All of them report the screen as "uploadError" and leave
 * mediaVerificationId at its default.
 */
@file:JvmName("ErrorScreenInputDataKt")

package com.bravirex.sdk_components.featue_common.ui.error

import androidx.annotation.DrawableRes
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError

/**
 * Reports the button as "primaryButton"; the error defaults to OTHER, and BaseErrorFragment's
 * fallback relies on that default.
 */
internal fun createErrorScreenInput(
    @DrawableRes drawableResource: Int,
    heading: String,
    subHeading: String,
    primaryButtonName: String,
    verificationError: MediaVerificationError = MediaVerificationError.OTHER
) = ErrorScreenInputData(
    drawableResource = drawableResource,
    heading = heading,
    subHeading = subHeading,
    primaryButtonName = primaryButtonName,
    analytics = ErrorScreenAnalyticsData(
        primaryButtonName = "primaryButton",
        errorScreenName = "uploadError"
    ),
    verificationError = verificationError
)

/**
 * Always reports OTHER with "retryButton", so BaseErrorFragment's detail suffix can apply when
 * that error has no code.
 */
internal fun createErrorScreenInputDefaults(
    @DrawableRes drawableResource: Int = R.drawable.metamap_ic_error_other,
    heading: String,
    subHeading: String = "",
    primaryButtonName: String
) = ErrorScreenInputData(
    drawableResource = drawableResource,
    heading = heading,
    subHeading = subHeading,
    primaryButtonName = primaryButtonName,
    analytics = ErrorScreenAnalyticsData(
        primaryButtonName = "retryButton",
        errorScreenName = "uploadError"
    ),
    verificationError = MediaVerificationError.OTHER
)

/**
 * Same analytics as the defaults variant, but the caller must supply the error and every other
 * field.
 */
internal fun createRetryErrorScreenInput(
    @DrawableRes drawableResource: Int,
    heading: String,
    subHeading: String,
    primaryButtonName: String,
    verificationError: MediaVerificationError
) = ErrorScreenInputData(
    drawableResource = drawableResource,
    heading = heading,
    subHeading = subHeading,
    primaryButtonName = primaryButtonName,
    analytics = ErrorScreenAnalyticsData(
        primaryButtonName = "retryButton",
        errorScreenName = "uploadError"
    ),
    verificationError = verificationError
)

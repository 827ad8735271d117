/*
 * Converts request failures into a MediaVerificationError, then turns that error into
 * ErrorScreenInputData by resolving its string resources through a Context and adding fixed
 * analytics names.
 */
package com.bravirex.sdk_components.common.mappers

import android.content.Context
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenAnalyticsData
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenInputData

/**
 * The error is also carried whole as verificationError, together with its mediaVerificationId.
 */
fun MediaVerificationError.toErrorScreenInputData(context: Context): ErrorScreenInputData {
    return ErrorScreenInputData(
        drawableResource = drawableResource,
        heading = context.getString(title),
        subHeading = context.getString(subHeadingRes),
        primaryButtonName = context.getString(primaryButtonLabel),
        analytics = ErrorScreenAnalyticsData(
            primaryButtonName = "primaryButton",
            errorScreenName = "uploadError"
        ),
        mediaVerificationId = mediaVerificationId,
        verificationError = this
    )
}

/**
 * Server and response errors put their status code into detail, and an unknown host maps to
 * NO_INTERNET_CONNECTION with detail left as it is. Every other type becomes OTHER with detail set
 * to null.
 */
fun RequestErrorType.toMediaVerificationError(): MediaVerificationError {
    return when (this) {
        is RequestErrorType.ServerError -> {
            MediaVerificationError.SERVER_ERROR.apply {
                detail = statusCode
            }
        }

        is RequestErrorType.ResponseError -> {
            MediaVerificationError.OTHER.apply {
                detail = statusCode
            }
        }

        is RequestErrorType.UnknownHostError -> {
            MediaVerificationError.NO_INTERNET_CONNECTION
        }

        else -> {
            MediaVerificationError.OTHER.apply {
                detail = null
            }
        }
    }
}

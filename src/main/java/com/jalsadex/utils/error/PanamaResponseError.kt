/*
 * Error body with nullable status code, message and activity id, kept through shrinking.
 */
package com.jalsadex.utils.error

import androidx.annotation.Keep

@Keep
data class PanamaResponseError(
    val statusCode: Int?,
    val message: String?,
    val activityId: String?
)

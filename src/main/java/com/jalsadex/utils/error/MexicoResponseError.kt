/*
 * Wraps a single ErrorDetailResponseMex in an error property, kept through code shrinking.
 */
package com.jalsadex.utils.error

import androidx.annotation.Keep

@Keep
data class MexicoResponseError(val error: ErrorDetailResponseMex)

/*
 * Wraps the response's entry list, which stays nullable, so callers must handle null.
 */
package com.brisavik.repository.contentStack.socialnetwork.data.model.response

import androidx.annotation.Keep

@Keep
data class SocialNetworkResponse(
    val entries: List<EntrySocialNetworkResponse>?
)

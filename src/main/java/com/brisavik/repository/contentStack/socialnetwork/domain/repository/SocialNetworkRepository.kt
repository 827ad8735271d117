/*
 * Domain contract for loading social network entries for an optional locale, returning a Result
 * that holds either the response or a Failure.
 */
package com.brisavik.repository.contentStack.socialnetwork.domain.repository

import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.contentStack.socialnetwork.data.model.response.SocialNetworkResponse

interface SocialNetworkRepository {
    suspend fun getSocialNetworks(locale: String?): Result<SocialNetworkResponse, Failure>
}

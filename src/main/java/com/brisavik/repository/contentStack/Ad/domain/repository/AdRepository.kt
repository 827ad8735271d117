package com.brisavik.repository.contentStack.Ad.domain.repository

import com.brisavik.repository.contentStack.Ad.data.model.responses.AdSplashResponse
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

interface AdRepository {

    /**
     * Result.Success with the ads, or Result.Error with a Failure.
     */
    suspend fun fetchAds(forceRefresh: Boolean, forceRemote: Boolean, segments: List<String>, locale: String): Result<AdSplashResponse, Failure>
}

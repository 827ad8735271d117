package com.brisavik.repository.contentStack.Ad.domain.repository

interface AdRepository {

    /**
     * Returns Any; the shown implementation yields Result.Success with the ads, or Result.Error
     * with a Failure.
     */
    suspend fun fetchAds(forceRefresh: Boolean, forceRemote: Boolean, segments: List<String>, locale: String): Any
}

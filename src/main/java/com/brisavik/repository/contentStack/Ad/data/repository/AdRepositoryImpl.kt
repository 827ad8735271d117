package com.brisavik.repository.contentStack.Ad.data.repository

import javax.inject.Inject

import com.google.gson.Gson
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.contentStack.Ad.data.api.AdApi
import com.brisavik.repository.contentStack.Ad.data.model.responses.AdSplashResponse
import com.brisavik.repository.contentStack.Ad.domain.repository.AdRepository
import com.brisavik.repository.contentStack.socialnetwork.data.model.response.ContentStackError
import com.brisavik.repository.preferences.LoginPreferences
import com.brisavik.repository.preferences.SegmentedEntriesPreferences
import com.brisavik.repository.preferences.model.EndPoint
import com.brisavik.repository.utils.toFailure

/**
 * Implementation of the AdRepository interface.
 *
 * @property api The AdApi instance used for fetching ads from the remote service.
 * @property endPointPreferences The LoginPreferences instance used for accessing cached responses.
 * @property segmentedPreferences The SegmentedEntriesPreferences instance used for accessing
 * segmented entries preferences.
 */
class AdRepositoryImpl @Inject constructor(
    private val api: AdApi,
    private val endPointPreferences: LoginPreferences,
    private val segmentedPreferences: SegmentedEntriesPreferences,
    /**
     * Fetches ads from the remote service or cache depending on the provided parameters.
     *
     * @param forceRefresh If true, forces a refresh of the ads from the remote service.
     * @param forceRemote If true, forces fetching ads from the remote service instead of the cache.
     * @param segments List of segments to filter the ads.
     * @param locale The locale to filter the ads.
     * @return Result containing the fetched ads or an API error.
     */
) : AdRepository {

    override suspend fun fetchAds(
        forceRefresh: Boolean,
        forceRemote: Boolean,
        segments: List<String>,
        locale: String
    ): Result<AdSplashResponse, Failure> {
        // A new segmented-entries config for the ad splash skips the cache entirely and goes
        // straight to the remote service.
        if (segmentedPreferences.hasNewConfig(
                EndPoint.PlxSegmentedEntriesAdSplash,
                forceRefresh,
            )
        ) {
            return callRemoteService(segments, locale)
        }

        // A null result here falls through to the remote call below.
        val cachedResponse = endPointPreferences.getSession(
            EndPoint.PlxSegmentedEntriesAdSplash, AdSplashResponse::class.java,
            forceRefresh, forceRemote
        )

        // Cached responses are marked remote = false in place, while fresh ones are copied with
        // remote = true, so callers can tell them apart.
        return cachedResponse?.apply { isRemote = false }?.let {
            Result.Success(it)
        } ?: callRemoteService(segments, locale)

    }

    private suspend fun callRemoteService(
        segments: List<String>,
        locale: String
    ): Result<AdSplashResponse, Failure> = try {
        val remoteService = api.fetchSplashEntries(
            segments.takeIf {
                it.isNotEmpty()
            }?.joinToString(",", "[", "]") {
                "\"$it\""
            }, locale
        )

        // A 2xx response with an empty body is treated as a failure.
        if (remoteService.isSuccessful && remoteService.body() != null) {
            Result.Success(remoteService.body()!!.copy(isRemote = true))
        } else {
            val errorBodyString = remoteService.errorBody()?.string()
            // Only an error body that parses as ContentStackError becomes a ClientError; a missing
            // or unparseable one becomes ServerError.
            val errorBody = try {
                Gson().fromJson(errorBodyString, ContentStackError::class.java)
            } catch (e: Exception) {
                null
            }
            errorBody?.let { Result.Error(Failure.ClientError(it)) } ?: Result.Error(
                Failure.ServerError
            )
        }

    } catch (e: Exception) {
        // Any exception thrown by the call or by parsing is mapped through toFailure instead of
        // propagating to the caller.
        Result.Error(e.toFailure())
    }

}

/*
 * Resolves promotions from either a stored session entry or the remote segmented-entries endpoint,
 * and wraps the outcome in a Result. getPromotions first asks the segmented preferences whether a
 * new configuration exists, then tries the session store, and calls the API only when neither
 * returns early. Each response is tagged with isRemote so callers can tell stored data from
 * fetched data.
 */
package com.brisavik.repository.promotions.data.repository

import com.google.gson.Gson
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.contentStack.socialnetwork.data.model.response.ContentStackError
import com.brisavik.repository.preferences.LoginPreferences
import com.brisavik.repository.preferences.SegmentedEntriesPreferences
import com.brisavik.repository.preferences.model.EndPoint
import com.brisavik.repository.promotions.data.api.PromotionsApi
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse
import com.brisavik.repository.promotions.domain.repository.PromotionsRepository
import com.brisavik.repository.utils.toFailure

class PromotionsRepositoryImpl(
    val api: PromotionsApi,
    val endPointPreferences: LoginPreferences,
    val segmentedPreferences: SegmentedEntriesPreferences
): PromotionsRepository {
    override suspend fun getPromotions(
        forceRemote: Boolean,
        cacheOnly: Boolean,
        segments: List<String>?,
        locale: String?
    ): Result<PromotionsResponse, Failure> {
        val endPoint = EndPoint.PlxSegmentedEntriesPromotion
        // A new configuration takes precedence over everything else, including cacheOnly, so the
        // stored session is skipped.
        if (segmentedPreferences.hasNewConfig(endPoint, forceRemote)){
            return callRemoteService(segments, locale)
        }

        // Use the stored response when available, otherwise fetch it remotely
        val response = endPointPreferences.getSession(
            endPoint,
            PromotionsResponse::class.java,
            forceRemote,
            cacheOnly
        )
        if (response != null) {
            // The returned object is changed in place, unlike the copy made for remote results.
            response.isRemote = false
            return Result.Success(response)
        }

        return callRemoteService(segments, locale)
    }

    private suspend fun callRemoteService(
        segments: List<String>?,
        locale: String?
    ): Result<PromotionsResponse, Failure> {
        return try {
            val segmentHeader = if (!segments.isNullOrEmpty()){
                // Each segment is quoted and the list is bracketed, so segments a and b become the
                // header value ["a","b"]; a null or empty list passes a null header.
                segments.joinToString(separator = ",", prefix = "[", postfix = "]" ){
                    "\"$it\""
                }
            } else null
            val response = api.getPromotions(segments = segmentHeader, locale)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.Success(body.copy(isRemote = true))
            } else {
                val errorString = response.errorBody()?.string()
                var clientError: ContentStackError? = null
                try {
                    // A missing or unparsable error body leaves clientError null, which falls
                    // through to ServerError.
                    clientError = Gson().fromJson(errorString, ContentStackError::class.java)
                } catch (e: Exception) {}
                if (clientError != null) {
                    Result.Error(
                        Failure.ClientError(
                            clientError
                        )
                    )
                } else {
                    Result.Error(Failure.ServerError)
                }
            }


        } catch (e : Exception){
            // Any exception thrown inside the try, such as a network error, is mapped by toFailure
            // instead of propagating.
            Result.Error(e.toFailure())
        }

    }

}

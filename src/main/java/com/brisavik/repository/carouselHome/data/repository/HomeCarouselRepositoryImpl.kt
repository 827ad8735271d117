/*
 * Sits between HomeApi and two preference stores: SegmentedEntriesPreferences says whether a
 * stored copy may be reused, LoginPreferences holds that copy, and HomeApi is asked otherwise.
 * Outcomes end in a Result, with exceptions and failed responses turned into a Failure.
 */
package com.brisavik.repository.carouselHome.data.repository

import com.brisavik.repository.carousel.data.model.response.CarouselResponseSegmented
import com.brisavik.repository.carouselHome.data.api.HomeApi
import com.brisavik.repository.carouselHome.domain.repository.HomeCarouselRepository
import com.brisavik.repository.contentStack.socialnetwork.data.model.response.ContentStackError
import com.brisavik.repository.preferences.LoginPreferences
import com.brisavik.repository.preferences.SegmentedEntriesPreferences
import com.brisavik.repository.preferences.model.EndPoint
import com.brisavik.repository.utils.toFailure
import com.google.gson.Gson
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

/**
 * As the ads and promotions: a new segmented-entries config goes to the server, otherwise the session's stored
 * answer is used (isRemote = false) when there is one.
 */
class HomeCarouselRepositoryImpl(
    private val api: HomeApi,
    private val endPointPreferences: LoginPreferences,
    private val segmentedPreferences: SegmentedEntriesPreferences,
) : HomeCarouselRepository {

    override suspend fun getItems(isLogin: Boolean, country: Boolean, segments: List<String>?, locale: String): Result<CarouselResponseSegmented, Failure> {
        val endPoint = EndPoint.PlxSegmentedEntriesHomeCarrousel
        // When there is no new config and also no stored session, control falls through to the
        // network call.
        if (!segmentedPreferences.hasNewConfig(endPoint, isLogin)) {
            endPointPreferences.getSession(endPoint, CarouselResponseSegmented::class.java, isLogin, country)?.let {
                it.isRemote = false
                return Result.Success(it)
            }
        }
        return try {
            // Formats the segments header as a JSON-style array, e.g. gold and new become
            // ["gold","new"]; a null or empty list yields null, and Retrofit sends no header for
            // null.
            val header = segments?.takeIf { it.isNotEmpty() }?.joinToString(",", "[", "]") { "\"$it\"" }
            val response = api.fetchHomeCarousel(header, locale)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.Success(body.copy(isRemote = true))
            } else {
                val error = try {
                    // A missing error body makes fromJson return null and malformed JSON throws
                    // into the catch, so both become ServerError.
                    Gson().fromJson(response.errorBody()?.string(), ContentStackError::class.java)
                } catch (e: Exception) {
                    null
                }
                if (error != null) Result.Error(Failure.ClientError(error)) else Result.Error(Failure.ServerError)
            }
        } catch (e: Exception) {
            Result.Error(e.toFailure())
        }
    }
}

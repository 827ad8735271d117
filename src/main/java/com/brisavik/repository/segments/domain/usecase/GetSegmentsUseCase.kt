/*
 * Fetches the user's segments with the build's country and a fixed function key, and wraps the
 * outcome in a Result instead of throwing.
 */
package com.brisavik.repository.segments.domain.usecase

import com.brisavik.repository.BuildConfig
import com.brisavik.repository.segments.data.api.SegmentsApi
import com.brisavik.repository.segments.data.model.SegmentsResponse
import com.brisavik.repository.utils.toFailure
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import javax.inject.Inject

/** The user's segments, which the segmented entries (ads, carousel, promotions) are asked with. */
class GetSegmentsUseCase @Inject constructor(private val api: SegmentsApi) {
    suspend fun getSegments(userId: String): Result<SegmentsResponse, Failure> = try {
        val response = api.fetchSegments(userId, "YOUR_FUNCTION_KEY", BuildConfig.COUNTRY)
        val body = response?.body()
        // A null response, a non-2xx status or an empty body all become ServerError, and the error
        // body is never read.
        if (response != null && response.isSuccessful && body != null) Result.Success(body) else Result.Error(Failure.ServerError)
    } catch (e: Exception) {
        Result.Error(e.toFailure())
    }
}

/*
 * Fetches the carousel through CarouselApi and maps the outcome to a Result: a successful non-null
 * body becomes Success, an error body parsed into ContentStackError becomes ClientError, and
 * anything else becomes ServerError.
 */
package com.brisavik.repository.carousel.data.repository

import com.google.gson.Gson
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.carousel.data.api.CarouselApi
import com.brisavik.repository.carousel.data.model.response.CarouselTemporalResponse
import com.brisavik.repository.carousel.domain.repository.CarouselRepository
import com.brisavik.repository.contentStack.socialnetwork.data.model.response.ContentStackError
import com.brisavik.repository.utils.toFailure

class CarouselRepositoryImpl(
  private val carouselApi: CarouselApi
) : CarouselRepository {

  override suspend fun getCarousel(): Result<CarouselTemporalResponse, Failure> {
    return try {
      val response = carouselApi.fetchCarousel()
      // A successful response with a null body goes to the error branch.
      if (response.isSuccessful && response.body() != null) {
        Result.Success(response.body()!!)
      } else {
        val errorString = response.errorBody()?.string()
        // An unparsable error body counts as a server error
        val stackError = try {
          // Gson returns null for a null error string, so a missing error body ends as
          // ServerError.
          Gson().fromJson(errorString, ContentStackError::class.java)
        } catch (e: Exception) {
          null
        }

        if (stackError != null) {
          Result.Error(Failure.ClientError(stackError))
        } else {
          Result.Error(Failure.ServerError)
        }
      }
    } catch (e: Exception) {
      // Exceptions from fetchCarousel or from reading the error body end up here.
      Result.Error(e.toFailure())
    }
  }
}

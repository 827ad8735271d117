/*
 * Wraps the three onboarding calls of AddCardMexApi in suspend functions that turn each HTTP
 * outcome into a Result with a Failure on the error side. Each method passes the onboarding token
 * straight through to the API, accepts only a successful status with a non-null body, and
 * otherwise tries to read the error body as MexicoResponseError using a new Gson instance. The
 * methods share no state beyond the injected api, so this class imposes no call order of its own.
 */
package com.brisavik.repository.addcard.data.repository

import com.google.gson.Gson
import com.jalsadex.utils.error.MexicoResponseError
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.addcard.data.api.AddCardMexApi
import com.brisavik.repository.addcard.data.model.request.AccountMexRequest
import com.brisavik.repository.addcard.data.model.request.MexUserInfoRequest
import com.brisavik.repository.addcard.data.model.request.OnboardingRequest
import com.brisavik.repository.addcard.data.model.response.GeneralMexResponse
import com.brisavik.repository.addcard.domain.model.FamilyPolitical
import com.brisavik.repository.addcard.domain.repository.AddCardMexRepository
import com.brisavik.repository.mapper.toFamilyPolitical
import kotlin.coroutines.cancellation.CancellationException

/**
 * Each call maps its Retrofit response to a Result: Success with the body, ClientError when the
 * error body parses as MexicoResponseError, ServerError otherwise, and Unexpected on any other
 * thrown exception. Coroutine cancellation is rethrown.
 */
class AddCardMexRepositoryImpl(
    private val api: AddCardMexApi
) : AddCardMexRepository {

    override suspend fun completionOfCardIncorporation(
        request: OnboardingRequest,
        onboardingToken: String,
    ): Result<GeneralMexResponse, Failure> {
        // A successful status whose body is null is not treated as success; it falls into the
        // error-body parsing below.
        return try {
            val response = api.finalizeOnboarding(request,onboardingToken)

            if (response.isSuccessful && response.body() != null) {
                // body() was checked non-null in the condition above, so the !! does not throw
                // here.
                Result.Success(response.body()!!)
            } else {
                // When errorBody() is null the string passed is null and Gson returns null, which
                // leads to ServerError; a body that is not valid JSON makes Gson throw, which ends
                // as Unexpected.
                val errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    MexicoResponseError::class.java
                )

                if (errorResponse != null)
                    Result.Error(Failure.ClientError(errorResponse))
                else
                    Result.Error(Failure.ServerError)
            }
        } catch (e: CancellationException) {
            // Caught before the generic Exception handler so that cancelling the calling coroutine
            // propagates instead of being reported as Unexpected.
            throw e
        } catch (e: Exception) {
            Result.Error(Failure.Unexpected)
        }
    }

    /**
     * Uses the same success and error mapping as completionOfCardIncorporation, but through
     * updateAccountUser.
     */
    override suspend fun updateUserAccount(
        request: AccountMexRequest,
        onboardingToken: String
    ): Result<GeneralMexResponse, Failure> {
        return try {
            val response = api.updateAccountUser(request, onboardingToken)
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                val errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    MexicoResponseError::class.java
                )

                if (errorResponse != null)
                    Result.Error(Failure.ClientError(errorResponse))
                else
                    Result.Error(Failure.ServerError)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(Failure.Unexpected)
        }
    }

    override suspend fun validateInfo(onboardingToken: String): Result<FamilyPolitical?, Failure> {
        return try {
            // The request is built with its default constructor, so the caller supplies only the
            // token.
            val request = MexUserInfoRequest()
            val response = api.getUserInfo(request, onboardingToken)
            if (response.isSuccessful && response.body() != null) {
                // The response body is mapped with toFamilyPolitical, and the Success value may
                // itself be null, as the return type allows.
                Result.Success(response.body()!!.toFamilyPolitical())
            } else {
                val errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    MexicoResponseError::class.java
                )

                if (errorResponse != null)
                    Result.Error(Failure.ClientError(errorResponse))
                else
                    Result.Error(Failure.ServerError)
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception, including network failures and JSON parse errors, collapses
            // into Unexpected.
            Result.Error(Failure.Unexpected)
        }
    }

}

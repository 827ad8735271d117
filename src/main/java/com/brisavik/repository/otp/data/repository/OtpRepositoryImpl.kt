/*
 * Turns the two OTP validation calls of `OtpApi` into `Result` values, and both methods map the
 * response the same way. A successful response with a body becomes `Success`. Otherwise the error
 * body is parsed with Gson as `CustomServicesResponseError` and wrapped in `ClientError`, or
 * reported as `ServerError` when it can't be read. Anything thrown by the call itself is converted
 * through `toFailure`. The only state is the injected `api`.
 */
package com.brisavik.repository.otp.data.repository

import com.google.gson.Gson
import com.jalsadex.utils.error.CustomServicesResponseError
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.otp.data.api.OtpApi
import com.brisavik.repository.otp.data.model.ValidateOtpResponse
import com.brisavik.repository.otp.domain.repository.OtpRepository
import com.brisavik.repository.transfer.data.model.request.OtpRequest
import com.brisavik.repository.utils.toFailure

internal class OtpRepositoryImpl(
    private val api: OtpApi
) : OtpRepository {

    /**
     * Submits the code with an empty channel, unlike `verifyOtp`.
     */
    override suspend fun sendOtp(
        otpToken: String,
        otp: String
    ): Result<ValidateOtpResponse, Failure> = try {
        api
            .validateOtp(
                otpToken,
                "co",
                "YOUR_OTP_FUNCTION_KEY",
                OtpRequest(
                    code = otp,
                    channel = ""
                )
            ).run {
                // Both checks are needed: a 2xx with no body falls through to the error branch,
                // where a null error body makes Gson return null, so the result is `ServerError`.
                if (isSuccessful && body() != null) {
                    Result.Success(body()!!)
                } else {
                    val errorBody = this.errorBody()?.string()
                    var error: CustomServicesResponseError? = null
                    // A body that isn't valid JSON throws here; the exception is caught and
                    // becomes null, so it ends as `ServerError` instead of reaching the outer
                    // catch.
                    try {
                        error = Gson().fromJson(
                            errorBody,
                            CustomServicesResponseError::class.java
                        )
                    } catch (exception: Exception) {
                        error = null
                    }

                    error?.let { errorResponse ->
                        Result.Error(Failure.ClientError(errorResponse))
                    } ?: Result.Error(Failure.ServerError)
                }
            }
    } catch (exception: Exception) {
        // Covers network and I/O exceptions from the call or from reading the error body.
        Result.Error(exception.toFailure())
    }

    /**
     * `check` is sent twice: as its own call argument and as the request's channel.
     */
    override suspend fun verifyOtp(
        otpToken: String,
        otp: String,
        check: String
    ): Result<ValidateOtpResponse, Failure> = try {
        api
            .validateOtpWithCheck(
                otpToken,
                "co",
                check,
                "YOUR_OTP_FUNCTION_KEY",
                OtpRequest(
                    code = otp,
                    channel = check
                )
            ).run {
                if (isSuccessful && body() != null) {
                    Result.Success(body()!!)
                } else {
                    val errorBody = this.errorBody()?.string()
                    var error: CustomServicesResponseError? = null
                    try {
                        error = Gson().fromJson(
                            errorBody,
                            CustomServicesResponseError::class.java
                        )
                    } catch (exception: Exception) {
                        error = null
                    }

                    error?.let { errorResponse ->
                        Result.Error(Failure.ClientError(errorResponse))
                    } ?: Result.Error(Failure.ServerError)
                }
            }
    } catch (exception: Exception) {
        Result.Error(exception.toFailure())
    }
}

package com.brisavik.repository.connect.data.repository

import com.google.gson.Gson
import com.jalsadex.utils.error.ConnectError
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.connect.data.api.ConnectApi
import com.brisavik.repository.connect.domain.repository.ConnectRepository
import com.brisavik.repository.utils.toFailure

/**
 * Implementation of the ConnectRepository interface.
 *
 * @property api The ConnectApi used for making API requests.
 */
class ConnectRepositoryImpl(
    private val api: ConnectApi,
    /**
     * Updates the user service with the given user subscription ID and session token.
     *
     * @param userSub The user subscription ID.
     * @param sessionToken The session token.
     * @return An instance of Result<Unit, Failure> containing either success or failure.
     */
) : ConnectRepository {
    override suspend fun userServiceUpdate(
        userSub: String,
        sessionToken: String
    ): Result<Unit, Failure> {
        return try {
            // Code and country are fixed here, so every update is sent with country "co" whatever
            // the caller's own country.
            val response = api.serviceUpdate(
                "2Codr3aygJVbUq9VmR4U0SP-Octyxyl87t1jutNsEnMDAzFupgFVEg==",
                userSub,
                sessionToken,
                "co"
            )

            // Any 2xx status counts as success, with or without a body.
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                val errorBodyString = response.errorBody()?.string()
                // A missing error body, or one that is not valid ConnectError JSON, yields null
                // and is reported as ServerError instead of ClientError.
                val errorBody = try {
                    Gson().fromJson(errorBodyString, ConnectError::class.java)
                } catch (e: Exception) {
                    null
                }
                errorBody?.let { Result.Error(Failure.ClientError(it)) } ?: Result.Error(
                    Failure.ServerError
                )
            }
        } catch (e: Exception) {
            Result.Error(e.toFailure())
        }
    }
}

/*
 * Implements FirebaseRepository by calling FirebaseApi.registerUser and folding the outcome into a
 * Result. A status in 200–299 becomes Success(Unit), any other status Failure.ServerError, and a
 * thrown exception is mapped by toFailure.
 */
package com.brisavik.repository.firebase.data.repository

import com.brisavik.repository.firebase.data.api.FirebaseApi
import com.brisavik.repository.firebase.data.model.body.UserRegistrationBody
import com.brisavik.repository.firebase.domain.repository.FirebaseRepository
import com.brisavik.repository.utils.toFailure
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

class FirebaseRepositoryImpl(private val api: FirebaseApi) : FirebaseRepository {
    override suspend fun registerUser(token: String, body: UserRegistrationBody): Result<Unit, Failure> = try {
        if (api.registerUser(token, body).isSuccessful) Result.Success(Unit) else Result.Error(Failure.ServerError)
    } catch (e: Exception) {
        Result.Error(e.toFailure())
    }
}

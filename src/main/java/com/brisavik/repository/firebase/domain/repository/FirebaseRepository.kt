/*
 * Contract for registering the user's push token, reporting the outcome as a Result of Unit or
 * Failure.
 */
package com.brisavik.repository.firebase.domain.repository

import com.brisavik.repository.firebase.data.model.body.UserRegistrationBody
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

interface FirebaseRepository {
    suspend fun registerUser(token: String, body: UserRegistrationBody): Result<Unit, Failure>
}

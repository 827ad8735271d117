/*
 * Injectable use case that passes the token and registration body straight to
 * FirebaseRepository.registerUser and returns its Result unchanged.
 */
package com.brisavik.repository.firebase.domain.usecase

import com.brisavik.repository.firebase.data.model.body.UserRegistrationBody
import com.brisavik.repository.firebase.domain.repository.FirebaseRepository
import javax.inject.Inject

class UserRegistrationFirebaseUseCase @Inject constructor(val repository: FirebaseRepository) {
    suspend fun registerUserFirebase(token: String, user: UserRegistrationBody) = repository.registerUser(token, user)
}

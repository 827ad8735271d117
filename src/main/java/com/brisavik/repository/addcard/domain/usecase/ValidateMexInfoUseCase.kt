/*
 * Passes the token to validateInfo and returns its Result; a success may carry null political
 * data.
 */
package com.brisavik.repository.addcard.domain.usecase

import com.brisavik.repository.addcard.domain.repository.AddCardMexRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ValidateMexInfoUseCase @Inject constructor(val repository: AddCardMexRepository) {
    suspend operator fun invoke(accessToken: String) = repository.validateInfo(accessToken)
}

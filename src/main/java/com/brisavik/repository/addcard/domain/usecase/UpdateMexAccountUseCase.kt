/*
 * One injected instance passes the request and token straight to updateUserAccount and returns its
 * Result, response or Failure, unchanged.
 */
package com.brisavik.repository.addcard.domain.usecase

import com.brisavik.repository.addcard.data.model.request.AccountMexRequest
import com.brisavik.repository.addcard.domain.repository.AddCardMexRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateMexAccountUseCase @Inject constructor(val repository: AddCardMexRepository) {
    suspend operator fun invoke(request: AccountMexRequest, accessToken: String) =
        repository.updateUserAccount(request, accessToken)
}

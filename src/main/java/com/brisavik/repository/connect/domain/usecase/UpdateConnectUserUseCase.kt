package com.brisavik.repository.connect.domain.usecase

import javax.inject.Inject

import com.brisavik.repository.connect.domain.repository.ConnectRepository

/**
 * Use case to update the connect user.
 *
 * @property connectRepository The repository to be used for connecting.
 */
class UpdateConnectUserUseCase @Inject constructor(private val connectRepository: ConnectRepository) {
    suspend operator fun invoke(userSub: String, sessionToken: String) =
        connectRepository.userServiceUpdate(userSub, sessionToken)
}

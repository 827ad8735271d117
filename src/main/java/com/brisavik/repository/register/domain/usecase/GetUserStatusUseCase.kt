package com.brisavik.repository.register.domain.usecase

import com.brisavik.repository.register.domain.repository.MexicoVerificationRepository

/**
 * Holds only the repository and declares no operations of its own.
 */
class GetUserStatusUseCase(
    val repository: MexicoVerificationRepository
)

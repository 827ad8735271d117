package com.brisavik.repository.dynamicKey.domain.usecase

import com.brisavik.repository.dynamicKey.domain.repository.DynamicKeyRepository

/**
 * Domain-layer holder for the dynamic key repository, which the caller supplies.
 */
class GetDynamicKeyUseCase(
    val repository: DynamicKeyRepository,
)

/*
 * Injectable holder that exposes a DynamicKeyRepository and declares no operations of its own.
 */
package com.brisavik.repository.dynamicKey.domain.usecase

import javax.inject.Inject

import com.brisavik.repository.dynamicKey.domain.repository.DynamicKeyRepository

class GetDynamicKeyUseCase @Inject constructor(
    val repository: DynamicKeyRepository,
)

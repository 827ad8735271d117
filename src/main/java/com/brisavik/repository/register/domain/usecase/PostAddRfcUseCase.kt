/*
 * Holds an injected verification repository as a public property, with no further behavior.
 */
package com.brisavik.repository.register.domain.usecase

import javax.inject.Inject

import com.brisavik.repository.register.domain.repository.MexicoVerificationRepository

class PostAddRfcUseCase @Inject constructor(
    val repository: MexicoVerificationRepository
)

/*
 * Holds an injected RecoverNipRepository in a public property and adds no logic.
 */
package com.brisavik.repository.recoverNip.domain.usecase

import com.brisavik.repository.recoverNip.domain.repository.RecoverNipRepository
import javax.inject.Inject

class RecoverNipMexicoUseCase @Inject constructor(val repository: RecoverNipRepository)

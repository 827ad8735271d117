/*
 * Holds a constructor-injected MexicoCardRepository and declares no operations of its own.
 */
package com.brisavik.repository.products.domain.useCase

import com.brisavik.repository.products.domain.repository.MexicoCardRepository
import javax.inject.Inject

class AddCardMexUseCase @Inject constructor(
    val repository: MexicoCardRepository
) {

}

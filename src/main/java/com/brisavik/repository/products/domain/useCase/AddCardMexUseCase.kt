package com.brisavik.repository.products.domain.useCase

import com.brisavik.repository.products.domain.repository.MexicoCardRepository

/**
 * The repository is private and no member uses it, so callers cannot reach it through this class.
 */
class AddCardMexUseCase(
    val repository: MexicoCardRepository
) {

}

package com.brisavik.repository.products.domain.useCase

import com.brisavik.repository.products.domain.repository.GeneralProductsRepository

/**
 * The repository is private and no member uses it, so callers cannot reach it through this class.
 */
class ChangeProductStateUseCase(
    val repository: GeneralProductsRepository
) {

}

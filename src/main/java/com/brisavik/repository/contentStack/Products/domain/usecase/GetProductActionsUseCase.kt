package com.brisavik.repository.contentStack.Products.domain.usecase

import com.brisavik.repository.contentStack.Products.domain.repository.ProductsContentStackRepository

/**
 * The repository is supplied by the caller, not created here.
 */
class GetProductActionsUseCase(
    val repository: ProductsContentStackRepository
) {
}

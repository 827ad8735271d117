/*
 * Receives ProductsContentStackRepository through injection and exposes it as a public property,
 * with no methods of its own.
 */
package com.brisavik.repository.contentStack.Products.domain.usecase

import javax.inject.Inject

import com.brisavik.repository.contentStack.Products.domain.repository.ProductsContentStackRepository

class GetProductsTypeUseCase @Inject constructor(
    val repository: ProductsContentStackRepository
) {
}

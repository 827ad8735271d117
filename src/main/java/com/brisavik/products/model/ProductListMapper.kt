/*
 * Turns a products list response into ProductItem entries. It unwraps each card, keeps only usable
 * ones, and copies the card id, masked number, status and product code.
 */
package com.brisavik.products.model

import com.brisavik.repository.mapper.Mapper
import com.brisavik.repository.products.model.responses.ProductsListResponse

class ProductListMapper : Mapper<ProductsListResponse, List<ProductItem>> {
    /**
     * maskedPan!! cannot throw, because the filter already rejected null or empty values. Output
     * keeps the input order, and all other ProductItem fields take their defaults.
     */
    fun map(response: ProductsListResponse): List<ProductItem> =
        // Entries missing id, number or status are dropped.
        response.cards.map { it.card }.filter { product ->
            product.cardId.isNotEmpty() && !product.maskedPan.isNullOrEmpty() && product.cardStatus.isNotEmpty()
        }.map { product ->
            ProductItem(
              id = product.cardId,
              number = product.maskedPan!!,
              status = product.cardStatus,
              productCode = product.productCode
            )
      }

  class ValidateStatusByCountryUseCase() {

  }

}

package com.brisavik.products.model

import com.brisavik.repository.mapper.Mapper
import com.brisavik.repository.products.model.responses.ProductsListResponse

class ProductListMapper : Mapper<ProductsListResponse, List<ProductItem>> {
    override fun map(response: ProductsListResponse): List<ProductItem> =
        if (response.data == null) {
            // A null data list maps to an empty list, never to null.
            emptyList()
        } else {
            // Entries missing id, number, status or type are dropped, so the assertions below
            // cannot throw.
            response.data.filter { product ->
                !product.id.isNullOrEmpty() && !product.number.isNullOrEmpty() && !product.status.isNullOrEmpty() &&
                    !product.type.isNullOrEmpty()
            }.map { product ->
            ProductItem(
              id = product.id!!,
              number = product.number!!,
              status = product.status!!,
              productCode = product.type!!
            )
      }
  }

  class ValidateStatusByCountryUseCase() {

  }

}

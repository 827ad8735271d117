/*
 * Copies the fields of a ProductResponse into a product model. Its quantity starts at 1 and its
 * option list starts empty. findOptionByMeta scans the options in order and returns the first one
 * whose meta equals the given id, or null.
 */
package com.drabenor.delivery.classes

import com.brisavik.repository.delivery.responses.main.ProductResponse

class Product(productResponse: ProductResponse) {
    val categoryName = productResponse.categoryName
    val name = productResponse.foodName
    val comidaId = productResponse.comidaid
    val price = productResponse.foodPrice
    val description = productResponse.foodDescription
    val discount = productResponse.discount
    val haveExtras = productResponse.haveExtras
    val imageUrl = productResponse.foodImg
    val haveDiscount = productResponse.haveDiscount
    val foodPriceDiscount = productResponse.foodPriceDiscount
    val categoryIcon = productResponse.categoryIcon

    val options : ArrayList<Option>

    var quantity = 1

    init {
        options = ArrayList()
    }

    fun findOptionByMeta(optionId: String): Option? {
        for (productOption in options) {
            // When several options share a meta, the first one wins.
            if (productOption.meta == optionId) {
                return productOption
            }
        }

        return null
    }
}

package com.brisavik.products.viewmodel

import com.brisavik.products.model.ProductItem

/** Publishes the decorated card list that ProductsListObserver hands on, then reads the cards' balances. */
class ProductListFunction(
    private val productsViewModel: ProductsViewModel,
    private val newState: String,
    private val productCode: String,
) : (List<ProductItem>) -> Unit {
    override fun invoke(products: List<ProductItem>) {
        productsViewModel.productsLiveData.value = products
        productsViewModel.fetchAmounts(products)
    }
}

/*
 * Connects the quantity stepper of a QUANTITY option row to the adapter's ProductsOptionListener,
 * passing the option along: changes go to onQuantityIncreased, remove taps to onQuantityDecreased,
 * add taps are ignored.
 */
package com.drabenor.delivery.adapters

import com.drabenor.delivery.classes.Option
import com.drabenor.delivery.customviews.ProductQuantity

class ProductQuantityListener(private val adapter: ProductOptionAdapter, private val option: Option) : ProductQuantity.QuantityListener {

    override fun onQuantityChanged(quantity: Int) {

        adapter.listener.onQuantityIncreased(quantity, option)
    }

    override fun onAddClicked() {

    }

    override fun onRemoveClicked(quantity: Int) {

        adapter.listener.onQuantityDecreased(quantity, option)
    }
}

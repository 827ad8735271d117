package com.drabenor.delivery.fragments.placedetail

import com.drabenor.delivery.R

/**
 * Only the first value of the cart totals is shown, formatted into the total label.
 */
internal suspend fun PlaceDetailFragment.updateCartTotal() {
    val prices = cartViewModel.cartManager.getProductsTotal()
    binding.cartLblTotal.text =
        getString(R.string.total, prices.first)
}

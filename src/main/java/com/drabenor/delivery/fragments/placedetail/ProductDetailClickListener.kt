/*
 * Handles clicks in the product detail dialog by a fixed case index. Case 0 runs the fragment's
 * onDismiss callback and then closes it. Any other case asks the cart view model for item extras,
 * passing the typed quantity and a flag of true.
 */
package com.drabenor.delivery.fragments.placedetail

import android.view.View
import com.brisavik.consumers.auth.JalsadexConnectHelper

class ProductDetailClickListener(
    private val case: Int,
    private val fragment: ProductDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(case) {
            0 -> {
                with(fragment) {
                    onDismiss.invoke()
                    dismiss()
                }
            }
            else -> {
                with(fragment) {
                    // The raw input text is sent, so an empty field sends an empty string.
                    val quantity = binding.quantityLayout.quantityInput.text.toString()
                    cartViewModel.requestItemExtras(
                        JalsadexConnectHelper.getInstance(requireContext()),
                        quantity,
                        true
                    )
                }
            }
        }
    }
}

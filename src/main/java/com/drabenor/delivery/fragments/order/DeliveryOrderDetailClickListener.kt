/*
 * Handles two click actions on the order-detail screen, chosen by type: type 0 publishes the
 * selected order's pedidoid to addressSelected and hides the qualified-order button, and any other
 * type fetches a RE_ORDER token.
 */
package com.drabenor.delivery.fragments.order

import android.view.View
import com.jalsadex.views.hide
import com.brisavik.consumers.auth.JalsadexConnectHelper

class DeliveryOrderDetailClickListener(
    val fragment: DeliveryOrderDetailFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (type == 0) {
            // With no selected order, null is published.
            fragment.deliveryMainViewModel.addressSelected.value =
                fragment.orderViewModel.selectedOrder.value?.pedidoid
            fragment.binding.qualifiedOrderBtn.hide()
        } else {
            fragment.orderViewModel.fetchToken(
                JalsadexConnectHelper.getInstance(fragment.requireContext()), "RE_ORDER", false
            )
        }
    }
}

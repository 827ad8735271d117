/*
 * Applies my-orders view-model results to MyOrdersFragment, with type choosing the reaction: a
 * loading flag, a page of orders appended to the adapter, an error dialog, an empty-state flag, or
 * opening the chosen order's detail screen.
 */
package com.drabenor.delivery.fragments.order

import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.drabenor.delivery.R
import com.jalsadex.views.AlertBrisavikDialogView
import com.jalsadex.views.hide
import com.jalsadex.views.setVisibleIf
import com.brisavik.repository.delivery.responses.orders.OrderListResponse

class MyOrdersObserver(val fragment: MyOrdersFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                fragment.binding.loading.setVisibleIf(value as Boolean)
            }
            1 -> {
                fragment.binding.progressBar.hide()
                // Pages are appended, not replaced: with 10 orders shown and 5 arriving, listInit
                // is 10 and positions 10 to 14 are reported as inserted.
                val listInit = fragment.ordersAdapter.orders.size
                fragment.ordersAdapter.orders.addAll(value as (List<OrderListResponse.Data>))
                fragment.ordersAdapter.notifyItemRangeInserted(listInit, fragment.ordersAdapter.orders.size - listInit)
            }
            2 -> {
                fragment.binding.progressBar.hide()
                // The progress bar hides on every error, but the dialog appears only while the
                // view is resumed, so errors arriving in other states show nothing.
                if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    AlertBrisavikDialogView(
                        fragment.requireContext(),
                        fragment.resources.getString(com.jalsadex.views.R.string.error_generic),
                        fragment.resources.getString(com.jalsadex.views.R.string.error_generic_desc_commerce),
                        com.jalsadex.views.R.drawable.ic_error_generic
                    ).show(
                        negativeText = fragment.getString(com.jalsadex.views.R.string.cancel)
                    )
                }
            }
            3 -> {
                fragment.binding.empty.root.setVisibleIf(value as Boolean)
            }
            else -> {
                // The order is stored before navigating, so selectedOrder already holds it when
                // the detail screen opens.
                fragment.orderViewModel.selectedOrder.value = value as OrderListResponse.Data
                fragment.findNavController().navigate(R.id.action_myOrdersFragment_to_deliveryOrderDetailFragment, null)
            }
        }
    }

}

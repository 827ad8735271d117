/*
 * Routes order-detail view-model emissions to DeliveryOrderDetailFragment, with the constructor's
 * type choosing the reaction. The cases are: the loading dialog, a products-unavailable popup, the
 * rate-order dialog, a chosen order whose token is fetched, a filled detail view, a finished
 * re-order that refills the cart, and navigation to the cart. Each emission is read as Any? and
 * cast to the type its case expects, so the type number must match the stream being observed. The
 * detail case also wires both screen buttons to DeliveryOrderDetailClickListener.
 */
package com.drabenor.delivery.fragments.order

import androidx.lifecycle.Observer
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.orders.OrderItemAdapter
import com.jalsadex.views.currency.Currency
import com.jalsadex.views.hide
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.order.ReOrderResponse
import com.brisavik.repository.delivery.responses.orders.OrderDetailResponse
import com.brisavik.repository.delivery.responses.orders.OrderListResponse
import com.brisavik.repository.preferences.DeliveryPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.popups.PopUpProvider
import java.util.Locale

class DeliveryOrderDetailObserver(val fragment: DeliveryOrderDetailFragment, val type: Int) :
    (Any?) -> Unit, Observer<Any?> {
    /**
     * LiveData observers and plain function callers take the same path, because onChanged only
     * forwards to invoke.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A null or non-Boolean value makes this cast throw.
                if (value as Boolean) {
                    fragment.loadScreenDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                } else {
                    fragment.loadScreenDialog.hide()
                }
            }
            1 -> {
                // The emitted value is ignored, and the popup always shows the same two resource
                // strings.
                var titleText = fragment.resources.getString(R.string.product_not_enabled)
                var descText = fragment.resources.getString(R.string.products_not_enabled)
                PopUpProvider.showErrorPopup(
                    fragment.parentFragmentManager,
                    titleText,
                    descText,
                    com.jalsadex.ui.R.drawable.ic_ui_alert_warning
                )
            }
            2 -> {
                // A null id shows no dialog; a missing store name is passed as an empty string,
                // and a missing delivery time is passed as null.
                val orderId = value as String?
                if (orderId != null) {
                    fragment.deliveryMainViewModel.showRateOrderDialog(
                        orderId,
                        fragment.requireContext(),
                        fragment.resources,
                        fragment.requireActivity().supportFragmentManager,
                        fragment.orderViewModel.selectedOrder.value?.nameseo ?: "",
                        fragment.orderViewModel.selectedOrder.value?.horaentrega
                    )
                }
            }
            3 -> {
                val order = value as OrderListResponse.Data
                fragment.orderViewModel.fetchToken(
                    JalsadexConnectHelper.getInstance(fragment.requireContext()), "DETAIL_ORDER", false
                )
                val brisavikUserPreferences = BrisavikUserPreferences(fragment.requireContext())
                // Every stored qualified order is checked with no early exit, so several matches
                // just hide the button again; null preferences leave it visible.
                brisavikUserPreferences.getQualifiedOrders()?.orders?.forEach {
                    if (it.id == order.pedidoid && it.qualified == true){
                        fragment.binding.qualifiedOrderBtn.hide()
                    }
                }
            }
            4 -> {
                // With a null detail the skeleton stays in place and no fields change.
                val detail = value as OrderDetailResponse.Data?
                if (detail != null) {
                    fragment.skeleton.showOriginal()

                    try {
                        // For a date string with no space, split returns one piece: dateText gets
                        // the whole string, then text[1] throws and hourText becomes "...".
                        val text = detail.date.split(" ")
                        fragment.binding.dateText.text = text[0]
                        fragment.binding.hourText.text = text[1]
                    } catch (e: Exception) {
                        fragment.binding.hourText.text = "..."
                    }

                    fragment.binding.opText.text = detail.status
                    // A fresh layout manager and adapter are set on each emission, so the list is
                    // replaced, not merged.
                    fragment.binding.itemsList.layoutManager = LinearLayoutManager(fragment.requireContext())
                    fragment.binding.itemsList.adapter = OrderItemAdapter(detail.items);
                    try{
                        // Any exception in this block is only logged. Labels after the failing
                        // line keep their old text. Amounts are formatted for the US locale.
                        fragment.binding.totalLayout.price.text = Currency.formatCurrency(detail.subtotal.toDouble(), "usd", 2L, Locale.US)
                        fragment.binding.shippingLayout.title.text = "Envío"
                        fragment.binding.shippingLayout.price.text = Currency.formatCurrency(detail.shipcharge.toDouble(), "usd", 2L, Locale.US)
                        fragment.binding.discountLayout.title.text = "Descuento"
                        fragment.binding.discountLayout.price.text = Currency.formatCurrency(detail.discountcash.toDouble(), "usd", 2L, Locale.US)
                        // The total is subtotal plus shipcharge; for example, 10 and 2.5 give 12.5
                        // before formatting.
                        fragment.binding.totalPriceText.text = Currency.formatCurrency((detail.subtotal + detail.shipcharge.toDouble()), "usd", 2L, Locale.US)
                    }catch (e: Exception){
                        Log.e("DeliveryOrderDetailFragment", e.message?: "")
                    }

                    // Both listeners are rebound on every non-null detail: type 0 handles the
                    // qualified-order button and type 1 handles the re-order token request.
                    fragment.binding.qualifiedOrderBtn.setOnClickListener(
                        DeliveryOrderDetailClickListener(fragment, 0)
                    )

                    fragment.binding.purchaseButton.setOnClickListener(
                        DeliveryOrderDetailClickListener(fragment, 1)
                    )
                    // Applied after the try block, so the colour is set even when formatting
                    // failed partway.
                    fragment.binding.discountLayout.price.setTextColor(ContextCompat.getColor(fragment.requireContext(), com.jalsadex.ui.R.color.brisavik_red))
                }
            }
            5 -> {
                val response = value as ReOrderResponse
                val preferences = DeliveryPreferences(fragment.requireContext())
                // The store name is saved before the cart changes, and an empty string is saved
                // when no order is selected.
                preferences.setName(fragment.orderViewModel.selectedOrder.value?.nameseo ?: "")
                val model = fragment.orderViewModel
                val items = response.data.items
                // Replace the cart content with the re-ordered items
                val cartManager = model.cartManager
                // Clearing first means the cart ends up holding only the re-ordered items, not the
                // old cart plus these.
                cartManager.clearCart()
                cartManager.saveProducts(items)
                // The cart is already filled when goToCart turns true.
                model.goToCart.value = true
            }
            else -> {
                // Any type above 5 ignores its value and only navigates to the cart.
                fragment.findNavController().navigate(R.id.cartFragment, null)
            }
        }
    }

}

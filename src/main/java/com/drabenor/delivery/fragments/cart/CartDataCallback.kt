/*
 * Reacts to a value that arrives after the callback is built, combining it with the `payload`
 * given at construction. Kind 0 prices the cart summary from a delivery-data response. Kind 1
 * builds an order request from stored delivery preferences and a push token. Every other kind
 * deletes a product from the cart. `CartStateCallback` builds kind 1 once a push token has been
 * fetched, so ordering always runs through that path.
 */
package com.drabenor.delivery.fragments.cart

import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.views.currency.Currency
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.database.delivery.entities.Product
import com.brisavik.repository.delivery.responses.main.LocationResponse
import com.brisavik.repository.delivery.responses.order.DeliveryDataResponse
import com.brisavik.repository.preferences.DeliveryPreferences
import java.util.Locale

/**
 * payload is fixed when the callback is built, while `value` arrives with each call. kind decides how
 * both are cast.
 */
class CartDataCallback(
    private val fragment: CartFragment,
    private val payload: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Each branch casts `payload` and `value` to fixed types, so a caller that pairs a kind with
     * the wrong types gets a cast exception.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val summary = payload as Triple<Double, Double, Long>
                val data = value as DeliveryDataResponse?
                data?.let { deliveryDataType ->
                    val delivery = deliveryDataType.deliverycost
                    val tax = deliveryDataType.servicecharge
                    val subtotal = summary.first
                    // For example, a subtotal of 20.0, a service charge of 1.5 and a delivery cost
                    // of 3 give a total of 24.5. The total is formatted in the same way as the
                    // other labels.
                    val total = subtotal + tax + delivery
                    // Every amount is formatted as USD with two decimals in the US locale, so the
                    // labels always match regardless of the device locale.
                    fragment.binding.deliveryCostText.text =
                        Currency.formatCurrency(
                            delivery.toDouble(),
                            "usd",
                            2L,
                            Locale.US,
                        )
                    fragment.binding.serviceChargeText.text =
                        Currency.formatCurrency(tax.toDouble(), "usd", 2L, Locale.US)
                    fragment.binding.totalText.text =
                        Currency.formatCurrency(total, "usd", 2L, Locale.US)
                    fragment.binding.deliveryCostText.text =
                        Currency.formatCurrency(
                            delivery.toDouble(),
                            "usd",
                            2L,
                            Locale.US,
                        )
                }
            }

            1 -> {
                val locationResponse = payload as LocationResponse
                val token = value as String
                // An order is only created while `locationError` holds a non-null value, and that
                // value is sent as `latLng`. A null value leaves this branch doing nothing.
                fragment.mainViewModel.locationError.value?.let {
                    val deliveryPreferences = DeliveryPreferences(fragment.requireContext())
                    val cartViewModel = fragment.cartViewModel
                    // When the key is missing, this falls back to "". It only becomes null if null
                    // was stored.
                    val storedPaymentMethod = deliveryPreferences.preferences.getString("CA_Se", "")
                    val paymentMethod =
                        if (storedPaymentMethod != null) EncryptionHelper.decrypt(storedPaymentMethod) else ""
                    val address = deliveryPreferences.getAddress()
                    val phone = deliveryPreferences.getPhone()
                    val name = deliveryPreferences.getName()
                    // The stored name is sent as `additionalInfo`, and the decrypted `CA_Se` value
                    // is sent as `priceText`.
                    cartViewModel.createOrder(
                        location = locationResponse,
                        latLng = it,
                        priceText = paymentMethod,
                        addressData = address,
                        cellphoneNumber = phone,
                        additionalInfo = name,
                        pushtoken = token,
                        jalsadexHelper = JalsadexConnectHelper.getInstance(fragment.requireContext()),
                    )
                }
            }

            else -> {
                val product = payload as Product
                val isLastProduct = value as Boolean
                // The product is only deleted when `value` is true. A false value does nothing.
                if (isLastProduct) {
                    val cartManager = fragment.cartViewModel.cartManager
                    cartManager.deleteProduct(product)
                    // Runs after the deletion so the summary visibility reflects the shorter cart.
                    fragment.updateSummaryVisibility()
                }
            }
        }
    }

}

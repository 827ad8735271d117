/*
 * Applies cart screen state to the fragment, with `kind` choosing the reaction. One kind refreshes
 * the product list. Another shows an error dialog. Another toggles the loading state. Another
 * finishes a successful order. The last fetches a push token and then hands the location to
 * `CartDataCallback` kind 1, which creates the order. Most branches only touch the UI while the
 * view lifecycle is RESUMED, so values that arrive while the view is paused are dropped.
 */
package com.drabenor.delivery.fragments.cart

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.drabenor.delivery.R
import com.drabenor.delivery.fragments.order.MyOrdersFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.views.setVisibleIf
import com.brisavik.repository.database.delivery.entities.Product
import com.brisavik.repository.delivery.responses.address.LocationDelivery
import com.brisavik.repository.delivery.responses.main.LocationResponse
import com.brisavik.repository.delivery.responses.order.OrderResponse
import com.brisavik.repository.preferences.DeliveryPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment

/**
 * One class serves several observers. kind decides how `value` is cast, so each instance must only
 * receive values of the type its branch expects, or the cast throws.
 */
class CartStateCallback(
    private val fragment: CartFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val items = value as List<Product>
                // The fragment keeps its own copy of the list, and the adapter's list is replaced
                // completely. Because of this, a full data-set change is signalled rather than
                // item-level updates.
                fragment.cartItems = ArrayList(items)
                fragment.productsAdapter.items.clear()
                fragment.productsAdapter.items.addAll(items)
                fragment.productsAdapter.notifyDataSetChanged()
                fragment.updateSummaryVisibility()
            }

            1 -> {
                val error = value as Boolean
                if (error) {
                    // The dialog is shown only while the view is resumed. An error that arrives at
                    // any other time is not queued or shown later.
                    if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        FullSizeErrorDialogFragment.newInstance(
                            fragment.requireContext().getString(R.string.order_error),
                            fragment.cartViewModel.errorMessage,
                            com.jalsadex.views.R.drawable.ic_error_generic,
                        ).show(fragment.requireActivity().supportFragmentManager, "TAG")
                    }
                }
            }

            2 -> {
                val flag = value as Boolean
                if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // While the flag is true, the continue button is disabled and the progress bar
                    // is shown. A false flag reverses both.
                    fragment.binding.btnContinue.isEnabled = !flag
                    fragment.binding.progressBar.setVisibleIf(flag)
                }
            }

            3 -> {
                val order = value as OrderResponse
                if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    val deliveryPreferences = DeliveryPreferences(fragment.requireContext())
                    val pref = BrisavikUserPreferences(fragment.requireContext())
                    // The stored delivery location is reset to (0.0, 0.0) once the order exists.
                    pref.setLocation(LocationDelivery(0.0, 0.0))
                    // Stores the created order and clears the delivery notes
                    deliveryPreferences.preferences.edit()
                        .putString("OR_rate", EncryptionHelper.encrypt(order.orderid))
                        .commit()
                    // When `horaEntrega` is null, the string null is written. In SharedPreferences
                    // this removes the key rather than storing an empty value.
                    deliveryPreferences.preferences.edit()
                        .putString("DE_Ti", order.horaEntrega?.let { date -> EncryptionHelper.encrypt(date) })
                        .commit()
                    // Each `commit()` writes synchronously, so these values are cleared before
                    // navigation. The `CA_Se` value that `CartDataCallback` reads for the next
                    // order then becomes "".
                    deliveryPreferences.preferences.edit().putString("AD_SELe", "").commit()
                    deliveryPreferences.preferences.edit().putString("PH_Co", "").commit()
                    deliveryPreferences.preferences.edit().putString("CA_Se", "").commit()
                    // Passes the flag that tells the orders screen to show its order-created
                    // message.
                    fragment.findNavController().navigate(
                        R.id.action_cartFragment_to_myOrdersFragment,
                        bundleOf(MyOrdersFragment.SHOW_ORDER_CREATED_MESSAGE to true),
                    )
                }
            }

            else -> {
                val locationResponse = value as LocationResponse
                // The token arrives asynchronously, and only a success listener is attached. If
                // the token fetch fails, no order is created.
                FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                    CartDataCallback(fragment, locationResponse, 1).invoke(token)
                }
            }
        }
    }

}

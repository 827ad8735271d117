/*
 * Routes the payment card screen's LiveData updates into PaymentListFragment's views, with one
 * handler picked by the kind given at construction. Each branch casts value to the type its kind
 * expects, so a value of another type throws ClassCastException. Kinds 0 to 2 handle the loading
 * dialog, a generic error alert and the card list, and any other number is treated as an
 * authorization response that opens the web view.
 */
package com.drabenor.delivery.fragments.payment

import androidx.lifecycle.Observer
import com.brisavik.repository.delivery.responses.payment.Card
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import com.drabenor.delivery.R
import com.drabenor.delivery.fragments.main.DeliveryWebViewBlankFragment
import com.jalsadex.views.AlertBrisavikDialogView
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.repository.delivery.responses.payment.PaymentAuthResponse
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog

// Observer callbacks of PaymentListFragment; kind selects loading, error, list or auth handling.
class PaymentListCallback(private val fragment: PaymentListFragment,
                        private val kind: Int): (Any?) -> Unit, Observer<Any?> {

    /**
     * LiveData observers and direct function calls go through the same invoke code.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val show = value as Boolean
                if (show)
                    fragment.loadScreenDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                else
                    fragment.loadScreenDialog.hide()
            }
            1 -> {
                // The alert is raised only while the view is resumed, so an error that arrives
                // while the screen is paused or stopped is dropped, not queued.
                if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    AlertBrisavikDialogView(
                        fragment.requireContext(),
                        fragment.resources.getString(com.jalsadex.views.R.string.error_generic),
                        fragment.resources.getString(com.jalsadex.views.R.string.error_generic_desc_commerce),
                        com.jalsadex.views.R.drawable.ic_error_generic
                    ).show(negativeText = fragment.getString(com.jalsadex.views.R.string.cancel))
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<Card>

                // The continue button is visible only while at least one card is listed, and an
                // empty list swaps the list for the empty-state view.
                if (items.isEmpty()) {
                    fragment.binding.cardList.hide()
                    fragment.binding.empty.root.show()
                    fragment.binding.btnContinue.hide()
                } else {
                    fragment.binding.empty.root.hide()
                    fragment.binding.cardList.show()
                    fragment.binding.btnContinue.show()
                }

                with(fragment.adapter) {
                    // The adapter gets a mutable copy of the list, and the whole list is redrawn
                    // rather than diffed.
                    cards = items.toMutableList()
                    notifyDataSetChanged()
                }
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, for example kind 3, and expects a
                // PaymentAuthResponse whose Data.Url is passed under the web view fragment's URL
                // key.
                val response = value as PaymentAuthResponse

                fragment.requireView()
                    .findNavController()
                    .navigate(R.id.action_paymentListFragment_to_deliveryWebViewBlankFragment,
                        bundleOf(DeliveryWebViewBlankFragment.URL to response.Data.Url))
            }
        }
    }
}

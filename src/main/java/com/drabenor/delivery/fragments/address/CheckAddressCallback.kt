/*
 * Reacts to the delivery-data check on the check-address screen. Kind 0 takes a
 * DeliveryDataResponse and either moves on to the payment list or asks the user to confirm an
 * out-of-area address. Any other kind handles that confirmation's Boolean result. The two kinds
 * chain: the dialog's dismiss callback builds a kind 1 instance and passes it the dismiss value.
 */
package com.drabenor.delivery.fragments.address

import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.drabenor.delivery.R
import com.drabenor.delivery.fragments.main.ConfirmDeliveryFragment
import com.brisavik.repository.delivery.responses.order.DeliveryDataResponse

class CheckAddressCallback(val fragment: DeliveryCheckAddressFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val data: DeliveryDataResponse = value as DeliveryDataResponse
                // Responses that reach a screen which is not resumed are ignored, so neither the
                // dialog nor navigation runs after the user has left.
                if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // Any status other than the exact string "success" takes the warning path.
                    if (data.status != "success") {
                        val text = fragment.resources.getString(R.string.out_area)
                        val message = fragment.resources.getString(R.string.out_area_confirm)
                        val negativeText = fragment.resources.getString(R.string.accept)
                        ConfirmDeliveryFragment.newInstance(
                            R.drawable.ic_address_warning,
                            text,
                            message,
                            negativeText,
                            doOnDismiss = { CheckAddressCallback(fragment, 1)(it) }
                        )
                            .show(
                                fragment.requireActivity().supportFragmentManager,
                                ConfirmDeliveryFragment.TAG
                            )
                    } else {
                        fragment.findNavController()
                            .navigate(R.id.paymentListFragment, null)
                    }
                }
            }
            else -> {
                val it: Boolean = value as Boolean
                if (it) {
                    fragment.findNavController()
                        .navigate(R.id.paymentListFragment, null)
                }
            }
        }
    }
}

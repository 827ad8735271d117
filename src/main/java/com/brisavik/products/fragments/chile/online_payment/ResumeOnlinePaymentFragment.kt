/*
 * Shows a summary of a finished online payment, built from the "payment" and "commerce" arguments:
 * amount, formatted date, the stored user name, the commerce name and the authorization number. It
 * also wires a home button and a share button. The share button passes both objects on, under the
 * same keys, to the shared-transaction destination. If the payment argument is absent or not an
 * ObjectPayment, no view is filled and no button is wired.
 */
package com.brisavik.products.fragments.chile.online_payment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.brisavik.products.R
import com.brisavik.products.databinding.FragmentResumeOnlinePaymentJalsadexBinding
import com.brisavik.products.fragments.changeCardStatusCO.ClickActionListener
import com.brisavik.products.fragments.mexico.cards.OnlinePaymentSearchCommerceState
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.products.model.responses.OnlinePaymentResponse
import com.brisavik.repository.utils.formatDate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResumeOnlinePaymentFragment : Hilt_ResumeOnlinePaymentFragment<FragmentResumeOnlinePaymentJalsadexBinding>() {

    override fun getViewBinding(): FragmentResumeOnlinePaymentJalsadexBinding {
        return FragmentResumeOnlinePaymentJalsadexBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both branches read the same key; the pre-TIRAMISU branch uses a safe cast, so a value of
        // another type yields null there.
        val payment: OnlinePaymentResponse.ObjectPayment? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("payment") as OnlinePaymentResponse.ObjectPayment? else
                it.getSerializable("payment") as? OnlinePaymentResponse.ObjectPayment
        }
        val commerce: OnlinePaymentSearchCommerceState? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("commerce") as OnlinePaymentSearchCommerceState? else
                it.getSerializable("commerce") as? OnlinePaymentSearchCommerceState
        }

        payment?.let {
            binding.amount.text = "$ ${it.amount}"
            // A null date sets the text to null; the quoted words in the pattern are literal text,
            // not date fields.
            binding.date.text =  it.date?.let { d -> formatDate(d, "dd 'de' MMMM 'de' yyyy 'a las' HH:mm") }
            // Joins userName and userFirstName with one space, reading them through two separate
            // preference instances.
            binding.name.text = "${BrisavikUserPreferences(requireContext()).userName} ${BrisavikUserPreferences(requireContext()).userFirstName}"
            // Only the first list entry is shown; a null at any step leaves the text null, but an
            // empty list makes get(0) throw.
            binding.nameCommerce.text = commerce?.response?.message?.list?.get(0)?.name
            binding.numberAuthorization.text = "${it.mcTransactionId}"
            binding.btnHome.setOnClickListener ( ClickActionListener(this, 3))
            binding.btnShared.setOnClickListener {
                // Inside let, payment is known to be non-null, and commerce may still be null when
                // it is put into the bundle.
                findNavController().navigate(
                    R.id.action_resumeOnlinePaymentFragment_to_sharedTransactionOnlinePaymentFragment,
                    bundleOf("payment" to payment, "commerce" to commerce)
                )
            }
        }

    }

    companion object
}

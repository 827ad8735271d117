package com.brisavik.products.fragments.chile.online_payment

import android.view.View
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.products.databinding.FragmentSearchCommerceOnlinePaymentJalsadexBinding
import com.brisavik.repository.products.model.SearchCommerceBody
import com.brisavik.repository.validateCountry

class SearchCommerceClickListener(
    private val fragment: SearchCommerceOnlinePaymentFragment,
    private val flag: Int
) : View.OnClickListener {
    // 0 navigates back; any other flag requests a token and searches the commerce
    override fun onClick(v: View?) {
        when (flag) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }

            else -> {
                // The body's first value is "15" when validateCountry() holds for this context,
                // otherwise "16"; the second is the current search text. binding must be a
                // FragmentSearchCommerceOnlinePaymentJalsadexBinding or the cast throws.
                fragment.viewModel.getToken(
                    JalsadexConnectHelper.getInstance(fragment.requireContext()),
                    "GET STORE",
                    SearchCommerceBody(
                        if (fragment.requireContext().validateCountry()) {
                            "15"
                        } else {
                            "16"
                        },
                        (fragment.binding as FragmentSearchCommerceOnlinePaymentJalsadexBinding).codeCommerce.value
                    )
                )
            }
        }
    }
}

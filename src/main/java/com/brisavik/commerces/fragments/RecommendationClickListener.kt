/*
 * Handles clicks on the commerce recommendation form, with the action number choosing the
 * behaviour. 1 checks and submits the form, 0 goes back, and 2 or any other value hides the
 * category list. Submission joins the checked category labels and writes a Data record into the
 * shared view model's recommendedDataLiveData. It then logs an analytics event and calls
 * recommendedNewMerchant.
 */
package com.brisavik.commerces.fragments

import android.view.View
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jalsadex.views.AlertBrisavikDialogView
import com.jalsadex.views.R
import com.brisavik.commerces.ValidationForm
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.commerces.data.model.body.Data

class RecommendationClickListener(val fragment: CommerceRecommendationDialogFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            1 -> {
                val itemsSelected = fragment.items.filter { it.checked }
                var cat = ""
                // Each checked label is added with a trailing comma, so Food and Pharmacy give
                // "Food,Pharmacy," and no selection leaves cat empty.
                val itemsCategory = itemsSelected.map {
                    cat = "$cat${it.label},"
                }

                // Submitting needs a valid name, at least one checked category, a valid phone and
                // an email field that is not empty. The email is only checked for emptiness here.
                if (ValidationForm.isValidInput(fragment.binding.nameCommercePLXInput) && cat.isNotEmpty() && ValidationForm.isValidInput(fragment.binding.phoneContainer.phoneInput) && !fragment.binding.emailCommercePLXInput.text.isNullOrEmpty()) {
                    // The phone is stored as + then the picker's country code then the local
                    // number, e.g. 507 and 61234567 give +50761234567.
                    fragment.sharedViewModel.recommendedDataLiveData.value = Data(
                        fragment.binding.nameCommercePLXInput.editText?.text.toString(),
                        cat,
                        "+" + fragment.binding.phoneContainer.countryCodePicker.selectedCountryCode + fragment.binding.phoneContainer.phoneInput.value,
                        fragment.binding.emailCommercePLXInput.text.toString()
                    )
                    val storeName = fragment.binding.nameCommercePLXInput.editText?.text.toString()
                    Firebase.analytics.logEvent("store_RecommendationForm") {
                        param("store_category", cat)
                        param("store_name", storeName)
                    }
                    // The record is set before this call, so it is already in the view model when
                    // the request starts.
                    fragment.sharedViewModel.recommendedNewMerchant(
                        JalsadexConnectHelper.getInstance(fragment.requireContext()),
                        fragment.requireContext()
                    )
                } else {
                    // Any failed check shows the same empty-inputs alert, without pointing to the
                    // field that failed.
                    AlertBrisavikDialogView(
                        fragment.requireActivity(),
                        fragment.getString(R.string.inputs_emty_title),
                        fragment.getString(R.string.inputs_emty_desc),
                        com.design.system.illustrations.R.drawable.plx_illus_engagement_donation
                    ).show(fragment.resources.getString(R.string.panama_registration_errorDocument_back))
                }
            }
            2 -> {
                fragment.hideCategoryList()
            }
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            else -> fragment.hideCategoryList()
        }
    }
}

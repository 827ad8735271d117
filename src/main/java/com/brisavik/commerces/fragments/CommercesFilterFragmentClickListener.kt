/*
 * Handles clicks on the filter fragment's buttons by action code. Code 0 goes back, 1 logs
 * analytics and shows the search tooltip, and any other code opens the filter dialog. The dialog
 * gets apply and clear callbacks bound to this fragment, the deeplink parsed to a Uri when one
 * exists, and the first-load flag.
 */
package com.brisavik.commerces.fragments

import android.net.Uri
import android.view.View
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jalsadex.views.R
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.repository.preferences.ContentStackPreferences
import com.brisavik.uiComponents.modals.popups.TooltipController

class CommercesFilterFragmentClickListener(val fragment: CommercesFilterFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            when (action) {
                0 -> {
                    // Hands the click to the activity's back handling instead of popping the
                    // fragment here.
                    requireActivity().onBackPressed()
                }
                1 -> {
                    // The screen view and the Firebase tooltip event are both logged before the
                    // tooltip appears.
                    EventRegistrationSingleton.logScreenView(
                        "Search PopUp", "Search PopUp"
                    )

                    Firebase.analytics.logEvent(
                        "android_search_tooltip"
                    ) {
                        param("visualization_mode", "Open")
                    }
                    // The tooltip text comes from the home entry's store_locator_search_tooltip,
                    // falling back to R.string.commerce_tooltip from the views library. The
                    // tooltip is anchored to binding.btnHint.
                    TooltipController.showTooltip(
                        requireContext(),
                        viewLifecycleOwner,
                        ContentStackPreferences(requireContext()).getHomeEntry()?.store_locator_search_tooltip
                            ?: getString(R.string.commerce_tooltip),
                        binding.btnHint,
                        false,
                        layoutInflater
                    )
                }

                else -> {
                    // A new dialog is created only while the dialog's companion flag isDialogShown
                    // is false, which prevents a second dialog from stacking on the first.
                    if (!CommercesFilterDialog.isDialogShown) {
                        // Action codes 0 and 1 select the apply and clear branches of
                        // CommercesFilterFragmentAction.
                        CommercesFilterDialog().also {
                            it.show(
                                parentFragmentManager,
                                CommercesFilterFragmentAction(
                                    this, 0
                                ),
                                CommercesFilterFragmentAction(
                                    this, 1
                                ),
                                deeplink?.let { link -> Uri.parse(link) },
                                isFirstLoad
                            )
                            // isFirstLoad is handed to the dialog once and then cleared, so later
                            // openings pass false.
                            if (isFirstLoad) {
                                isFirstLoad = !isFirstLoad
                            }
                        }
                    }
                }
            }
        }
    }
}

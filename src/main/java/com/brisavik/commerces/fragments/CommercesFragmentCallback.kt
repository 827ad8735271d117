/*
 * Receives values pushed to CommercesFragment and reacts according to the branch fixed at
 * construction. Depending on the branch, it shows a GPS prompt, loads commerces around a location,
 * caches and shares a loaded list, follows a deep link to the list or map view, shows error
 * dialogs, or toggles the loading skeleton. The fragment's deeplinkUri and cachedCommerces act as
 * state shared between branches. Branch 1 makes its immediate load only when no deep link is
 * pending and nothing is cached, branch 2 fills that cache, and branch 3 clears the deep link.
 */
package com.brisavik.commerces.fragments

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.jalsadex.utils.error.ErrorDialogValidation
import com.jalsadex.utils.error.ErrorResponseServer
import com.jalsadex.views.hide
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.domain.data.AlertDialogBrisavikData
import com.brisavik.commerces.domain.data.LatLng
import com.brisavik.repository.preferences.ContentStackPreferences
import com.brisavik.uiComponents.modals.dialogs.ActivateGpsDialogFragment
import kotlin.jvm.functions.Function1

/**
 * One callback type serves several observers; `branch` selects the handler, and each branch casts
 * `value` to the type its observer delivers, so pairing a branch with the wrong observer throws
 * ClassCastException.
 */
class CommercesFragmentCallback(
    private val fragment: CommercesFragment,
    private val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val param = value as AlertDialogBrisavikData
                val title = param.title
                    val dialogFragment =
                        ActivateGpsDialogFragment().apply {
                            this.title = title
                            description = (param.description)
                        }
                    // The dialog is shown with an empty tag, using the title and description taken
                    // from the delivered data.
                    dialogFragment.show(fragment.parentFragmentManager, "")
            }
            1 -> {
                val param = value as LatLng?
                if (fragment.deeplinkUri?.toString() == "null" || fragment.deeplinkUri == null) {
                    if (fragment.cachedCommerces == null) {
                        fragment.loadCommerces(param!!, 100)
                    }
                }


                val generalSettingsPreferences = ContentStackPreferences(fragment.requireContext())
                val homeContentstackResponse = generalSettingsPreferences.getHomeEntry()

                // Falls back to 300 when the stored home entry or its field is missing.
                val limit = homeContentstackResponse?.store_locator_max_stores_per_request ?: 300
                // Whatever the deep link state, a second load with this limit runs 1300 ms later
                // on the current thread's looper. That load is skipped when the location is null.
                Handler(Looper.myLooper()!!).postDelayed(
                    { param?.let { fragment.loadCommerces(it, limit) } }, 1300
                )
            }
            2 -> {
                val param = value as List<CommerceItem>
                if (param.isNotEmpty()) {
                    if (fragment.cachedCommerces == null) {
                        // A non-empty list is cached only while the cache is still empty, and
                        // never when it has exactly 20 items. The view model is notified with the
                        // list in every case.
                        if (param.size != 20) {
                            fragment.cachedCommerces = param
                        }
                    }
                }
                fragment.sharedViewModel.notifyStoreChange(param)
            }
            3 -> {
                val param = value as List<CommerceItem>?
                if (!param.isNullOrEmpty()) {
                    // Only the deeplink values store_locator and store_locator_map switch the
                    // view; any other value, or no URI at all, leaves it unchanged.
                    val deepLinkValue = fragment.deeplinkUri?.getQueryParameter("deeplink")
                    when (deepLinkValue) {
                        "store_locator" -> {
                            if (fragment.deeplinkUri != null) {
                                fragment.changeFragment(CommercesFragment.CommerceFragmentSelected.LIST)
                            }
                        }
                        "store_locator_map" -> {
                            if (fragment.deeplinkUri != null) {
                                fragment.changeFragment(CommercesFragment.CommerceFragmentSelected.MAP)
                            }
                        }
                    }
                }
                // The link is cleared from both the fragment and the activity intent even for an
                // empty list, so this branch does not act on the same link again.
                fragment.deeplinkUri = null
                fragment.requireActivity().intent.removeExtra("deeplink")
            }
            4 -> {
                val param = value as Boolean
                if (param) {
                    // A true value shows the dialog only if it has not been created yet or is not
                    // currently showing, which avoids showing it twice. A false value does
                    // nothing.
                    if (fragment.generalErrorDialog.dialog == null) {
                        fragment.generalErrorDialog.show()
                    } else if (!fragment.generalErrorDialog.dialog!!.isShowing) {
                        fragment.generalErrorDialog.show()
                    }
                }
            }
            5 -> {
                val error = value as ErrorResponseServer?

                try {
                    // A null error makes the !! throw inside the try, so it is only logged, as is
                    // any failure while showing the dialog.
                    ErrorDialogValidation.showErrorDialog(error!!, fragment.requireContext(), null)
                } catch (e: Exception) {
                    Log.e("Error", e.message.toString())
                }
            }
            else -> {
                // True shows the skeleton through the fragment, while false hides the skeleton
                // view directly.
                val param = value as Boolean
                if (param) {
                    fragment.showSkeleton()
                } else {
                    fragment.binding.skeleton.hide()
                }
            }
        }
    }
}

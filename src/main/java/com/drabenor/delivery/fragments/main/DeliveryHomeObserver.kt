/*
 * Applies one kind of update to a DeliveryHomeFragment each time it is invoked with an observed
 * value. The integer action given at construction decides which update that is. Because the class
 * is a plain (Any?) -> Unit, the same type can serve as the callback for sources of different
 * value types. Each branch casts the value to the type it expects, so pairing an action with the
 * wrong value type fails with a cast exception. Branches work directly on the fragment's binding,
 * adapters and view models, and several act only while the view lifecycle is RESUMED.
 */
package com.drabenor.delivery.fragments.main

import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.drabenor.delivery.R
import com.brisavik.repository.delivery.responses.placedetail.Place
import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.views.AlertBrisavikDialogView
import com.jalsadex.views.hide
import com.jalsadex.views.setVisibleIf
import com.brisavik.consumers.SplashActivity
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.repository.delivery.responses.main.PromoBannerEntry
import com.brisavik.repository.preferences.DeliveryPreferences

/**
 * Handles the observed values of [DeliveryHomeFragment]; [action] selects which update is applied.
 */
class DeliveryHomeObserver(
    private val homeFragment: DeliveryHomeFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        homeFragment.apply {
            when (action) {
                // A true value shows the loading view, and any other Boolean hides it.
                0 -> binding.loading.setVisibleIf(it as Boolean)
                1 -> {
                    if (it == true) {
                        // The session is cleared before the splash screen starts. The clear-task
                        // and new-task flags drop the existing task, so back navigation cannot
                        // return to the current screens.
                        SessionUtils.clearSession(requireContext())

                        val context = requireContext()

                        startActivity(Intent(context, SplashActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    }
                }
                2 -> {
                    val string = it as String

                    // A search runs only for an empty query or one of three or more characters.
                    // For example, "ab" is ignored, while "abc" and "" both reload the list.
                    if ((string.length > 2) or string.isEmpty()) {
                        viewLifecycleOwner.lifecycle.apply {
                            // Nothing happens unless the view is resumed, so queries emitted while
                            // the screen is in the background do not reload the list.
                            if (currentState == Lifecycle.State.RESUMED) {
                                viewModel.apply {
                                    // Paging restarts at zero and the query is stored before
                                    // loadPlaces runs, so the load uses the new search from its
                                    // first page.
                                    page.value = 0
                                    offset.value = 0
                                    searchText.value = string
                                }

                                // Both place lists and both result headers are emptied first, so
                                // results of the previous query are not mixed with the new ones.
                                closedListAdapter.places.clear()
                                closedListAdapter.notifyDataSetChanged()

                                openedListAdapter.places.clear()
                                openedListAdapter.notifyDataSetChanged()

                                openedResultAdapter.searchText = ""
                                openedResultAdapter.notifyItemChanged(0)

                                closedResultAdapter.resultsText = ""
                                closedResultAdapter.title = ""
                                closedResultAdapter.notifyItemChanged(0)

                                loadPlaces(true)
                            }
                        }
                    }
                }
                3 -> {
                    // The progress bar is hidden in any lifecycle state; only the error dialog
                    // waits for the resumed state.
                    binding.progressBar.hide()
                    viewLifecycleOwner.lifecycle.apply {
                        if (currentState == Lifecycle.State.RESUMED) {
                            AlertBrisavikDialogView(
                                requireContext(),
                                resources.getString(com.jalsadex.views.R.string.error_generic),
                                resources.getString(com.jalsadex.views.R.string.error_generic_desc_commerce),
                                com.jalsadex.views.R.drawable.ic_error_generic
                            ).apply {
                                show(negativeText = getString(com.jalsadex.views.R.string.cancel))
                            }
                        }
                    }
                }
                4 -> {
                    deliveryHomeBannerAdapter.apply {
                        // A true value hides the banner row and false shows it; position 0 is the
                        // only row refreshed.
                        visible = !(it as Boolean)
                        notifyItemChanged(0)
                    }
                }
                5 -> {
                    val bannerEntry = it as PromoBannerEntry

                    deliveryHomeBannerAdapter.apply {
                        promoBanner = bannerEntry
                        notifyItemChanged(0)
                    }
                }
                6 -> {
                    val clean = it as Boolean

                    // Only a true value resets paging; false leaves page and offset as they are.
                    if (clean) {
                        viewModel.apply {
                            page.value = 0
                            offset.value = 0
                        }
                    }
                }
                7 -> {
                    binding.empty.root.setVisibleIf(it as Boolean)
                }
                8 -> {
                    // This runs only when the main view model holds a location error and the view
                    // is resumed. It reloads places and may then prompt for an order rating.
                    if (mainViewModel.locationError.value != null) {
                        viewLifecycleOwner.lifecycle.apply {
                            if (currentState == Lifecycle.State.RESUMED) {
                                loadPlaces(true)

                                val context = requireContext()
                                val preferences = DeliveryPreferences(context)

                                // The stored value is decrypted before use, and a null result
                                // falls back to an empty text. An empty text shows no rating
                                // dialog.
                                val orderRateText = preferences.preferences.getString("OR_rate", "")?.let { EncryptionHelper.decrypt(it) } ?: ""

                                if (orderRateText.isNotEmpty()) {
                                    mainViewModel.apply {
                                        showRateOrderDialog(
                                            orderRateText,
                                            context,
                                            resources,
                                            requireActivity().supportFragmentManager,
                                            preferences.getName(),
                                            if (!preferences.preferences.getString("DE_Ti", "")?.let { EncryptionHelper.decrypt(it) }.equals("")) {
                                                // The same preference is read and decrypted a second
                                                // time to produce the value passed when it is not
                                                // empty.
                                                preferences.preferences.getString("DE_Ti", "")?.let { EncryptionHelper.decrypt(it) }.toString()
                                            } else {
                                                ""
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                9 -> {
                    val list = it as List<Place>

                    closedListAdapter.updatePlaces(list, false)

                    if (list.isNotEmpty()) {
                        closedResultAdapter.apply {
                            // The count comes from the adapter's list after the update, not from
                            // the incoming list. The closed header is changed only when the
                            // incoming list is not empty.
                            resultsText = closedListAdapter.places.size.toString()
                            title = getString(R.string.closed)
                            notifyItemChanged(0)
                        }
                    }
                }
                else -> {
                    // Any unlisted action treats the value as a nullable query for the
                    // opened-results header; null or empty values leave the header unchanged.
                    val searchText = it as String?

                    if (!searchText.isNullOrEmpty()) {
                        openedResultAdapter.apply {
                            this.searchText = searchText
                            notifyItemChanged(0)
                        }
                    }
                }
            }
        }
    }
}

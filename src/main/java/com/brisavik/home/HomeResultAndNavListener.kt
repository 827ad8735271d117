/*
 * Reacts to fragment results and bottom-navigation selections on behalf of HomeActivity, working
 * directly on its views, fragments and preferences. onFragmentResult reads up to four string keys
 * from the result bundle, and each one independently reloads products, opens the marketplace, or
 * shows a success or info popup whose texts come from the bundle, string resources or stored JSON.
 * onNavigationItemSelected switches the activity section and reports whether the selection was
 * handled.
 */
package com.brisavik.home

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentResultListener
import com.drabenor.delivery.market_place.fragments.MarketPlaceFragment
import com.google.android.material.navigation.NavigationBarView
import com.google.gson.Gson
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.products.R
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.modals.popups.PopUpProvider

class HomeResultAndNavListener(
    private val activity: HomeActivity
) : FragmentResultListener, NavigationBarView.OnItemSelectedListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        activity.apply {
            // Each bundle key is checked on its own, so one result can trigger several of these
            // steps in order. refresh_products reloads products for any non-empty value.
            bundle.getString("refresh_products")?.takeIf { refresh ->
                refresh.isNotEmpty()
            }?.let {
                reloadProducts()
            }
            bundle.getString("market_place")?.takeIf { marketPlace ->
                marketPlace.isNotEmpty()
            }?.let {
                // The app bar and products container are hidden before the marketplace fragment
                // replaces the current one, and the new instance is kept in marketPlaceFragment.
                appbar.visibility = View.GONE
                binding.appbar.root.hide()
                fragmentContainerProducts.hide()
                MarketPlaceFragment().apply {
                    marketPlaceFragment = this
                    replaceFragment(this@apply)
                }
            }
            bundle.getString("general_successful_message")?.takeIf { param ->
                param.isNotEmpty()
            }?.let {
                // Codes not listed below leave title and message empty, yet the popup still shows
                // and products still reload.
                var title = ""
                var message = ""
                when (it) {
                    "chile_block_card" -> {
                        BrisavikUserPreferences(activity).apply {
                            initPrefs()
                            // The confirmation is read back from the JSON stored under
                            // BLOCK_CARD_CONF_OPTION. Gson returns null for the empty default, and
                            // the elvis operators turn that into empty texts.
                            val blockCardConfirmationOption = Gson().fromJson(
                                getSharedPref().getString("BLOCK_CARD_CONF_OPTION", ""),
                                ProductActionsResponse.Entry.BlockCardConfirmation::class.java
                            )
                            title = blockCardConfirmationOption?.title ?: ""
                            message = blockCardConfirmationOption?.description ?: ""
                        }
                    }
                    "mexico_card_canceled" -> {
                        // Texts from the bundle are used when present, with fixed fallback strings
                        // otherwise.
                        title = bundle.getString("title") ?: "titulo"
                        message = bundle.getString("description") ?: "descripcion"
                    }
                    "mexico_card_unblocked" -> {
                        title = bundle.getString("title") ?: "titulo"
                        message = bundle.getString("description") ?: "descripcion"
                    }
                    "peru_card_blocked" -> {
                        // Several codes share the same string resources. For example,
                        // peru_card_blocked, mexico_card_blocked and colombia_block_card all show
                        // the blocked-card texts.
                        title = getString(R.string.blocked_card)
                        message = getString(R.string.card_blocked_successfully)
                    }
                    "mexico_card_blocked" -> {
                        title = getString(R.string.blocked_card)
                        message = getString(R.string.card_blocked_successfully)
                    }
                    "mexico_card_deleted" -> {
                        title = getString(com.jalsadex.views.R.string.card_deleted)
                        message = getString(com.jalsadex.views.R.string.card_was_deleted_successfully)
                    }
                    "panama_card_activated" -> {
                        title = getString(com.jalsadex.views.R.string.tarject_active)
                        message = getString(com.jalsadex.views.R.string.products_your_card_was_activated)
                    }
                    "mexico_card_activated" -> {
                        title = getString(com.jalsadex.views.R.string.tarject_active)
                        message = getString(com.jalsadex.views.R.string.products_your_card_was_activated)
                    }
                    "colombia_card_added" -> {
                        title = getString(R.string.card_added)
                        message = getString(R.string.col_card_added_message)
                    }
                    "colombia_block_card" -> {
                        title = getString(R.string.blocked_card)
                        message = getString(R.string.card_blocked_successfully)
                    }
                }
                PopUpProvider.showSuccessPopup(
                    supportFragmentManager,
                    title,
                    message,
                    com.design.system.core.R.drawable.plx_ic_check_filled
                )
                // Products reload after every success popup, so a bundle that also carries
                // refresh_products reloads twice.
                reloadProducts()
            }
            // Unlike the other keys, this one has no emptiness check. Any string, even an empty
            // one, shows the info popup, with empty texts for codes other than delivery_no_token.
            bundle.getString("general_info_message")?.let {
                var title = ""
                var message = ""
                when (it) {
                    "delivery_no_token" -> {
                        title = getString(com.jalsadex.views.R.string.not_have_delivery)
                        message = getString(com.jalsadex.views.R.string.not_have_delivery_desc)
                    }
                }
                // The info popup reuses the same check icon as the success popup.
                PopUpProvider.showInfoPopup(
                    supportFragmentManager,
                    title,
                    message,
                    com.design.system.core.R.drawable.plx_ic_check_filled
                )
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        var isEnabled = false
        // Reselecting the current item does nothing and returns false.
        if (item.itemId != activity.bottomNavigationView.selectedItemId) {
            when (item.itemId) {
                // Only the start item also shows the help icon, and the other items leave it
                // unchanged here.
                com.jalsadex.views.R.id.item_start -> {
                    activity.apply {
                        showHome()
                        iconHelp.show()
                    }
                }
                com.jalsadex.views.R.id.item_shops -> {
                    activity.showStoreLocator()
                }
                com.jalsadex.views.R.id.item_settings -> {
                    activity.showSettings()
                }
                com.jalsadex.views.R.id.item_promotions -> {
                    activity.showPromotions()
                }
                else -> {
                    // Unknown item ids return false at once without changing the screen.
                    return isEnabled
                }
            }
            // Returning true for a handled item lets the NavigationBarView mark it as selected.
            isEnabled = true
        }
        return isEnabled
    }
}

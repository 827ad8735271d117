/*
 * Binds a vertical RecyclerView list of product cards, one row per ProductItem, where each row's
 * views belong to its own JalsadexProductVerticalListProvider. Binding fills in the title, masked
 * number and card colour, and shows a state badge for selected countries. It also wires a hide or
 * show action from the card's flag in UserCardsHidePreferences. Toggling that flag saves it and
 * rebinds the row, so the opposite action gets installed.
 */
package com.brisavik.products.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.views.show
import com.brisavik.products.activitys.ProductListActivity
import com.brisavik.products.model.ProductItem
import com.brisavik.products.jalsadex.providers.JalsadexProductVerticalListProvider
import com.brisavik.repository.isStateCardCountry
import com.brisavik.repository.preferences.UserCardsHidePreferences

class ProductsVerticalListAdapter(context: ProductListActivity, val products: ArrayList<ProductItem>) :
    RecyclerView.Adapter<ProductsVerticalListAdapter.ViewHolder>() {
        val context: Context = context
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var provider: JalsadexProductVerticalListProvider
    }

    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the most recently created
     * provider; binding uses holder.provider instead.
     */
    lateinit var productsVerticalListProvider: JalsadexProductVerticalListProvider

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val provider = holder.provider
        val item = products[position]
        // Refreshes this row once its hidden state has been toggled
        val onVisibilityChanged = { notifyItemChanged(position) }
        val preferences = UserCardsHidePreferences(context)
        val idCard = products[position].id
        preferences.initPrefs()
        // The flag is looked up under the encrypted card id and defaults to false, so a card with
        // no saved entry is shown as visible.
        val isHidden = preferences.getSharedPref().getBoolean(EncryptionHelper.encrypt(idCard), false)
        // Both conditions must hold: in a flagged country a status of "U" leaves the badge hidden,
        // and a status of "X" elsewhere does too.
        val showStateCard = isStateCardCountry() &&
            (products[position].status == "X" || products[position].status == "B")

        provider.binding.productNameTextView.text = item.title
        provider.binding.cardNumberTextView.text = GenericProductsFragment.maskCardNumber(item.number)
        provider.cardColorUseCase.applyCardColor(
            item,
            provider.binding.constraintLayout2,
            provider.binding.appCompatImageView5,
            provider.binding.productTypeImageView,
            provider.binding.cardView3
        )
        if (showStateCard) {
            provider.binding.stateCard.show()
        } else {
            // Hidden explicitly because a recycled row may still show the badge from the item it
            // displayed before.
            provider.binding.stateCard.visibility = View.GONE
        }
        // Only one handler is set per bind, chosen from the current flag; tapping hide on a
        // visible card writes true and rebinds the row, which then gets the show handler.
        if (!isHidden) {
            provider.setOnHideClick { preferences.setCardHidden(item.id, true); onVisibilityChanged() }
        } else {
            provider.setOnShowClick { preferences.setCardHidden(item.id, false); onVisibilityChanged() }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Every new row gets a fresh provider with its own inflated binding, kept on the holder so
        // later binds reach the same views.
        productsVerticalListProvider = JalsadexProductVerticalListProvider()
        productsVerticalListProvider.inflateBinding(LayoutInflater.from(viewGroup.context))
        productsVerticalListProvider.getRootView()
        return ViewHolder(
            productsVerticalListProvider.getRootView()
        ).also { it.provider = productsVerticalListProvider }
    }
}

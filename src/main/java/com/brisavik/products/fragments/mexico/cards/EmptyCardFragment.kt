/*
 * Builds this fragment's view from the fragment_empty_card layout and returns it only after
 * checking that its draw image, noCardsCardView card and product_container are present. onCreate
 * reads the "Card" argument as a ProductItem, but nothing from it reaches the view.
 */
package com.brisavik.products.fragments.mexico.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.brisavik.products.R
import com.brisavik.products.model.ProductItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmptyCardFragment: Hilt_EmptyCardFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = it.getSerializable("Card") as ProductItem
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated through the fragment's own layoutInflater with no parent, so the inflater and
        // container passed in play no part.
        val _rootView = layoutInflater.inflate(R.layout.fragment_empty_card, null, false)
        // Every required child view must be present in the inflated layout
        var missingId = R.id.draw
        if (ViewBindings.findChildViewById<AppCompatImageView>(_rootView, missingId) != null) {
            missingId = R.id.noCardsCardView
            if (ViewBindings.findChildViewById<CardView>(_rootView, missingId) != null) {
                missingId = R.id.product_container
                if (ViewBindings.findChildViewById<ConstraintLayout>(_rootView, missingId) != null) {
                    // The cast assumes the layout's root is a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    return _rootView as ConstraintLayout
                }
            }
        }
        // missingId still holds the id that failed. For example, if draw exists but
        // noCardsCardView does not, the message names noCardsCardView as a package:type/entry
        // resource name.
        val resourceName = _rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object
}

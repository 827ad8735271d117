/*
 * Shows the Chile product choice screen with two cards, brisavik and junaeb, and passes a tap on
 * either to ChileCardTypeClickListener along with a card code. The binding builder first confirms
 * that each view the layout must contain is present, and only then builds a binding holding the
 * root and the two cards. onViewCreated wires click listeners onto those two cards. A layout
 * missing any checked view fails at inflation with the resource name of that view, rather than
 * later at first use.
 */
package com.brisavik.countryregistration.chile.productSelection

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.brisavik.countryregistration.R
import com.brisavik.countryregistration.databinding.FragmentChileProductSelectionJalsadexBinding
import dagger.hilt.android.AndroidEntryPoint
import clicklisteners.ChileCardTypeClickListener

@AndroidEntryPoint
class ChileProductSelectionFragment :
    Hilt_ChileProductSelectionFragment<FragmentChileProductSelectionJalsadexBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Checks the views in a fixed order and reassigns id before each lookup. When a check fails,
     * id still names the first missing view, and the error reports that one. For example, if
     * junaebImageView is absent, the chain stops there and the message names junaebImageView even
     * if later views are missing too.
     */
    override fun getViewBinding(): FragmentChileProductSelectionJalsadexBinding {
        val view = layoutInflater.inflate(R.layout.fragment_chile_product_selection_jalsadex, null, false)
        // every required view must be present in the inflated layout
        var id = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(view, id) != null) {
            id = R.id.endGuideLine
            if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                id = R.id.junaebCardView
                // Only the two card views are kept, since they are the only views passed to the
                // binding constructor. The rest are checked for presence only.
                val junaebCardView = ViewBindings.findChildViewById<MaterialCardView>(view, id)
                if (junaebCardView != null) {
                    id = R.id.junaebCornerView
                    if (ViewBindings.findChildViewById<View>(view, id) != null) {
                        id = R.id.junaebDescriptionTextView
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                            id = R.id.junaebImageView
                            if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                                id = R.id.junaebTitleTextView
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                    id = R.id.brisavikCardView
                                    val brisavikCardView = ViewBindings.findChildViewById<MaterialCardView>(view, id)
                                    if (brisavikCardView != null) {
                                        id = R.id.brisavikCornerView
                                        if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                            id = R.id.brisavikDescriptionTextView
                                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                id = R.id.brisavikImageView
                                                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                                                    id = R.id.brisavikTitleTextView
                                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                        id = R.id.startGuideLine
                                                        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                                            // The root view is cast to ConstraintLayout, so the
                                                            // layout's top element must be a ConstraintLayout.
                                                            return FragmentChileProductSelectionJalsadexBinding(
                                                                view as ConstraintLayout,
                                                                junaebCardView,
                                                                brisavikCardView,
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the last tried id into
        // its resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ChileCardTypeClickListener receives 0 for the brisavik card and 1 for the junaeb card.
        binding.brisavikCardView.setOnClickListener(
            ChileCardTypeClickListener(
                this,
                0,
            )
        )

        // The junaeb card gets its own listener instance. Each listener carries a fixed code, so
        // it does not need to inspect the tapped view to know which card was chosen.
        binding.junaebCardView.setOnClickListener(
            ChileCardTypeClickListener(
                this,
                1,
            )
        )
    }
}

/*
 * Supplies the view binding for this fragment by inflating fragment_hidden_cards and failing fast
 * if any of six expected child views is absent. getViewBinding overrides a generic parent typed on
 * FragmentHiddenCardsBinding, and that parent decides when it runs. newInstance stores a
 * serializable item under the "Card" key, the same key the other card fragments here read in
 * onCreate.
 */
package com.brisavik.products.fragments.mexico.cards

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import java.io.Serializable
import com.brisavik.products.R
import com.brisavik.products.databinding.FragmentHiddenCardsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HiddenCardsFragment : Hilt_HiddenCardsFragment<FragmentHiddenCardsBinding>() {

    override fun getViewBinding(): FragmentHiddenCardsBinding {
        // Inflated with no parent, so the returned root is not yet attached to any container.
        val _rootView = layoutInflater.inflate(R.layout.fragment_hidden_cards, null, false)
        // Every required child view must be present in the inflated layout
        var missingId = R.id.cardView
        // The checks run in a fixed order and stop at the first absent id: cardView, guideline2,
        // image, linear_dots, product_container, then text_card. So missingId names the earliest
        // one missing.
        if (ViewBindings.findChildViewById<ConstraintLayout>(_rootView, missingId) != null) {
            missingId = R.id.guideline2
            if (ViewBindings.findChildViewById<Guideline>(_rootView, missingId) != null) {
                missingId = R.id.image
                if (ViewBindings.findChildViewById<AppCompatImageView>(_rootView, missingId) != null) {
                    missingId = R.id.linear_dots
                    if (ViewBindings.findChildViewById<LinearLayout>(_rootView, missingId) != null) {
                        missingId = R.id.product_container
                        if (ViewBindings.findChildViewById<ConstraintLayout>(_rootView, missingId) != null) {
                            missingId = R.id.text_card
                            if (ViewBindings.findChildViewById<AppCompatTextView>(_rootView, missingId) != null) {
                                // Only the root view goes into the binding constructor, so the
                                // lookups above serve purely as presence checks.
                                return FragmentHiddenCardsBinding(_rootView as ConstraintLayout)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = _rootView.resources.getResourceName(missingId)
        // A mismatch between layout and ids surfaces here, when the view is first built, instead
        // of as a null later on.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /** The pager's page for hidden cards; item carries how many cards are hidden. */
        fun newInstance(item: Serializable) = HiddenCardsFragment().apply {
            // Fragment arguments are saved with the fragment state and restored on recreation.
            // item must be Serializable to go into the Bundle.
            arguments = Bundle().apply { putSerializable("Card", item) }
        }
    }
}

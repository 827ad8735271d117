/*
 * One click listener class serves several buttons on the place detail screen, chosen by the arity
 * code. Code 0 opens the cart with no arguments, 1 opens place info, and 2 goes back. Any other
 * code asks the view model to add the place to favorites, sending an empty nameseo when place is
 * null.
 */
package com.drabenor.delivery.fragments.placedetail

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.drabenor.delivery.R
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.main.GeneralBody

class PlaceDetailClickListener(
    private val fragment: PlaceDetailFragment,
    private val arity: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (arity) {
            0 -> Navigation.findNavController(fragment.requireView()).navigate(
                R.id.action_storeDetailFragment_to_cartFragment,
                null
            )
            // When fragment.place is null, the bundle still holds the PLACE_INFO key, but with a
            // null value, which PlaceInfoFragment then reads as no place.
            1 -> Navigation.findNavController(fragment.requireView())
                .navigate(
                    R.id.action_storeDetailFragment_to_placeInfoFragment,
                    bundleOf(
                        PlaceInfoFragment.PLACE_INFO to fragment.place?.sanitized
                    )
                )
            2 -> fragment.requireActivity()
                .onBackPressed()
            else -> fragment.placeDetailViewModel.addToFavorite(
                JalsadexConnectHelper.getInstance(fragment.requireContext()),
                GeneralBody(nameseo = fragment.place?.nameseo ?: "")
            )
        }
    }
}

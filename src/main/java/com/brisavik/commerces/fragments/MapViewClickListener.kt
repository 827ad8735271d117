/*
 * Handles clicks on the commerce map screen, with the int action picking the behaviour. Action 0
 * starts a search at the current map centre. Any other action switches the parent screen to the
 * list view.
 */
package com.brisavik.commerces.fragments

import android.view.View
import com.jalsadex.views.R
import com.brisavik.commerces.domain.data.LatLng

class MapViewClickListener(val fragment: CommercesMapFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Blocks repeat taps while the search runs; its result, empty or not, makes the
                // button clickable again.
                view.isClickable = false
                // Shows the loading text until MapResultsHandler action 0 sets the search label
                // back.
                fragment.binding.btnSearch.setPLXButtonText(fragment.getString(R.string.loading))
                // Publishes the centre of the camera as the app's own LatLng type, built from the
                // Google camera target's latitude and longitude.
                fragment.sharedViewModel.locationLiveData.value =
                    LatLng(fragment.map.cameraPosition.target.latitude, fragment.map.cameraPosition.target.longitude)
            }
            else -> {
                // The parent must be a CommercesFragment, or the cast throws.
                val parentFragment = fragment.parentFragment as CommercesFragment
                parentFragment.changeFragment(CommercesFragment.CommerceFragmentSelected.LIST)
            }
        }
    }
}

/*
 * Acts as a one-argument callback whose work is fixed by the mode given at construction. It either
 * requests the promoted detail of a store for the current location, or it mounts a hub list
 * fragment over the received items inside the fragment's content view.
 */
package com.brisavik.commerces.fragments

import com.jalsadex.views.show
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.classes.ListNav
import com.brisavik.repository.commerces.data.model.response.CommercePromotedResponse

/**
 * Mode 0 loads the promoted detail of a store for the current location;
 * any other mode shows the received list in the content container.
 */
class PromotionsCallback(
    private val fragment: CommercesPromotionListFragment,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Precondition: in mode 0 the value must be a DataPromoted, since any other type
                // throws ClassCastException here.
                value as CommercePromotedResponse.DataPromoted
                val location = fragment.sharedViewModel.locationLiveData.value
                // With no location yet, the request is skipped.
                if (location != null) {
                    fragment.onlinePromotedViewModel.fetchCommercesPromotedDetail(
                        location,
                        200,
                        value.affiliate_stores.affiliate_id
                    )
                }
            }

            else -> {
                // A null list does nothing, and the content view stays as it was.
                val list = value as List<*>?
                list?.let {
                    fragment.binding.run {
                        content.show()
                        val navigate = CommercesHubListFragment.newInstance(
                            commerce = ListNav(list as List<CommerceItem?>, null),
                            type = null
                        )
                        val idOfFrame = content.id
                        fragment.navigateContract = navigate
                        // Replace drops any fragment already in the container, so repeated results
                        // swap the list instead of stacking.
                        fragment.childFragmentManager.beginTransaction()
                            .replace(idOfFrame, navigate, null)
                            .commit()
                    }
                }
            }
        }
    }

}

/*
 * Turns each market place state into screen updates and reports entry clicks to analytics. The
 * state callback picks one random entry with priority "1" for the featured card and fills the
 * fragment's adapter with the remaining entries. It then logs views and navigates to the error or
 * empty destination. The click callback passes the entry to the fragment's handler and then logs a
 * click event.
 */
package com.drabenor.delivery.market_place.fragments

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.drabenor.delivery.R
import com.drabenor.delivery.market_place.viemodels.MarketPlaceState
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.jalsadex.views.show
import com.brisavik.repository.marketplace.responses.MarketPlaceResponse

class MarketPlaceListCallback(private val fragment: MarketPlaceListFragment) : (MarketPlaceState) -> Unit {
    override fun invoke(state: MarketPlaceState) {
        state.places?.let { places ->
            if (places.isNotEmpty()) {
                // Only entries whose priority equals "1" can be featured; if there are none, no
                // entry is featured and the card's visibility is left unchanged.
                val randomPriorityOne = places.filter { it.priority == "1" }.randomOrNull()
                if (randomPriorityOne != null) {
                    fragment.binding.marketOne.root.show()
                    fragment.binding.marketOne.container.setOnClickListener {
                        fragment.handleEntryClick(
                            randomPriorityOne
                        )
                    }
                    fragment.binding.marketOne.title.text = randomPriorityOne.title
                    Glide.with(fragment.requireActivity())
                        .load(randomPriorityOne.logo?.url ?: "")
                        .into(fragment.binding.marketOne.icon)
                }


                // Filtering by uid keeps the featured entry out of the list. For example, 20
                // places with one featured entry leave 19, and only indices 0 to 14 get view logs.
                // Any other entry that shares that uid is dropped too.
                val finalList = if (randomPriorityOne == null) places else places.filter { it.uid != randomPriorityOne.uid }
                // Views are logged for at most the first 15 entries
                if (finalList.size <= 15) {
                    finalList.onEachIndexed { index, entry ->
                        MarketPlaceListFragment.logExternalServiceView(index, entry)
                    }
                } else if (finalList.size > 15) {
                    finalList.take(15).onEachIndexed { index, entry ->
                        MarketPlaceListFragment.logExternalServiceView(index, entry)
                    }
                }
                // The adapter's items are replaced rather than merged, so each non-empty state
                // resets every row.
                fragment.adapter.items.clear()
                fragment.adapter.items.addAll(finalList)
                fragment.adapter.notifyDataSetChanged()
            }
        }
        // Error and empty are checked separately from the list update; a state with neither places
        // nor error, such as loading, changes nothing here.
        if (state.error != null) {
            fragment.findNavController()
                .navigate(R.id.action_marketPlaceFragmentList_to_marketPlaceErrorFragment)
        }

        // An empty list skips the block above, so the adapter keeps its previous rows, and the
        // user is sent to the empty screen instead.
        if (state.places?.isEmpty() == true) {
            fragment.findNavController()
                .navigate(R.id.action_marketPlaceFragmentList_to_marketPlaceEmptyFragment)
        }
    }
}

class MarketPlaceEntryClickCallback(private val fragment: MarketPlaceListFragment) : (MarketPlaceResponse.Entry) -> Unit {
    override fun invoke(entry: MarketPlaceResponse.Entry) {
        // The fragment's handler runs before the analytics event, and null fields are logged as
        // empty strings so every key is always present in the bundle.
        fragment.handleEntryClick(entry)
        val title = entry.title ?: ""
        val action = entry.accion_ ?: ""
        val gridPosition = entry.position?.toString() ?: ""
        val priority = entry.priority ?: ""
        Firebase.analytics.logEvent(
            "click_external_service",
            bundleOf(
                "external_service_name" to title,
                "external_service_action" to action,
                "external_service_gridPosition" to gridPosition,
                "external_service_priority" to priority
            )
        )
    }
}

package com.brisavik.products.fragments.mexico.cards

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.brisavik.products.R

/** Navigation out of the pending card page: the search for the card's pending payment. */
object PendingCardFragmentDirections {
    fun pendingCardToSearch(query: Int, card: Parcelable): NavDirections = object : NavDirections {
        override val actionId = R.id.pendingCardToSearch
        override val arguments = bundleOf("query" to query, "card" to card)
    }
}

/*
 * Routes a click on a DeliveryMainFragment view to one reaction, chosen by the action number given
 * when the listener is created, so a single class can back several buttons.
 */
package com.drabenor.delivery.fragments.main

import android.view.View
import com.drabenor.delivery.R
import com.jalsadex.views.hide

/**
 * Click handler for the views of [DeliveryMainFragment]; [action] selects the reaction.
 */
class DeliveryMainClickListener(
    private val mainFragment: DeliveryMainFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        mainFragment.apply {
            when (action) {
                0 -> requireActivity().onBackPressed()
                // Sets enabled to the opposite of enabledState; nothing happens while enabledState
                // holds no value.
                1 -> viewModel.apply { enabledState.value?.let { enabled.value = !it } }
                2 -> {
                    // The delivery flag is cleared and the search view is emptied without
                    // submitting the query before navigating to the category filter.
                    viewModel.deliveryFlag.value = ""

                    binding.homeBarLayout.searchCommerce.apply {
                        clearFocus()
                        setQuery("", false)
                    }

                    navigateTo(R.id.categoryFilter)
                }
                3 -> navigateTo(R.id.cartFragment)
                else -> binding.messageCard.root.hide()
            }
        }
    }
}

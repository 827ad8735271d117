/*
 * Runs delayed work for DeliveryMainFragment, chosen by caseIndex. It hides views shown earlier by
 * DeliveryMainObserver or pushes the search query into the view model.
 */
package com.drabenor.delivery.fragments.main

import com.jalsadex.views.hide

class DeliveryMainRunnable (
    private val fragment: DeliveryMainFragment,
    private val caseIndex: Int,
) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 ->{
                fragment.binding.success.hide()
            }
            1 -> {
                fragment.binding.messageCard.root.hide()
            }
            else ->{
                // Every index other than 0 and 1 lands here.
                fragment.viewModel.deliveryFlag.setValue(fragment.searchQuery)
            }
        }
    }
}

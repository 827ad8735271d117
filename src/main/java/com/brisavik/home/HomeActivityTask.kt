/*
 * Runs one of four actions on a HomeActivity, chosen by type: 0 fetches carousel items for the
 * locale and validateCountry() result, 1 shows the rate-us dialog, 2 ends refreshing and shows
 * products, and anything else hides the loading container.
 */
package com.brisavik.home

import com.jalsadex.views.hide
import com.brisavik.repository.products.LocaleApp
import com.brisavik.repository.validateCountry

class HomeActivityTask(private val activity: HomeActivity, private val type: Int) : Runnable {
    override fun run() {
        when(type){
            0 ->{
                activity.homeViewModel.fetchCarouselItems(
                    LocaleApp.getLocale(
                        activity
                    ), activity.validateCountry()
                )
            }
            1 ->{
                activity.showRateUsDialog()
            }
            2 ->{
                activity.refreshProducts.isRefreshing = false
                activity.showProducts()
            }
            else ->{
                activity.containerLoading.hide()
            }
        }
    }
}

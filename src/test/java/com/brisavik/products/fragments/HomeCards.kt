package com.brisavik.products.fragments

import androidx.lifecycle.ViewModelProvider
import com.brisavik.home.HomeActivity
import com.brisavik.products.model.ProductItem
import com.brisavik.products.model.ProductViewState
import com.brisavik.products.viewmodel.ProductsViewModel
import com.brisavik.repository.await
import org.robolectric.Robolectric
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Home (for a signed-in user) once its card loads are over. Home loads the cards when the pager resumes, and again when
 * the general settings and the ad arrive; a load publishes its list, then again with the cards' info and once all its
 * balances are in (an older load's then publishes the list shown), and each publish rebuilds the pager's pages. So the
 * pages stay once every load started has published and each card of each load has its balance.
 */
fun startHomeCards(): HomeActivity {
    val start = Robolectric.buildActivity(HomeActivity::class.java).create()
    val cards = ViewModelProvider(start.get())[ProductsViewModel::class.java]
    val seen = Collections.newSetFromMap(IdentityHashMap<ProductItem, Boolean>())
    var started = 0
    var published = 0
    cards.noProductsLiveData.observeForever { if (it == false) started++ }
    cards.productsLiveData.observeForever { list -> if (list.isNotEmpty() && list[0] !in seen) published++; seen.addAll(list) }
    val home = start.start().postCreate(null).resume().visible().get()
    await {
        home.homeViewModel.run { adSplash.value != null && generalSettings.value != null } && published == started &&
            seen.none { it.viewState == ProductViewState.Loading }
    }
    return home
}

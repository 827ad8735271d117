package com.brisavik.products.fragments

import android.graphics.Rect
import android.view.View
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

/** The pairs of [views] that are shown and drawn over each other, by their ids (none once each has its place). */
fun overlaps(vararg views: View): List<String> {
    val shown = views.filter { it.isShown && it.width > 0 && it.height > 0 }
        .map { v -> IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } to v }
    return shown.flatMapIndexed { i, (a, va) ->
        shown.drop(i + 1).filter { (b, _) -> Rect.intersects(a, b) }
            .map { (_, vb) -> va.resources.getResourceEntryName(va.id) + "/" + vb.resources.getResourceEntryName(vb.id) }
    }
}

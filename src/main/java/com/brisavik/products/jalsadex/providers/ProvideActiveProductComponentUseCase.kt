/*
 * Exposes the active product card as a product component by passing getRootView through to a card
 * use case that it owns.
 */
package com.brisavik.products.jalsadex.providers

import android.view.View
import com.brisavik.products.jalsadex.interfaces.ProvideProductComponentUseCase

class ProvideActiveProductComponentUseCase : ProvideProductComponentUseCase {

    /**
     * The card's binding is lateinit, so productCardUseCase.inflateBinding must be called before
     * getRootView here.
     */
    val productCardUseCase = ProvideJalsadexActiveProductCardUseCase()

    override fun getRootView(): View = productCardUseCase.getRootView()
}

/*
 * Contract for turning a card's status string into the list of option buttons shown for that card.
 */
package com.brisavik.products.hu

import com.brisavik.products.fragments.ProductsFragmentObserver
import com.brisavik.products.model.ButtonIconAction

interface OptionsCard {
    fun getButtons(status: String, observer: ProductsFragmentObserver): ArrayList<ButtonIconAction>
}

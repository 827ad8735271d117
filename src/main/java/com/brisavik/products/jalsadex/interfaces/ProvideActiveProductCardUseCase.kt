/*
 * Marks a view provider as the active product card, adding nothing to ProvideViewInterface.
 */
package com.brisavik.products.jalsadex.interfaces

import com.brisavik.uiComponents.interfaces.ProvideViewInterface

interface ProvideActiveProductCardUseCase : ProvideViewInterface {
}

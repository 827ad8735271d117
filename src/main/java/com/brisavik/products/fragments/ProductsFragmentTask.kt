/*
 * Runs one of two fragment tasks chosen by mode: mode 0 navigates home, and any other mode posts a
 * completed 200 result to the activation result data.
 */
package com.brisavik.products.fragments

import com.jalsadex.utils.NavigationHelper
import com.jalsadex.utils.formats.Result

class ProductsFragmentTask(private val fragment: ProductsFragment, private val mode: Int): () -> Unit {

    override fun invoke() {
        when(mode) {
            0 -> NavigationHelper.navigateToHome(fragment.requireContext(), null)
            else -> fragment.productsViewModel.activationResultLiveData.value = Result.Complete("200")
        }
    }
}

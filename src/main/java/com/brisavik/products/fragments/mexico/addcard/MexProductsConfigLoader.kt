/*
 * Resolves a product code to a MexCardType. It emits Loading first, then either stores the match
 * in the view model's cardType and emits GetProductConfigSuccessfully, or emits Error when no code
 * matches.
 */
package com.brisavik.products.fragments.mexico.addcard

import com.brisavik.products.fragments.mexico.addcard.model.MexCardType
import kotlinx.coroutines.CoroutineScope

class MexProductsConfigLoader(
    private val viewModel: ValidateInfoMexViewModel,
    private val productCode: String
) {

    suspend fun load(coroutineScope: CoroutineScope) {
        viewModel.viewStates.value = ValidateInfoMexViewState.Loading
        // If several entries share the code, the first one wins; on no match, cardType keeps its
        // earlier value.
        val product = MexCardType.all.firstOrNull { it.code == productCode }
        if (product != null) {
            viewModel.cardType = product
            viewModel.viewStates.value = ValidateInfoMexViewState.GetProductConfigSuccessfully
        } else {
            viewModel.viewStates.value = ValidateInfoMexViewState.Error
        }
    }
}

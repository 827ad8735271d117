/*
 * Runs the Colombian product-validation steps for ValidateProductCOFragment, each chosen by a
 * fixed callbackAction. Action 0 requests a valid access token with FetchProductsCallback and
 * observes listProductsResponse with action 2 and validationFailure with action 3. Any action
 * outside 0..3 stores the product type of the card being updated, and action 2 uses that type to
 * pick a validation form from the points of sale. Action 3 then navigates on that form value, and
 * action 1 shows an error dialog for a Throwable. productType must be set before the product list
 * arrives, or action 2 falls back to 0.
 */
package com.brisavik.products.fragments.changeCardStatusCO

import androidx.navigation.fragment.findNavController
import com.jalsadex.utils.error.ErrorConverter
import com.jalsadex.utils.error.ErrorDialogValidation
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.products.R
import com.brisavik.products.activitys.UpdateCardStatusCOActivity
import com.brisavik.repository.auth.responses.ColombiaGetListProductsResponse
import com.brisavik.repository.auth.responses.ColombiaUserProductsResponse

class ValidateProductCallback(val fragment: ValidateProductCOFragment, val callbackAction: Int) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        if (callbackAction == 0) {
            fragment.apply {
                val position = input as Int?
                JalsadexConnectHelper.getInstance(requireContext())
                    .getValidAccessToken(FetchProductsCallback(fragment))
                // Each run of action 0 registers new observer instances. They are tied to
                // viewLifecycleOwner, so they stop with the fragment's view.
                viewModel.listProductsResponse.observe(
                    viewLifecycleOwner,
                    ValidateProductCallback(this, 2)
                )
                viewModel.validationFailure.observe(
                    viewLifecycleOwner,
                    ValidateProductCallback(this, 3)
                )
            }
        }
        if (callbackAction == 1) {
            // A non-null cast, so null input throws.
            val throwable = input as Throwable
            ErrorDialogValidation.showErrorDialog(
                ErrorConverter.convertError(throwable),
                fragment.requireContext(),
                null
            )
        }
        if (callbackAction == 2) {
            fragment.viewModel.run {
                val response = input as ColombiaGetListProductsResponse
                var matched = false
                // Picks the validation form of the point of sale matching the selected product type
                response
                    .listPointOfSales
                    .forEach {
                        // productType is set by the default branch. While it is null, nothing
                        // matches.
                        val productType = this.productType.value
                        if (!matched && productType != null && it.idProduct == productType) {
                            // Only the first matching point of sale, in list order, is passed to validationFailure.
                            matched = true
                            validationFailure.setValue(it.validationForm)
                        }
                    }
                // With no match and no earlier value, validationFailure becomes 0, which action 3
                // routes to the change-PIN screen. An earlier value is kept as it is.
                if (validationFailure.value == null) {
                    validationFailure.setValue(0)
                }
            }
        }
        if (callbackAction == 3) {
            fragment.apply {
                val position = input as Int?
                if (position != 0) {
                    if (viewModel.colombiaUserProductsResponse.value?.gastosPassTyC == 2) {
                        findNavController().navigate(
                            R.id.action_validateProductFragment_to_activateGastoPassFormFragment,
                            null
                        )
                    } else {
                        findNavController().navigate(
                            R.id.action_validateProductFragment_to_changePinCOFragment,
                            null
                        )
                    }
                } else {
                    findNavController().navigate(
                        R.id.action_validateProductFragment_to_changePinCOFragment,
                        null
                    )
                }
            }
        }
        if (callbackAction < 0 || callbackAction > 3) {
            val response = input as ColombiaUserProductsResponse
            val viewModel = fragment.viewModel
            // cardId is read from UpdateCardStatusCOActivity itself, not from an instance, so it
            // must be set before this callback runs.
            val cardId = UpdateCardStatusCOActivity.cardId
            // Stores the product type of the card being updated
            response.products.forEach { product ->
                if (product.cardId.compareTo(cardId) == 0) {
                    viewModel.productType.setValue(product.IdTypeProduct)
                }
            }
        }
    }
}

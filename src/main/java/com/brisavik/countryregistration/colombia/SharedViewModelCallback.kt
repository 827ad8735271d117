/*
 * Adapts a callback into shared view model updates. Only SIGNUP_SUCCESS does anything, ending
 * loading and setting productsState to true, and the value passed in is never read.
 */
package com.brisavik.countryregistration.colombia

import com.brisavik.countryregistration.colombia.viewmodel.ColombiaRegistrationSharedViewModel

class SharedViewModelCallback(
    private val viewModel: ColombiaRegistrationSharedViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    object Type {
        const val SIGNUP_SUCCESS = 0
    }

    override fun invoke(value: Any?) {
        when (mode) {
            Type.SIGNUP_SUCCESS ->{
                viewModel.loading.value = false
                viewModel.productsState.value = true
            }

            else->{
                // Failures are ignored
            }
        }
    }

}

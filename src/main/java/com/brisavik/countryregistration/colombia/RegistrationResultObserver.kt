/*
 * Observes registration outcomes for the Colombian form, with the public constructor chosen fixing
 * the mode by argument order. In the failure mode, the emitted value is ignored: loading is turned
 * off and the form navigates to the registration error screen. In the other mode, a true flag
 * hides the form and sends the activity home. A false flag shows the form and requests a valid
 * access token with a DataMasterCallback bound to the shared view model.
 */
package com.brisavik.countryregistration.colombia

import androidx.navigation.fragment.findNavController
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.countryregistration.colombia.viewmodel.ColombiaRegistrationSharedViewModel
import com.brisavik.countryregistration.colombia.viewmodel.DataMasterCallback

/**
 * Both public constructors take the same two types, so swapping the argument order silently swaps
 * the behaviour.
 */
class RegistrationResultObserver private constructor(
    private val fragment: ColombiaRegistrationFormFragment,
    private val viewModel: ColombiaRegistrationSharedViewModel,
    private val mode: Int
) : (Any?) -> Unit {

    // Handles the registered-state flag
    constructor(
        fragment: ColombiaRegistrationFormFragment,
        viewModel: ColombiaRegistrationSharedViewModel
    ) : this(fragment, viewModel, 1)

    // Handles a failed request
    constructor(
        viewModel: ColombiaRegistrationSharedViewModel,
        fragment: ColombiaRegistrationFormFragment
    ) : this(fragment, viewModel, 0)

    override fun invoke(it: Any?) {
        when (mode) {
            (0) ->{
                viewModel.loading.value = false
                fragment.findNavController().navigate(com.brisavik.countryregistration.R.id.action_colombiaRegistrationFormFragment_to_registrationErrorFragment, null)
            }

            else->{
                if (it as Boolean) {
                    fragment.binding.root.hide()
                    (fragment.activity as ColombiaLoginActivity).navigateToHome()
                } else {
                    fragment.binding.root.show()
                    JalsadexConnectHelper.getInstance(fragment.requireContext())
                        .getValidAccessToken(DataMasterCallback(viewModel))
                }
            }
        }
    }

}

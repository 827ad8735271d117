/*
 * Routes each ChileUserVerifierState from the verifier view model into its fragment: the observer
 * only forwards, and the fragment extension acts on the state's fields. A card result either
 * clears preferences and shows a no-benefit dialog, opens product selection, or saves the card and
 * goes home.
 */
package com.brisavik.countryregistration.chile.verifier

import android.net.Uri
import androidx.core.content.edit
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer
import com.jalsadex.utils.NavigationHelper
import com.jalsadex.utils.browser.CustomTabBrowserProvider
import com.jalsadex.utils.error.ErrorConverter
import com.jalsadex.utils.error.ErrorDialogValidation
import com.jalsadex.utils.uiState.ChileCardStatus
import com.jalsadex.views.AlertBrisavikDialogView
import com.brisavik.countryregistration.R
import com.brisavik.repository.preferences.BrisavikUserPreferences

/**
 * Hands each new state of the verifier to its fragment.
 */
class ChileUserVerifierCallback(private val fragment: ChileUserVerifierFragment) :
    Observer<ChileUserVerifierState> {
    override fun onChanged(value: ChileUserVerifierState) = fragment.onUiStateChanged(value)
}

/**
 * Reacts to a new [ChileUserVerifierState] of the verifier screen.
 */
fun ChileUserVerifierFragment.onUiStateChanged(state: ChileUserVerifierState) {
    with(state) {
        // These checks aren't exclusive; a state with several fields set triggers each action, in
        // this order.
        if (goToNewUserFlow) {
            CustomTabBrowserProvider.openInCustomTab(
                launcher,
                Uri.parse("https://consumidores.example/connect/account/verify?platform=oneapp")
            )
        }
        this.error?.let {
            val error = ErrorConverter.convertError(it)
            // The lambda given to the dialog pops the verifier off the navigation back stack.
            ErrorDialogValidation.showErrorDialog(error, requireContext()) {
                findNavController().popBackStack()
            }
        }
        handleSuccess(state)
    }
}

private fun ChileUserVerifierFragment.handleSuccess(state: ChileUserVerifierState) {
    state.cardType?.let {
        // NO_CARD clears the stored acceptance and all other preferences before the dialog; its
        // button runs NavigationAction with this fragment and index 0.
        if (it == ChileCardStatus.NO_CARD) {
            BrisavikUserPreferences(requireContext()).setAccepted(false)
            BrisavikUserPreferences(requireContext()).clearAll()
            AlertBrisavikDialogView(
                requireContext(),
                title = "Actualmente  no cuentas con beneficio vigente",
                description = "",
                iconRes = com.jalsadex.ui.R.drawable.ic_error_desktop
            ).show(
                positiveText = "Volver",
                onPositive = NavigationAction(this, 0)
            )
        } else {
            // commit = true writes synchronously, so CL_CARD is stored before any navigation below
            // starts.
            BrisavikUserPreferences(requireContext()).edit(commit = true) { putString("CL_CARD", it.name) }
            // BOTH_CARD leaves the choice to the product selection screen; a single card is stored
            // as selected and marked accepted right away.
            if (it == ChileCardStatus.BOTH_CARD) {
                findNavController().navigate(R.id.goToChileProductSelectionFragment)
            } else {
                BrisavikUserPreferences(requireContext()).setSelectedCard(it)
                BrisavikUserPreferences(requireContext()).setAccepted(true)
                NavigationHelper.navigateToHome(requireContext(), null)
            }
        }
    }
}

/*
 * Implements a one-argument function so it can be passed where a callback is expected, and the
 * branch it runs is fixed by the type given at construction. The user-info branch stores each
 * field in shared preferences through a new BrisavikUserPreferences each time, encrypting all but
 * the given name, which goes through saveGivenName. It then hands the same values to the fragment.
 * The state branch first shows or hides the fragment's loading dialog, then opens an error dialog
 * or navigates to the confirmation screen.
 */
package com.brisavik.products.fragments.mexico.addcard

import androidx.navigation.fragment.findNavController
import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.views.R as Rviews
import com.brisavik.repository.auth.responses.UserInfoConnectResponse
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment

/**
 * Type 0 stores the received user info and hands it to the fragment;
 * any other type renders a [ValidateInfoMexViewState].
 */
class ValidateInfoMexCallback(
    private val fragment: ValidateInfoMexFragment,
    private val type: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if a type-0 callback receives anything else,
                // so the type must match what the caller sends.
                val response = value as UserInfoConnectResponse
                with(BrisavikUserPreferences(fragment.requireContext())) {
                    // Each block calls ensureInitialized before reaching sharedPref, and commit
                    // writes synchronously, so each field is stored before the next block runs.
                    ensureInitialized()
                    sharedPref.edit().putString("SU-uE", EncryptionHelper.encrypt(response.email)).commit()
                }
                BrisavikUserPreferences(fragment.requireContext()).saveGivenName(response.given_name ?: "")
                with(BrisavikUserPreferences(fragment.requireContext())) {
                    ensureInitialized()
                    sharedPref.edit()
                        .putString("SU-uFN", EncryptionHelper.encrypt(response.family_name ?: "")).commit()
                }
                with(BrisavikUserPreferences(fragment.requireContext())) {
                    ensureInitialized()
                    sharedPref.edit()
                        .putString("SU-BIRT", EncryptionHelper.encrypt(response.birthdate ?: "")).commit()
                }
                with(BrisavikUserPreferences(fragment.requireContext())) {
                    ensureInitialized()
                    sharedPref.edit()
                        .putString("SU-pN", EncryptionHelper.encrypt(response.phone_number ?: "")).commit()
                }
                // The fragment gets the plain values, with null fields turned into empty strings
                // just as they were stored.
                fragment.bindUserInfo(
                    response.email,
                    response.given_name ?: "",
                    response.family_name ?: "",
                    response.birthdate ?: "",
                    response.phone_number ?: ""
                )
            }

            else -> {
                val state = value as ValidateInfoMexViewState
                // Every state other than Loading hides the dialog before its own handling, so the
                // error dialog or navigation never happens under the loader.
                val isLoading = state is ValidateInfoMexViewState.Loading
                with(fragment.loadingDialog) {
                    if (isLoading) {
                        showTransparentLoadDialog(fragment.parentFragmentManager)
                    } else {
                        hide()
                    }
                }
                // Loading needs nothing more here because the dialog was already shown above.
                when (state) {
                    is ValidateInfoMexViewState.Loading -> Unit

                    is ValidateInfoMexViewState.Error -> {
                        // Only the general error title is shown; the message is empty.
                        FullSizeErrorDialogFragment.newInstance(
                            title = fragment.resources.getString(Rviews.string.panama_registration_generalError_subTitle),
                            message = ""
                        ).show(fragment.requireActivity().supportFragmentManager, "TAG")
                    }

                    is ValidateInfoMexViewState.GetProductConfigSuccessfully -> {
                        // Passes the card number, product code and flow id from this screen's
                        // navigation arguments, with the card type held in the view model.
                        fragment.findNavController().navigate(
                            ValidateInfoMexFragmentDirections.goToConfirmationMexFragment(
                                fragment.args.pan,
                                fragment.args.productCode,
                                fragment.args.idProductFlow,
                                fragment.viewModel.cardType

                            )
                        )
                    }
                }
            }
        }
    }
}

/*
 * Drives the favorite-recipient screen by turning values observed from view models and adapters
 * into screen actions, with the constructor's kind choosing the behavior. Kind 0 receives a
 * FavoriteRecipientUiState: it shows or hides the loading dialog, posts an error screen, or builds
 * the favorites list. After a successful listing it registers two more instances of itself on the
 * new adapter. Kind 1 handles the adapter's events by opening a delete confirmation. Kind 2
 * handles the adapter's selection by enabling the next button and storing the favorite.
 */
package com.brisavik.transfer.fragments.favoriteRecipient

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.design.system.components.button.PLXButtonStyle
import com.brisavik.repository.transfer.data.model.response.FavoriteTransfer
import com.brisavik.transfer.adapter.FavoriteAdapter
import com.brisavik.transfer.fragments.TransferConfirmFragment
import com.brisavik.uiComponents.modals.dialogs.CustomDialog

/**
 * kind 0: renders a [FavoriteRecipientUiState],
 * kind 1: asks to delete the given favorite,
 * otherwise: selects the given favorite.
 */
class FavoriteRecipientCallback(val fragment: FavoriteRecipientFragment, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as FavoriteRecipientUiState
                if (result is FavoriteRecipientUiState.Loading) {
                    // A Loading state hides the dialog if it is already showing, and shows it
                    // otherwise, including when no dialog has been created yet.
                    if (fragment.loadingDialog.dialog != null) {
                        if (fragment.loadingDialog.dialog == null || fragment.loadingDialog.dialog!!.isShowing) {
                            fragment.loadingDialog.hide()
                        } else
                            fragment.loadingDialog.show(
                                fragment.parentFragmentManager,
                                "TransparentLoad"
                            )
                    } else
                        fragment.loadingDialog.show(
                            fragment.parentFragmentManager,
                            "TransparentLoad"
                        )
                } else {
                    // Every state other than Loading hides the dialog.
                    fragment.loadingDialog.hide()
                }
                if (result is FavoriteRecipientUiState.Error) {
                    // The fragment placed in transferViewModel.loading is a
                    // TransferConfirmFragment built from the generic error texts and the security
                    // illustration.
                    fragment.transferViewModel.loading.value = TransferConfirmFragment.newInstance(
                        fragment.getString(com.jalsadex.views.R.string.error_generic),
                        fragment.getString(com.jalsadex.views.R.string.error_generic_desc),
                        com.design.system.illustrations.R.drawable.plx_illus_security_on, true
                    )
                } else if (result is FavoriteRecipientUiState.FavoritesListedSuccessfully) {
                    fragment.binding.favoriteList.layoutManager =
                        LinearLayoutManager(fragment.requireContext())
                    // A new adapter is built from the listed favorites each time this state
                    // arrives, and it replaces the fragment's adapter.
                    fragment.adapter = FavoriteAdapter(fragment.requireContext(), result.list)
                    fragment.binding.favoriteList.adapter = fragment.adapter
                    // Copies a favorite chosen earlier into the new adapter so the selection
                    // survives a reload.
                    if (fragment.transferViewModel.favoriteTransfer.value != null) {
                        fragment.adapter.selectedFavorite.value =
                            fragment.transferViewModel.favoriteTransfer.value
                    }

                    // Adapter events are delete requests and go to kind 1.
                    fragment.adapter.events.observe(
                        fragment.viewLifecycleOwner,
                        Observer<Any?>(FavoriteRecipientCallback(fragment, 1))
                    )

                    // Selection changes go to kind 2. An observer added after a value is set
                    // receives that value, so a restored favorite also enables the button.
                    fragment.adapter.selectedFavorite.observe(
                        fragment.viewLifecycleOwner,
                        Observer<Any?>(FavoriteRecipientCallback(fragment, 2))
                    )
                }
            }

            1 -> {
                val favoriteTransfer = value as FavoriteTransfer
                // The favorite is stored on the favorite view model because the dialog's accept
                // action takes no arguments.
                fragment.favoriteViewModelProvider.value.selectedFavorite = favoriteTransfer

                val data: Bundle = bundleOf(
                    "BACKGROUND_COLOR" to com.design.system.core.R.color.PLXColorPalette_VeryYellow_One,
                    "ICON" to com.design.system.core.R.drawable.plx_ic_warning_filled,
                    "TITLE" to fragment.getString(com.jalsadex.views.R.string.delete_favorite),
                    "MESSAGE" to fragment.getString(com.jalsadex.views.R.string.delete_favorite_desc),
                    "BUTTON_ACCEPT_TEXT" to fragment.getString(com.jalsadex.views.R.string.delete),
                    "BUTTON_CANCEL_TEXT" to fragment.getString(com.jalsadex.views.R.string.cancel)
                )
                val customDialog = CustomDialog()
                // Accepting runs FavoriteRecipientDeleteAction kind 0, which starts the deletion.
                customDialog.onClickListener = FavoriteRecipientDeleteAction(fragment, 0)
                customDialog.arguments = data
                customDialog.show(fragment.requireActivity().supportFragmentManager, "DeleteFavorite")
            }

            else -> {
                val favoriteTransfer = value as FavoriteTransfer
                // The next button is enabled only once a favorite is selected.
                fragment.binding.buttonNext1.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                fragment.transferViewModel.favoriteTransfer.value = favoriteTransfer

            }
        }
    }
}

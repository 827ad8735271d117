/*
 * Handles the reply to a card status change. When the reply has a new card status, it asks
 * ProductsViewModel to reload through setChangeState, then shows a dialog chosen by the requested
 * status code and the country. The block dialog takes its text from the view model's
 * selectedAction, so fetchProductActions must have filled it for those texts to apply. Every
 * success clears the view model's loading flag, and failures set its error LiveData instead.
 */
package com.brisavik.products.viewmodel

import android.content.Context
import androidx.work.impl.DispatchedAction
import com.jalsadex.utils.error.ErrorConverter
import com.jalsadex.views.R
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.products.alert.AlertProductDialogView
import com.brisavik.repository.isMexico
import com.brisavik.repository.isPeru
import com.brisavik.repository.isSpecialCountry
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.products.model.responses.ChangeStatusResponse
import io.reactivex.observers.DisposableSingleObserver

/**
 * newStatusRequest is the status code that was asked for, and only it picks the dialog. The status
 * in the reply only decides whether the change counts as done.
 */
class ChangeStateObserver(
    private val productsViewModel: ProductsViewModel,
    private val context: Context,
    private val jalsadexConnectHelper: JalsadexConnectHelper,
    private val productConsumerId: String,
    private val newStatusRequest: String
) : DisposableSingleObserver<ChangeStatusResponse>() {
    /**
     * setValue must run on the main thread. The converted server error is published for the screen
     * alongside the load-error flag.
     */
    override fun onError(e: Throwable) {
        productsViewModel.loadErrorLiveData.setValue(true)
        productsViewModel.loadingLiveData.setValue(false)
        productsViewModel.changeErrorLiveData.setValue(ErrorConverter.convertError(e))
    }

    override fun onSuccess(value: ChangeStatusResponse) {
        // A reply without newCardStatus counts as a failed load. It skips both the reload and any
        // dialog.
        if ( value.newCardStatus != null ) {
            productsViewModel.setChangeState(
                context,
                jalsadexConnectHelper,
                BrisavikUserPreferences(context).getUserIdentifier(),
                BrisavikUserPreferences(context).getSurname(),
                productConsumerId
            )
            // Only "A", and "B" in the three listed countries, show a dialog. Any other code only
            // triggers the reload.
            if (newStatusRequest == "A") {
                AlertProductDialogView(
                    imageRes = com.jalsadex.ui.R.drawable.ic_women_office,
                    context = context,
                    title = context.getString(R.string.tarject_active),
                    description = context.getString(R.string.tarject_desc_active)
                ).showAlert(context.getString(R.string.continue_string))
            }
            else if ( newStatusRequest == "B" && (isPeru() || isMexico() || isSpecialCountry())){
                productsViewModel.cardBlockedLiveData.setValue(true)
                // These defaults come from resources. Each is replaced below only by a non-empty
                // field of the content entry, so an empty or null entry field keeps the resource
                // text.
                var blockTitle = context.getString(com.brisavik.products.R.string.blocked_card)
                var blockMessage = context.getString(com.brisavik.products.R.string.card_blocked_successfully)
                var blockButton = context.getString(R.string.continue_string)
                val action = productsViewModel.selectedAction
                action?.block_card?.let { blockCard ->
                    if (!blockCard.title.isNullOrEmpty()) {
                        blockTitle = blockCard.title ?: ""
                    }
                    if (!blockCard.description.isNullOrEmpty()) {
                        blockMessage = blockCard.description ?: ""
                    }
                    if (!blockCard.button.isNullOrEmpty()) {
                        blockButton = blockCard.button ?: ""
                    }
                }
                // In Mexico the confirmation texts are applied after block_card. A non-empty
                // confirmation field therefore wins over both the default and block_card.
                if (isMexico()) {
                    val confirmation = productsViewModel.selectedAction
                    confirmation?.block_card_confirmation?.let { blockCard ->
                        if (!blockCard.title.isNullOrEmpty()) {
                            blockTitle = blockCard.title ?: ""
                        }
                        if (!blockCard.description.isNullOrEmpty()) {
                            blockMessage = blockCard.description ?: ""
                        }
                        if (!blockCard.button.isNullOrEmpty()) {
                            blockButton = blockCard.button ?: ""
                        }
                    }
                }
                // Tapping the button runs a DispatchedAction built with this context.
                AlertProductDialogView(
                    imageRes = R.drawable.ic_brisavik_security,
                    context = context,
                    title = blockTitle,
                    description = blockMessage
                ).showAlert(blockButton, action = { DispatchedAction(context, 26)() })
            }
        } else {
            productsViewModel.loadErrorLiveData.setValue(true)
        }
        // This runs for both branches, so the spinner stops whether or not the reply carried a
        // status.
        productsViewModel.loadingLiveData.setValue(false)
    }
}

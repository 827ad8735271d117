/*
 * Runs the card-option action chosen by actionId for a card held by PeruOptionsImpl, reading its
 * launcher, view model, fragment manager and cached block-card text. The return type is Unit? so
 * the change-pin branch can return null when its launcher or view model is missing, while every
 * other path returns Unit. Any id above 6 opens the product list.
 */
package com.brisavik.products.hu.options

import android.content.Intent
import com.brisavik.products.activitys.ProductListActivity
import com.brisavik.products.alert.block.peru.PeruBlockCardDialogFragment
import com.brisavik.products.viewmodel.ProductsViewModel
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse

class PeruActionRunner(private val options: PeruOptionsImpl, private val actionId: Int) : () -> Unit? {
    override fun invoke(): Unit? {

        when (actionId) {
            // Cambiar pin; yields null when the launcher or the view model is missing
            0 -> {
                val launcher = options.launcher ?: return null
                options.viewModel ?: return null
                ProductsViewModel.launchChangePin(launcher, options.card.id)
            }

            // Block card
            1 -> {
                val entry: ProductActionsResponse.Entry? = options.viewModel?.actionsResult?.value?.entries?.firstOrNull()
                // The block text is cached on options only when a first entry exists. With no
                // entries, the value cached by an earlier call stays in use, and if nothing was
                // ever cached no dialog is shown.
                entry?.let { entryMessage -> options.blockCard = entryMessage.block_card }

                options.blockCard?.let {
                    // A missing title or description becomes an empty string rather than stopping
                    // the dialog.
                    val title = it.title ?: ""
                    val description = it.description ?: ""
                    val card = options.card
                    PeruBlockCardDialogFragment().apply {
                        this.messageContent = description
                        this.title = title
                        this.card = card
                        show(options.fragmentManager, "")
                    }
                }
            }

            2 -> OptionsShared(options.fragment.requireContext(), options.card).showHideCardAlert(options.fragment)

            3 -> {
                options.onClick()
            }

            4 -> OptionsShared(options.fragment.requireContext(), options.card).showHideCardAlert(options.fragment)

            5 -> OptionsShared(options.fragment.requireContext(), options.card).showHideCardAlert(options.fragment)

            6 -> OptionsShared(options.fragment.requireContext(), options.card).showHideCardAlert(options.fragment)

            else -> {
                val intentReport = Intent(options.fragment.requireContext(), ProductListActivity::class.java)
                options.fragment.requireContext().startActivity(intentReport)
            }
        }
        return Unit
    }
}

/*
 * Shows a full-screen dialog that asks the user to accept the blocking conditions and then block
 * the displayed card. The caller must set messageContent and card before the view is created,
 * because both are read in onViewCreated. Tapping the block button shows a transparent loader and
 * hands the click to MexicoBlockCardDialogClickListener. The fragment then waits for the view
 * model's state. On success or error it hides the loader, redirects through NavigationManager and
 * dismisses itself.
 */
package com.brisavik.products.alert.block.mexico

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.design.system.components.button.PLXButtonStyle
import com.design.system.components.text.PLXTextLinkModel
import com.jalsadex.views.R
import com.brisavik.products.databinding.DialogFragmentMexicoCardBlockBinding
import com.brisavik.products.model.ProductItem
import com.brisavik.uiComponents.base.BaseDialogFragment
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MexicoBlockCardDialogFragment : Hilt_MexicoBlockCardDialogFragment<DialogFragmentMexicoCardBlockBinding>() {

    val viewModel: MexicoBlockCardViewModel by viewModels()
    /**
     * Reading this before it is assigned throws, and an empty value keeps the message text from
     * the layout.
     */
    lateinit var messageContent: String
    /**
     * Supplies the number shown on screen and the identifiers passed to the confirmation screen.
     */
    lateinit var card: ProductItem

    /**
     * One instance is shared by the click handler, stateRender and onStop, so any of them can hide
     * the loader the click showed.
     */
    val loadScreenDialog = TransparentLoadScreenDialog()

    override fun getViewBinding() = DialogFragmentMexicoCardBlockBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onStop() {
        // Hides the loader so it does not stay up when the fragment stops before a result arrives.
        loadScreenDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (messageContent.isNotEmpty()) {
            binding.lblMessage.text = messageContent
        }
        binding.lblNumberTarget.text = card.number

        binding.btnBlockCard.setOnClickListener {
            loadScreenDialog.showTransparentLoadDialog(childFragmentManager)
            // The loader is shown first and stays up until stateRender reports a result or the
            // fragment stops.
            MexicoBlockCardDialogClickListener(this, 0).onClick(it)
        }

        // The block button is only enabled once the terms are accepted
        binding.cbAcceptTerms.setOnCheckedChanged {
            if (it) {
                binding.btnBlockCard.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
            } else {
                binding.btnBlockCard.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
            }
        }

        binding.appBar.back.setOnClickListener {
            // Clears this screen's navigation entry before closing, as every exit path here does
            // for its target.
            NavigationManager.clearNavigation(NavigationManager.MEXICO_CARD_BLOCK)
            dismiss()
        }

        // Builds the sentence with the conditions phrase inserted, then makes that same phrase a
        // link to the conditions screen.
        binding.lblTerms.setPLXTextLinked(getString(R.string.accept_the, getString(R.string.blocking_conditions)))
        binding.lblTerms.setPLXTextLinkedPhrase(
            PLXTextLinkModel(
                phrase = getString(R.string.blocking_conditions),
                function = {
                    NavigationManager.clearNavigation(NavigationManager.MEXICO_BLOCKING_CONDITIONS)
                    NavigationManager.redirectToBlockingConditions(this)
                },
            ),
        )


        // Tied to the view lifecycle, so results are not rendered after the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { stateRender(it) }

    }

    /**
     * Both result states hide the loader, clear the target's navigation entry, redirect and
     * dismiss, while Loading changes nothing because the click already showed the loader.
     */
    private fun stateRender(state: MexicoBlockCardViewState) {
        when (state) {
            is MexicoBlockCardViewState.CardBlockedSuccessfully -> {
                loadScreenDialog.hide()
                NavigationManager.clearNavigation(NavigationManager.MEXICO_BLOCK_CARD_CONFIRMATION)
                NavigationManager.redirectToMexicoBlockCardConfirmation(card.number, card.processorConsumerId, card.productCode, this@MexicoBlockCardDialogFragment)
                dismiss()
            }

            is MexicoBlockCardViewState.Error -> {
                loadScreenDialog.hide()
                NavigationManager.clearNavigation(NavigationManager.MEXICO_CARD_BLOCK_ERROR)
                NavigationManager.redirectToMexicoBlockCardError(this@MexicoBlockCardDialogFragment)
                dismiss()
            }

            is MexicoBlockCardViewState.Loading -> {}
        }
    }

    companion object
}

/*
 * Shows a delete-card confirmation dialog filled from a content entry the caller assigns
 * beforehand. Its three buttons share one listener class, told apart by an integer index. The view
 * model's UI state goes to a state dispatcher while the view lives, and a loading overlay is
 * hidden on each stop.
 */
package com.brisavik.products.alert.delete

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.brisavik.products.alert.block.peru.StateDispatcher
import com.brisavik.products.databinding.DialogFragmentMexicoDeleteCardBinding
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MexicoDeleteCardDialogFragment : Hilt_MexicoDeleteCardDialogFragment<DialogFragmentMexicoDeleteCardBinding>() {

    /**
     * Must be set before the view is created, because onViewCreated reads its title, description
     * and button text; if it is unset, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var deleteCard: ProductActionsResponse.Entry.DeleteCard
    lateinit var cardId: String

    companion object

    val loadScreenDialog = TransparentLoadScreenDialog()
    val viewModel: MexicoDeleteCardViewModel by viewModels()

    override fun onStop() {
        // Hides the overlay on every stop so it does not outlive the visible dialog.
        loadScreenDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener separates delete, cancel and close by the indices 0, 1 and 2.
        binding.btnDelete.setOnClickListener(MexicoDeleteCardClickListener(this, 0))
        binding.btnCancel.setOnClickListener(MexicoDeleteCardClickListener(this, 1))
        binding.btnClose.setOnClickListener(MexicoDeleteCardClickListener(this, 2))
        binding.titleTextView.text = deleteCard.title
        binding.contentTextView.text = deleteCard.description
        binding.btnDelete.setPLXButtonText(deleteCard.button)
        viewModel.uiState.observe(viewLifecycleOwner, StateDispatcher(this, 2))
    }

    override fun getViewBinding(): DialogFragmentMexicoDeleteCardBinding {
        return DialogFragmentMexicoDeleteCardBinding.inflate(layoutInflater)
    }
}

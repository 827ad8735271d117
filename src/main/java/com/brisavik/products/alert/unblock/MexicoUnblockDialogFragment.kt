/*
 * Shows a full-screen dialog with the card's pan, gives the button and the app bar's back view
 * their click handlers, and observes the view model's uiState with a StateDispatcher. The caller
 * must assign cardId, pan, activateCard and reactiveCard before the view is created.
 * getViewBinding inflates the layout by hand and checks each required child in turn. The first
 * view it cannot find ends the lookup with a NullPointerException that names that view's resource.
 * The loading dialog is a single instance per fragment, and it is hidden whenever the fragment
 * stops.
 */
package com.brisavik.products.alert.unblock

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.design.system.components.button.PLXButton
import com.brisavik.products.R
import com.brisavik.products.alert.block.peru.StateDispatcher
import com.brisavik.products.databinding.DialogFragmentMexicoCardUnblockBinding
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MexicoUnblockDialogFragment :
    Hilt_MexicoUnblockDialogFragment<DialogFragmentMexicoCardUnblockBinding>() {

    companion object {}
    val viewModel: MexicoUnblockViewModel by viewModels()
    /**
     * Created with the fragment, so the same instance is hidden in onStop each time.
     */
    val loadingDialog: TransparentLoadScreenDialog = TransparentLoadScreenDialog()
    /**
     * These lateinit fields are set from outside; onViewCreated reads pan, and reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var cardId: String
    lateinit var pan: String
    lateinit var activateCard: ProductActionsResponse.Entry.ActivateCard
    lateinit var reactiveCard: ProductActionsResponse.Entry.ReactivateCard

    override fun onStart() {
        super.onStart()
        // Runs in onStart, after the dialog window exists; if dialog or window is null, the ?.
        // chain does nothing.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onStop() {
        loadingDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lblNumberTarget.text = pan

        binding.btnBlockCard.setOnClickListener(MexicoUnblockClickListener(this, 0))
        binding.appBar.back.setOnClickListener(MexicoUnblockClickListener(this, 1))
        viewModel.uiState.observe(viewLifecycleOwner, StateDispatcher(this, 4))
    }

    override fun getViewBinding(): DialogFragmentMexicoCardUnblockBinding {
        val view = layoutInflater.inflate(R.layout.dialog_fragment_mexico_card_unblock, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.appBar
        // Each lookup reassigns id first, so on failure id names the first missing view.
        val appBar: UICustomAppBar? = ViewBindings.findChildViewById(view, id)
        if (appBar != null) {
            id = R.id.btnBlockCard
            val btnBlockCard: PLXButton? = ViewBindings.findChildViewById(view, id)
            if (btnBlockCard != null) {
                id = R.id.imgSecurity
                // imgSecurity and lblNumberTargetMessage are checked only for presence and are not
                // passed to the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                    id = R.id.lblNumberTarget
                    val lblNumberTarget: TextView? = ViewBindings.findChildViewById(view, id)
                    if (lblNumberTarget != null) {
                        id = R.id.lblNumberTargetMessage
                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                            return DialogFragmentMexicoCardUnblockBinding(
                                view as ConstraintLayout,
                                appBar,
                                btnBlockCard,
                                lblNumberTarget
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, for example with btnBlockCard absent, id is
        // R.id.btnBlockCard and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

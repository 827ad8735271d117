/*
 * Shows a full-screen dialog for blocking a card. Callers can set its message and app-bar title
 * before the view is created. onViewCreated logs the screen, applies those texts only when they
 * are non-empty, hands the block button to PeruBlockCardClickListener and the back arrow to
 * dismiss, and sends the view model's state to StateDispatcher. getViewBinding checks that the
 * required children exist before it builds the binding.
 */
package com.brisavik.products.alert.block.peru

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.design.system.components.button.PLXButton
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.products.R
import com.brisavik.products.databinding.DialogFragmentPeruCardBlockBinding
import com.brisavik.products.model.ProductItem
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PeruBlockCardDialogFragment :
    Hilt_PeruBlockCardDialogFragment<DialogFragmentPeruCardBlockBinding>() {

    val loadScreenDialog = TransparentLoadScreenDialog()

    /**
     * Must be set before onViewCreated runs; a null or empty value keeps the text defined in the
     * layout.
     */
    var messageContent: String? = null
    var title: String? = null
    var card: ProductItem? = null
    /**
     * Scoped to this fragment, so the same instance survives configuration changes while the
     * fragment does.
     */
    val viewModel: PeruBlockCardViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // The dialog window is set up by onStart, so stretching it here makes it fill the screen.
        // If there is no dialog, the safe calls skip this step.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onStop() {
        loadScreenDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventRegistrationSingleton.logScreenView(
            "blockedCard-popup",
            "blockedCard-popup"
        )
        if (!messageContent.isNullOrEmpty()) {
            binding.lblMessage.text = messageContent
        }
        if (!title.isNullOrEmpty()) {
            binding.appBar.title.text = title
        }

        binding.btnBlockCard.setOnClickListener(PeruBlockCardClickListener(this, 0))

        binding.appBar.back.setOnClickListener {
            dismiss()
        }

        // The movement method lets a long message scroll inside the text view. Turning off
        // horizontal scrolling keeps the lines wrapping, so the scroll runs vertically.
        binding.lblMessage.movementMethod = ScrollingMovementMethod()
        binding.lblMessage.setHorizontallyScrolling(false)

        // Tied to viewLifecycleOwner, so state updates stop arriving once the view is destroyed,
        // even if the fragment itself lives on.
        viewModel.state.observe(viewLifecycleOwner, StateDispatcher(this, 0))
    }

    override fun getViewBinding(): DialogFragmentPeruCardBlockBinding {
        val view = layoutInflater.inflate(R.layout.dialog_fragment_peru_card_block, null, false)
        // Tracks the id of the view being looked up, reported if it is missing
        var missingId = R.id.appBar
        val appBar = ViewBindings.findChildViewById<UICustomAppBar>(view, missingId)
        if (appBar != null) {
            missingId = R.id.btnBlockCard
            val btnBlockCard = ViewBindings.findChildViewById<PLXButton>(view, missingId)
            if (btnBlockCard != null) {
                missingId = R.id.imgSecurity
                // imgSecurity must be present but is not stored in the binding.
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) != null) {
                    missingId = R.id.lblMessage
                    val lblMessage = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                    if (lblMessage != null) {
                        // The constructor takes the message first and the root second, which is
                        // not the order used for the lookups above.
                        return DialogFragmentPeruCardBlockBinding(lblMessage, view as ConstraintLayout, btnBlockCard, appBar)
                    }
                }
            }
        }
        // missingId names the first child that could not be found; for example, a missing
        // btnBlockCard produces an error naming btnBlockCard.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    companion object
}

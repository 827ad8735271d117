/*
 * Shows a blocked-card notice and lets the user either close it or open a phone dialer to call for
 * help. onViewCreated logs a screen view, fills the title, description and button label from the
 * stored product entry, and falls back to string resources for any value that is missing. The
 * contact button closes the dialog and then starts a chooser for a dial intent. getViewBinding
 * builds the binding by hand, checking each required child view in turn. onStop hides the
 * load-screen dialog so it does not stay visible once the fragment stops.
 */
package com.brisavik.products.alert.block.panama

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.design.system.components.button.PLXButton
import com.jalsadex.views.R
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.products.databinding.DialogFragmentPanamaBlockCardBinding
import com.brisavik.repository.preferences.ProductsPreferences
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PanamaBlockCardDialogFragment: Hilt_PanamaBlockCardDialogFragment<DialogFragmentPanamaBlockCardBinding>() {

    companion object {}

    /**
     * Created together with the fragment and hidden on every stop, so this fragment is the only
     * owner of its visibility.
     */
    private val loadScreenDialog: TransparentLoadScreenDialog = TransparentLoadScreenDialog()

    lateinit var cardTitle: String

    override fun onStop() {
        // Hidden before super.onStop, so the overlay is gone before the base class finishes
        // stopping.
        loadScreenDialog.hide()
        super.onStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same name is passed as both arguments.
        EventRegistrationSingleton.logScreenView(
            "blockedCard-popup",
            "blockedCard-popup"
        )
        binding.contactButton.setOnClickListener {
            dismiss()
            // ACTION_DIAL only opens a dialer with the number filled in; the user still has to
            // place the call. The chooser lets the user pick which dialer app opens.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:+10000000000")
            }, "Make a call: "))
        }
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
        // Each text falls back on its own: if the stored entry has a title but no button text, the
        // stored title is shown next to the contact_brisavik label. getProductEntry is read again
        // for each field.
        val preferences = ProductsPreferences(requireContext())
        var buttonText = preferences.getProductEntry()?.block_card?.button ?: getString(R.string.contact_brisavik)
        var title = preferences.getProductEntry()?.block_card?.title ?: getString(R.string.blocking_card)
        var description = preferences.getProductEntry()?.block_card?.description ?: getString(R.string.description_blocking_card)
        binding.titleTextView.text = title
        binding.contentTextView.text = description
        binding.contactButton.setPLXButtonText(buttonText)
    }

    /**
     * Inflates without a parent, then checks the children in a fixed order. The first lookup that
     * returns null leaves missingId pointing at that view.
     */
    override fun getViewBinding(): DialogFragmentPanamaBlockCardBinding {
        val view = layoutInflater.inflate(com.brisavik.products.R.layout.dialog_fragment_panama_block_card, null, false)
        // Tracks the id of the view being looked up, reported if it is missing
        var missingId = com.brisavik.products.R.id.closeImageView
        val closeImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
        if (closeImageView != null) {
            missingId = com.brisavik.products.R.id.contactButton
            val contactButton = ViewBindings.findChildViewById<PLXButton>(view, missingId)
            if (contactButton != null) {
                missingId = com.brisavik.products.R.id.contentTextView
                val contentTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                if (contentTextView != null) {
                    missingId = com.brisavik.products.R.id.imgArrow
                    // imgArrow and layout are only checked for presence; neither one is passed to
                    // the binding.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) != null) {
                        missingId = com.brisavik.products.R.id.layout
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) != null) {
                            missingId = com.brisavik.products.R.id.titleTextView
                            val titleTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                            if (titleTextView != null) {
                                return DialogFragmentPanamaBlockCardBinding(
                                    view as ConstraintLayout,
                                    closeImageView,
                                    contactButton,
                                    contentTextView,
                                    titleTextView
                                )
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id that failed, so, for example, a layout without
        // contactButton gives an error naming contactButton, not closeImageView.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }


}

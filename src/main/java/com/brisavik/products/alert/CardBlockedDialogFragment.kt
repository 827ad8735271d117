/*
 * Shows a card-blocked notice as a dialog fragment. The caller sets the title, description and
 * button label before the view is created, and a null value keeps the layout's own text. Only the
 * confirm button calls the dismissal callback.
 */
package com.brisavik.products.alert

import android.os.Bundle
import android.view.View

import com.brisavik.products.databinding.DialogFragmentCardBlockedBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardBlockedDialogFragment : Hilt_CardBlockedDialogFragment<DialogFragmentCardBlockedBinding>() {
    var title: String? = null
    var description: String? = null
    var nameButton: String? = null
    /**
     * This must be assigned before confirm is tapped, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onDismissCardBLockedDialog: () -> Unit

    override fun getViewBinding(): DialogFragmentCardBlockedBinding =
        DialogFragmentCardBlockedBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title?.let {
            binding.titleTextView.text = it
        }

        description?.let {
            binding.contentTextView.text = it
        }
        nameButton?.let {
            binding.confirmButton.text = it
        }
        // The close icon dismisses without calling onDismissCardBLockedDialog.
        binding.closeImageView.setOnClickListener {
            dismiss()
        }

        binding.confirmButton.setOnClickListener {
            onDismissCardBLockedDialog()
            dismiss()
        }
    }

    companion object
}

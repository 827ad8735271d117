/*
 * Shows a full-size error dialog from its generated binding, and its back button only dismisses
 * it; it takes no arguments and runs no callback.
 */
package com.brisavik.uiComponents.modals.dialogs

import android.os.Bundle
import android.view.View

import com.jalsadex.ui.databinding.DialogFragmentPlxFullSizeErrorBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PlxFullSizeErrorDialogFragment : Hilt_PlxFullSizeErrorDialogFragment<DialogFragmentPlxFullSizeErrorBinding>() {
    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            backButton.setOnClickListener { dismiss() }
        }
    }

    override fun getViewBinding() = DialogFragmentPlxFullSizeErrorBinding.inflate(layoutInflater)
}

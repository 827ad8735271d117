/*
 * Shows a product alert as a dialog fragment. The caller assigns the public image, text and action
 * fields, and onViewCreated copies them into the inflated binding. Every button then closes the
 * dialog.
 */
package com.brisavik.products.alert

import android.os.Bundle
import android.view.View

import com.design.system.illustrations.R
import com.brisavik.products.databinding.DialogFragmentAlertProductBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertProductDialogFragment : Hilt_AlertProductDialogFragment<DialogFragmentAlertProductBinding>() {
    /**
     * These fields are read only in onViewCreated, so they must be set before the view is created;
     * later changes are not shown.
     */
    var mainImageRes: Int? = null

    var title: String? = null
    var description: String? = null
    var nameButton: String? = null
    var mainAction: (() -> Any?)? = null

    override fun getViewBinding(): DialogFragmentAlertProductBinding {
        return DialogFragmentAlertProductBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTextView.text = title
        binding.contentTextView.text = description
        // A null image resource falls back to the design-system not-found illustration.
        binding.mainImageView.setImageResource(
            mainImageRes ?: R.drawable.plx_illus_not_found
        )
        binding.mainButton.setPLXButtonText(nameButton)
        binding.mainButton.setOnClickListener {
            // The action's return value is ignored, and the dialog is dismissed after it runs,
            // even when mainAction is null.
            mainAction?.invoke()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
    }

    companion object
}

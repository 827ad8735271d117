/*
 * Shows a full-screen confirmation dialog, opened by RateUsDialogFragment after a rating under 4
 * is sent. Its only behaviour is attaching DismissClickListener to the app-bar back arrow and to
 * the back button, told apart by the indexes 0 and 1. getViewBinding inflates the layout and
 * checks its required views in turn, throwing with the name of the first one missing.
 */
package com.brisavik.consumers.helpzone.menu.trigger

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.design.system.components.button.PLXButton
import com.brisavik.consumers.helpzone.R
import com.brisavik.consumers.helpzone.databinding.DialogFragmentRateUsSuccessBinding
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RateUsSuccessDialogFragment :
    Hilt_RateUsSuccessDialogFragment<DialogFragmentRateUsSuccessBinding>() {

    override fun onStart() {
        super.onStart()
        // Stretches the window to the whole screen each time the dialog starts; nothing happens
        // when dialog is null.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.back.setOnClickListener(
            DismissClickListener(this@RateUsSuccessDialogFragment, 0)
        )
        binding.back.setOnClickListener(DismissClickListener(this@RateUsSuccessDialogFragment, 1))
    }

    override fun getViewBinding(): DialogFragmentRateUsSuccessBinding {
        val view = layoutInflater.inflate(R.layout.dialog_fragment_rate_us_success, null, false)
        // id of the view checked last; reported when a required view is missing
        var missingId = R.id.appBar
        val appBar = ViewBindings.findChildViewById(view, missingId) as UICustomAppBar?
        if (appBar != null) {
            missingId = R.id.appCompatImageView5
            // The image and text views are only checked for presence; the binding keeps just the
            // root, the back button and the app bar.
            if ((ViewBindings.findChildViewById(view, missingId) as AppCompatImageView?) != null) {
                missingId = R.id.appCompatTextView
                if ((ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?) != null) {
                    missingId = R.id.back
                    val backButton = ViewBindings.findChildViewById(view, missingId) as PLXButton?
                    if (backButton != null) {
                        // Fails with ClassCastException if the root is not a ConstraintLayout.
                        return DialogFragmentRateUsSuccessBinding(view as ConstraintLayout, backButton, appBar)
                    }
                }
            }
        }
        // missingId still holds the id that failed, so the message names that view, e.g. the back
        // button's resource when it is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object
}

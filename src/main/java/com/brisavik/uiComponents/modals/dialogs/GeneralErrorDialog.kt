/*
 * Builds and shows an AlertDialog over a transparent window with a general error text in which the
 * contact-support phrase is colored as a link. Each call to show inflates a fresh layout and
 * replaces the dialog reference. The continue and close buttons dismiss it and then call
 * onCloseDialog, while tapping the description only dismisses.
 */
package com.brisavik.uiComponents.modals.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.jalsadex.ui.R
import com.jalsadex.ui.databinding.UiGeneralErrorBinding

class GeneralErrorDialog(val context: Context, val onCloseDialog: (() -> Unit)?) {
    var dialog: AlertDialog? = null
    fun show() {
        val view = LayoutInflater.from(context).inflate(R.layout.ui_general_error, null, false)
        val binding = UiGeneralErrorBinding.bind(view)
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // show() both creates and displays the dialog, so the window exists for the background
        // change that follows.
        dialog = builder.show()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val contactSupport = context.getString(com.jalsadex.views.R.string.contact_support)
        binding.genericErrorDescription.setText(
            context.getString(
                com.jalsadex.views.R.string.error_desc_general,
                contactSupport
            ), android.widget.TextView.BufferType.SPANNABLE
        )
        val spannable = binding.genericErrorDescription.text as Spannable
        val colorSpan = ForegroundColorSpan(context.getColor(com.design.system.core.R.color.PLXColorPalette_Text_Link))
        // The formatted text must contain contactSupport, since the span starts at its first index
        // and covers exactly its length.
        val startIndex = binding.genericErrorDescription.text.indexOf(contactSupport)
        spannable.setSpan(
            colorSpan,
            startIndex,
            startIndex + contactSupport.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.genericErrorDescription.setOnClickListener {
            dialog?.dismiss()
        }
        binding.continueButton.setOnClickListener {
            dialog?.dismiss()
            onCloseDialog?.invoke()
        }
        binding.closeButton.setOnClickListener {
            dialog?.dismiss()
            onCloseDialog?.invoke()
        }
    }
}

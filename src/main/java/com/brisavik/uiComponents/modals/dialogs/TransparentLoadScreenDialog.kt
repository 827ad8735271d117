/*
 * Shows a full-screen, non-cancelable loading overlay. onCreateDialog removes the title and makes
 * the window background transparent, onCreateView inflates the loading layout, and onStart
 * stretches the window to fill the screen. Callers close it through hide(), which makes it
 * cancelable again before dismissing and logs any exception instead of throwing it.
 */
package com.brisavik.uiComponents.modals.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.jalsadex.ui.R
import com.jalsadex.ui.databinding.UiTransparentLoadingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransparentLoadScreenDialog: Hilt_TransparentLoadScreenDialog() {

    override fun onStart() {
        super.onStart()
        // This runs each time the fragment starts, after onCreateDialog has built the window.
        // MATCH_PARENT in both directions makes the transparent overlay cover the whole screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState)

        // requestFeature has to run before the dialog's content is set, so it belongs here and not
        // in onStart.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches cannot close the overlay; within this class only hide()
        // makes it cancelable again.
        isCancelable = false

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return UiTransparentLoadingBinding.bind(
            layoutInflater.inflate(R.layout.ui_transparent_loading, null, false)
        ).root
    }

    fun hide() {
        isCancelable = true
        try {
            (this).dismiss()
        } catch (e: Exception) {
            // A failed dismiss is only logged. A null message is logged as an empty string.
            Log.e("TransparentLoadScreenDialog", e.message ?: "")
        }
    }
}

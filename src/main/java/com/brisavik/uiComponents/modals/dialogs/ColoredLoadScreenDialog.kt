/*
 * Shows a full-screen, non-cancelable loading overlay as a dialog fragment whose layout must hold
 * a frameLayout view. onCreateDialog removes the title and default background, onStart stretches
 * the window to fill the screen, and onCreateView checks the layout before returning it. hide
 * dismisses the dialog and logs any exception instead of letting it escape.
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
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.jalsadex.ui.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColoredLoadScreenDialog : Hilt_ColoredLoadScreenDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        d.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent background lets the layout's own colour show without the default dialog
        // frame.
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With this false, back presses and outside touches do not close it, so only hide or
        // dismiss do.
        isCancelable = false
        return d
    }

    override fun onStart() {
        super.onStart()
        this.dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.ui_colored_loading, null, false)
        val frameLayout = R.id.frameLayout
        // The layout must contain the frame layout, as a generated binding would require
        if (ViewBindings.findChildViewById<FrameLayout>(view, frameLayout) == null) {
            val resourceName = view.resources.getResourceName(frameLayout)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return view as ConstraintLayout
    }

    /** Dismisses the dialog; one that was never shown has no FragmentManager, and that is logged. */
    fun hide() {
        try {
            dismiss()
        } catch (e: Exception) {
            Log.e("ColoredLoadScreenDialog", e.message ?: "")
        }
    }
}

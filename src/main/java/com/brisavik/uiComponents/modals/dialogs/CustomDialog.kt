/*
 * Shows a modal dialog whose header color, icon, title, message and button labels all come from
 * the fragment arguments under the companion keys. onCreateView inflates the binding,
 * onViewCreated fills it from the arguments and wires the buttons, and onStart stretches the
 * window to full width. The accept button runs onClickListener, if set, and then dismisses, while
 * cancel and the close image only dismiss.
 */
package com.brisavik.uiComponents.modals.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.jalsadex.ui.databinding.DialogCustomBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomDialog : Hilt_CustomDialog() {

    /**
     * Held only on this instance, not in the arguments bundle; null means accept just closes the
     * dialog.
     */
    var onClickListener: (() -> Unit)? = null

    private lateinit var binding: DialogCustomBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCustomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so this can size it: width fills the screen while height
        // follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BACKGROUND_COLOR and ICON must hold resource ids rather than raw values, since both go
        // through ContextCompat lookups; the same color fills the header and tints the down-arrow
        // image.
        binding.containerHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), requireArguments().getInt(BACKGROUND_COLOR)))
        binding.imgModalDown.setColorFilter(ContextCompat.getColor(requireContext(), requireArguments().getInt(BACKGROUND_COLOR)))
        binding.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), requireArguments().getInt(ICON)))
        binding.lblTitle.text = requireArguments().getString(TITLE)
        binding.lblMessage.text = requireArguments().getString(MESSAGE)

        // Setting accept button data
        val acceptButtonText = requireArguments().getString(BUTTON_ACCEPT_TEXT)
        binding.btnAccept.setPLXButtonText(acceptButtonText)
        binding.btnAccept.setOnClickListener {
            onClickListener?.invoke()
            dismiss()
        }

        // Setting cancel button data
        val cancelButtonText = requireArguments().getString(BUTTON_CANCEL_TEXT, "")
        binding.btnCancel.setPLXButtonText(cancelButtonText)
        binding.btnCancel.setOnClickListener { dismiss() }
        // A missing BUTTON_CANCEL_TEXT defaults to an empty string, so leaving it out hides the
        // cancel button and leaves only accept and close.
        binding.btnCancel.visibility = if (cancelButtonText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.imgClose.setOnClickListener { dismiss() }
    }

    companion object {
        const val BUTTON_ACCEPT_TEXT = "BUTTON_ACCEPT_TEXT"
        const val BUTTON_CANCEL_TEXT = "BUTTON_CANCEL_TEXT"
        const val ICON = "ICON"
        const val BACKGROUND_COLOR = "BACKGROUND_COLOR"
        const val TITLE = "TITLE"
        const val MESSAGE = "MESSAGE"
    }
}

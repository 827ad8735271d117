/*
 * Shows a full-screen, non-cancelable error dialog built from an arguments bundle. newInstance
 * packs the options into the bundle and attaches onAction directly to the instance. onCreate reads
 * the keys back into fields, and onCreateView applies them to the binding, falling back to a
 * general error text when no message is given. The alternate-action button runs onAction and then
 * dismisses, while the continue button only dismisses. onStart makes the window fill the screen,
 * and onResume logs a screen view.
 */
package com.brisavik.uiComponents.modals.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.jalsadex.ui.databinding.FragmentFullSizeErrorDialogBinding
import com.jalsadex.views.R
import com.jalsadex.views.setVisibleIf
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullSizeErrorDialogFragment : Hilt_FullSizeErrorDialogFragment() {

    private var message: String = ""
    private var title: String = ""
    private var icon: Int = -1
    private var resolvedMessage: String = ""
    private var buttonText: String = ""
    private var showBack: Boolean = true
    var goHome = false
    private val showMessageOnButton = true
    var onAction: (() -> Unit)? = null
    lateinit var binding: FragmentFullSizeErrorDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every field keeps its default: empty texts, icon -1 and showBack true.
        arguments?.let {
            message = it.getString("MESSAGE", "")
            title = it.getString("TITLE", "")
            icon = it.getInt("ICON", -1)
            it.getString("MSG", "")
            // getBoolean without a default gives false when SHOW_BACK is missing, unlike the
            // field's true default; newInstance always writes the key.
            showBack = it.getBoolean("SHOW_BACK")
            buttonText = it.getString("BUTTON_TEXT", "")
            it.getBoolean("REMOVE_ICON_CANCEL", false)
            goHome = it.getBoolean("GO_HOME", false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before the dialog content is set, so this belongs here
        // rather than in onCreateView; the transparent background lets the layout's own shape
        // show.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Blocks back-press and outside-touch dismissal, so only the buttons close the dialog.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFullSizeErrorDialogBinding.inflate(layoutInflater, null, false)
        // When showBack is false the continue button is hidden, leaving the alternate-action
        // button as the only way out.
        binding.continueButton.setVisibleIf(showBack)
        binding.btnAltAction.setOnClickListener {
            onAction?.invoke()
            dismiss()
        }
        binding.continueButton.setOnClickListener { dismiss() }

        // A blank message, including one of only whitespace, is replaced by the general full-size
        // error text with the tech support string filled into its placeholder.
        resolvedMessage = message.ifBlank {
            getString(
                R.string.error_desc_general_full_size,
                getString(R.string.tech_support)
            )
        }

        // -1 marks no icon and an empty title means none, so the layout's default image and
        // heading stay unless real values were passed.
        if (icon != -1) {
            binding.imageView.setImageResource(icon)
        }

        if (title.isNotEmpty()) {
            binding.textView.text = title
        }

        // With showMessageOnButton true, the continue button shows message as passed, or the
        // fallback when message is blank.
        if (showMessageOnButton) {
            resolvedMessage = message.ifBlank { resolvedMessage }
            binding.continueButton.setText(resolvedMessage)
        } else {
            getString(R.string.tech_support)
            binding.continueButton.setText(resolvedMessage)
        }
        // A null buttonText from newInstance is stored as null, and getString with a default turns
        // it into an empty string, so the layout's default label stays.
        if (buttonText.isNotEmpty()) {
            binding.btnAltAction.setPLXButtonText(buttonText)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Both dimensions match parent, and with the transparent background from onCreateDialog
        // the layout covers the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView(
            screenName = "error-popup",
            screenClass = "error-popup"
        )
    }

    companion object {
        const val TAG = "TAG"
        /**
         * Only message is required; every other parameter defaults to the value the fields fall
         * back on when its key is missing.
         */
        fun newInstance(
            title: String = "",
            message: String,
            icon: Int = -1,
            showBack: Boolean = true,
            goHome: Boolean = false,
            buttonText: String? = null,
            contactCenter: Boolean = true,
            cancelAction: Boolean = false,
            isFullMessage: Boolean = false,
            removeIconCancel: Boolean = false,
            onAction: (() -> Unit)? = null
        ): FullSizeErrorDialogFragment {
            val fragment = FullSizeErrorDialogFragment()
            val args = Bundle().apply {
                putString("TITLE", title)
                putString("MESSAGE", message)
                putBoolean("IS_FULL_MESSAGE", isFullMessage)
                putInt("ICON", icon)
                putBoolean("SHOW_BACK", showBack)
                putBoolean("REMOVE_ICON_CANCEL", removeIconCancel)
                putBoolean("GO_HOME", goHome)
                putBoolean("CONTACT_CENTER", contactCenter)
                putString("BUTTON_TEXT", buttonText)
                putBoolean("CANCEL_ACTION", cancelAction)
            }
            fragment.arguments = args
            fragment.onAction = onAction
            return fragment
        }
    }
}

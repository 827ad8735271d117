/*
 * Shows a dialog for missing authorization. newInstance stores the back-button callback, and
 * onViewCreated fills the optional texts and wires the buttons. Back runs the callback, when it is
 * set, and then dismisses, while the close icon only dismisses.
 */
package com.brisavik.uiComponents.modals.dialogs

import android.os.Bundle
import android.view.View

import com.jalsadex.ui.databinding.NoAuthDialogFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NoAuthDialogFragment : Hilt_NoAuthDialogFragment<NoAuthDialogFragmentBinding>() {

    /**
     * newInstance always leaves these three null, so the layout's own icon and texts are shown.
     */
    private var iconResId: Int? = null
    private var title: String? = null
    private var description: String? = null
    /**
     * This is normally set by newInstance. It is not restored when the system recreates the
     * fragment, so the back button then only dismisses the dialog.
     */
    lateinit var onButtonClicked: () -> Unit

    companion object {
        fun newInstance(
            onButtonClicked: () -> Unit
        ) = NoAuthDialogFragment().apply {
            this.iconResId = null
            this.title = null
            this.description = null
            this.onButtonClicked = onButtonClicked
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            iconResId?.let { mainImageView.setImageResource(it) }
            title?.let { titleTextView.text = it }
            description?.let { contentTextView.text = it }

            backButton.setOnClickListener {
                // The isInitialized check avoids the exception that reading an unset lateinit
                // property would raise.
                if (::onButtonClicked.isInitialized) onButtonClicked.invoke()
                dismiss()
            }

            closeImageView.setOnClickListener { dismiss() }
        }
    }

    override fun getViewBinding(): NoAuthDialogFragmentBinding =
        NoAuthDialogFragmentBinding.inflate(layoutInflater)
}

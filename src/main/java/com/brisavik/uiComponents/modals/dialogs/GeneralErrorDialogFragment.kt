/*
 * Shows an error dialog built from a generated binding. newInstance stores an optional description
 * and button callback in plain fields, and onViewCreated copies them into the views and wires the
 * buttons. With no description, it shows a default string resource and restyles its support-link
 * part through a span. The close icon only dismisses, while the main button runs the callback
 * first and then dismisses.
 */
package com.brisavik.uiComponents.modals.dialogs

import android.os.Bundle
import android.text.Spannable
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView

import com.jalsadex.ui.databinding.GeneralErrorDialogFragmentBinding
import com.jalsadex.views.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class GeneralErrorDialogFragment : Hilt_GeneralErrorDialogFragment<GeneralErrorDialogFragmentBinding>() {

    /**
     * newInstance always leaves the icon and title null, so onViewCreated keeps the layout's own
     * icon and title.
     */
    private var iconResId: Int? = null
    private var title: String? = null
    private var description: String? = null
    var onButtonClicked: (() -> Unit)? = null

    companion object {
        fun newInstance(
            description: String? = null,
            onButtonClicked: (() -> Unit)? = null
        ) = GeneralErrorDialogFragment().apply {
            this.iconResId = null
            this.title = null
            this.description = description
            this.onButtonClicked = onButtonClicked
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            iconResId?.let { mainImageView.setImageResource(it) }
            title?.let { titleTextView.setText(it) }

            description
                ?.let { contentTextView.setText(it) }
                ?: run {
                    // Default description with the support link part highlighted
                    val text = requireContext().getString(R.string.error_desc_products)
                    // SPANNABLE makes the TextView keep a Spannable buffer, which the cast on the
                    // next line needs.
                    contentTextView.setText(text, TextView.BufferType.SPANNABLE)
                    val styledText = contentTextView.text as Spannable
                    val startIndex = contentTextView.text.indexOf("Soporte técnico")
                    val style = TextAppearanceSpan(
                        requireContext(),
                        com.jalsadex.ui.R.style.PLXFont_Body_LargeBold_Link
                    )
                    // The span runs from the first match of the support phrase to the end of the
                    // string, so any text after that phrase is styled too.
                    styledText.setSpan(style, startIndex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

            closeImageView.setOnClickListener { dismiss() }

            mainButton.setOnClickListener {
                onButtonClicked?.invoke()
                dismiss()
            }
        }
    }

    override fun getViewBinding() = GeneralErrorDialogFragmentBinding.inflate(layoutInflater)
}

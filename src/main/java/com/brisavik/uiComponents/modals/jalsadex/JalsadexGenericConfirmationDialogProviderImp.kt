/*
 * Fills a generic confirmation layout through its view binding. inflateBinding must be called
 * first, because every setter and both root getters read the lateinit binding and throw before it
 * is assigned. The setters wire button labels and click lambdas, paint the banner and its
 * complement with one colour, and hide the optional buttons.
 */
package com.brisavik.uiComponents.modals.jalsadex

import android.view.LayoutInflater
import android.view.View
import com.jalsadex.ui.R
import com.jalsadex.ui.databinding.JalsadexUiGenericConfirmationBinding
import com.jalsadex.views.hide

/**
 *  Generic Confirmation dialog Provider
 */
class JalsadexGenericConfirmationDialogProviderImp : GenericConfirmationDialogViewProvider {
        /**
         * Only inflateBinding assigns this, and the private setter keeps outside code from
         * replacing it.
         */
        lateinit var binding: JalsadexUiGenericConfirmationBinding
            private set

        override fun setDescription(text: String) = binding.genericDescription.setText(text)

        override fun setTitle(text: String) = run { binding.genericTitle.text = text }

        override fun setAcceptAction(text: String?, action: () -> Unit) {
                binding.acceptButton.apply {
                        // A null label leaves the button's existing text as it is, but the click
                        // action is replaced every time.
                        text?.also {
                                setPLXButtonText(it)
                        }
                        setOnClickListener { action() }
                }
        }

        override fun setCancelAction(text: String?, action: () -> Unit) {
                binding.cancelButton.apply {
                        text?.also {
                                setPLXButtonText(it)
                        }
                        setOnClickListener { action() }
                }
        }

        override fun setCloseAction(action: () -> Unit) {
                binding.closeButton.setOnClickListener {
                        action()
                }
        }

        override fun setAccentColor(color: Int) {
                binding.apply {
                        modalBanner.setBackgroundColor(color)
                        modalBannerComplement.setColorFilter(color)
                }
        }

        /**
         * This makes the same banner changes as setAccentColor, so the two calls have identical
         * effects.
         */
        override fun setTintColor(color: Int) {
                binding.apply {
                        modalBanner.setBackgroundColor(color)
                        modalBannerComplement.setColorFilter(color)
                }
        }

        override fun hideCancelButton() {
                binding.cancelButton.hide()
        }

        override fun hideCloseButton() {
                binding.closeButton.hide()
        }

        /**
         * Each call inflates a new layout with no parent and replaces the binding. Setters called
         * before that call only affect the previous views.
         */
        fun inflateBinding(inflater: LayoutInflater) {
                binding = JalsadexUiGenericConfirmationBinding.bind(
                        inflater.inflate(R.layout.jalsadex_ui_generic_confirmation, null, false)
                )
        }

        /**
         * Returns the same view as getRootView.
         */
        fun getRoot(): View {
                return binding.root
        }

        override fun getRootView(): View = binding.root

}

/*
 * Shows the identity-verification layout as a dialog whose close icon and continue button both
 * just dismiss it.
 */
package com.brisavik.products.fragments.mexico.addcard.dialog

import android.os.Bundle
import android.view.View
import com.brisavik.products.databinding.DialogFragmentVerifyingIdentityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyingIdentityDialogFragment :
    Hilt_VerifyingIdentityDialogFragment<DialogFragmentVerifyingIdentityBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both handlers only call dismiss, so the two buttons behave the same.
        with(binding) {
            closeImageView.setOnClickListener {
                dismiss()
            }
            continueButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Inflated with the fragment's own layoutInflater and no parent view.
     */
    override fun getViewBinding(): DialogFragmentVerifyingIdentityBinding =
        DialogFragmentVerifyingIdentityBinding.inflate(layoutInflater)

    companion object
}

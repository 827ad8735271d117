package com.brisavik.products.alert.googlepay

import android.os.Bundle
import android.view.View
import app.googlepay.GooglePayClickListener
import com.brisavik.products.databinding.GooglePayDialogBinding
import com.brisavik.repository.preferences.ContentStackPreferences
import dagger.hilt.android.AndroidEntryPoint

/**
 * [BaseBottomSheetDialogFragment] showing the Google Pay message, with a close button
 * and a wallet action button, both handled by [GooglePayClickListener].
 */
@AndroidEntryPoint
class GooglePayBottomSheetFragment :
    Hilt_GooglePayBottomSheetFragment<GooglePayDialogBinding>() {

    /**
     * Callback for the wallet action button.
     */
    lateinit var onActionButtonClicked: () -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Either homeEntry or the message may be null; both cases use the fallback below.
        val alertMessage = ContentStackPreferences(requireContext()).getHomeEntry()?.google_apple_pay_message
        // The fallback is a single space, not an empty string.
        binding.descriptionText.text = alertMessage ?: " "

        // The close button is built with action 0 and the wallet button with action 1, both
        // handled by GooglePayClickListener.
        binding.btnClose.setOnClickListener(GooglePayClickListener(this, 0))
        binding.btnActionWallet.buttonContainer.setOnClickListener(GooglePayClickListener(this,
            1
        ))
    }

    override fun getViewBinding(): GooglePayDialogBinding = GooglePayDialogBinding.inflate(layoutInflater)

    companion object

}

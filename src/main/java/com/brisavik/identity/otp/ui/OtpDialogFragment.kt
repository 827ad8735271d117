/*
 * Shows a full-screen OTP dialog that waits for a fragment result on the activity's fragment
 * manager and turns it into success or cancel callbacks. The create factory sets the callbacks and
 * text fields before the dialog is shown, and the title is copied into the app bar once the view
 * exists.
 */
package com.brisavik.identity.otp.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.drabenor.identityvalidation.databinding.DialogFragmentOtpBinding
import com.brisavik.identity.otp.utils.Constant as Constants
import com.brisavik.identity.otp.utils.OtpFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtpDialogFragment : Hilt_OtpDialogFragment<DialogFragmentOtpBinding>() {

    var onSuccess: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    private var title: String = ""
    var description: String = ""
    var paymentIntent: String = ""
    var paymentContext: String = "firstTransfer"
    var flow: OtpFlow = OtpFlow.None

    companion object {
        /**
         * paymentContext defaults to "" here, so create(title = "T", description = "D") leaves it
         * "" instead of the field's "firstTransfer".
         */
        fun create(
            onSuccess: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
            title: String,
            description: String,
            paymentIntent: String = "",
            paymentContext: String = "",
            flow: OtpFlow = OtpFlow.None
        ): OtpDialogFragment {
            return OtpDialogFragment().apply {
                this.onSuccess = onSuccess
                this.onCancel = onCancel
                this.title = title
                this.description = description
                this.paymentIntent = paymentIntent
                this.paymentContext = paymentContext
                this.flow = flow
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The window exists only after the dialog is created, so it is resized here; let skips
            // this when there is no dialog.
            it.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun getViewBinding(): DialogFragmentOtpBinding {
        return DialogFragmentOtpBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers on the activity's manager with this fragment as lifecycle owner, so the
        // listener is removed when the fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "OTP_IDENTIFICATION_FRAGMENT_RESPONSE", this
        ) { key, bundle ->
            if (key == "OTP_IDENTIFICATION_FRAGMENT_RESPONSE") {
                val result = bundle.getString(Constants.IDENTIFICATION_TOKEN_RESULT)
                // If onSuccess is null, a success result is ignored and the dialog stays open;
                // only this branch clears the listener.
                if (result == Constants.SUCCESS_KEY && onSuccess != null) {
                    onSuccess!!.invoke()
                    dismiss()
                    requireActivity().supportFragmentManager.clearFragmentResultListener("OTP_IDENTIFICATION_FRAGMENT_RESPONSE")
                } else if (result == Constants.CANCEL_KEY) {
                    if (onCancel != null) {
                        onCancel!!.invoke()
                        dismiss()
                    }
                }
            }
        }

        // Back dismisses first, then calls onCancel if it is set.
        binding.appBar.back.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }

        binding.appBar.title.text = title
    }
}

/*
 * Turns a tap on one of the OTP screen's buttons into an action on its OtpFragment, chosen by the
 * action code given at construction. The action is cancelling with a result, verifying the typed
 * code, or sending the code again.
 */
package com.brisavik.identity.otp.ui

import android.view.View
import androidx.core.os.bundleOf
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.identity.otp.utils.Constant

class OtpClickListener(private val fragment: OtpFragment, private val action: Int) : View.OnClickListener {

    companion object {
        const val ACTION_CANCEL = 0
        const val ACTION_CONTINUE = 1
        const val ACTION_RETRY_SEND_OTP = 2
    }

    override fun onClick(view: View?) {
        // Only 0 and 1 have their own branches, so any other action value falls to the last branch
        // and requests a new code.
        when(action) {
            ACTION_CANCEL -> {
                fragment.requireActivity().supportFragmentManager.setFragmentResult(
                    "OTP_IDENTIFICATION_FRAGMENT_RESPONSE",
                    bundleOf(Constant.IDENTIFICATION_TOKEN_RESULT to Constant.CANCEL_KEY)
                )
                fragment.closeScreen()
            }
            ACTION_CONTINUE -> {
                fragment.apply {
                    hideKeyboard()
                    // Verification gets the same flow, instanceId and transferInformation that
                    // sendOtp passes when requesting the code, so both calls use one payment
                    // context.
                    viewModel.verifyOtpV2(
                        JalsadexConnectHelper.getInstance(requireContext()),
                        binding.codeTextField.editText?.text.toString(),
                        flow,
                        instanceId,
                        transferInformation,
                    )
                }
            }
            else -> {
                fragment.sendOtp()
            }
        }
    }
}

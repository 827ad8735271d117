/*
 * Runs an OTP entry screen: on view creation it takes its context from arguments or an
 * OtpDialogFragment two levels up, requests a code, and wires the input and buttons. Taps go
 * through OtpClickListener, which calls back into sendOtp, closeScreen and the shared
 * OtpViewModel. Results come back as OtpFragmentUIState values observed in handleState. On success
 * or cancel, a fragment result is posted on the activity's fragment manager and the screen is
 * closed. How it closes depends on whether a dialog hosts it.
 */
package com.brisavik.identity.otp.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.bravinex.carousel.CarouselCallback
import com.drabenor.identityvalidation.databinding.FragmentOtpBinding
import com.design.system.components.button.PLXButtonStyle
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.identity.otp.ui.OtpClickListener.Companion.ACTION_CANCEL
import com.brisavik.identity.otp.ui.OtpClickListener.Companion.ACTION_CONTINUE
import com.brisavik.identity.otp.ui.OtpClickListener.Companion.ACTION_RETRY_SEND_OTP
import com.brisavik.identity.otp.utils.Constant
import com.brisavik.identity.otp.utils.OtpFlow
import com.brisavik.identity.otp.viewModels.OtpViewModel
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.transfer.data.model.request.TransferInformationBody
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment<FragmentOtpBinding>() {

    /**
     * Set in onViewCreated, so sendOtp and the click listener can only run after that point.
     */
    internal lateinit var viewModel: OtpViewModel
    internal var transferInformation: TransferInformationBody? = null

    val loadingDialog = TransparentLoadScreenDialog()

    internal var instanceId: String = ""
    var description: String = ""
    var paymentIntent: String = ""
    /**
     * Stays "firstTransfer" unless an OtpDialogFragment host supplies another value. It is sent in
     * TransferInformationBody and picks the logged screen name.
     */
    private var paymentContext: String = "firstTransfer"
    var flow: OtpFlow = OtpFlow.None

    companion object {
        const val TITLE_OTP = "TITLE"
        const val DESCRIPTION_OTP = "DESCRIPTION"
    }

    override fun onResume() {
        // For example, a host passing paymentContext "amount" logs "Amount Exceeds Notification
        // Screen". The default "firstTransfer" logs "OTP Screen".
        val name = if(paymentContext == "amount") "Amount Exceeds Notification Screen" else "OTP Screen"
        EventRegistrationSingleton.logScreenView(name, OtpFragment::class.simpleName ?: "")
        super.onResume()
    }
    override fun getViewBinding() = FragmentOtpBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, not this fragment, so other fragments of the same activity share
        // this instance and its uiState.
        viewModel = ViewModelProvider(requireActivity())[OtpViewModel::class.java]

        arguments?.getString(TITLE_OTP)?.let {
            binding.title.text = it
        }
        arguments?.getString(DESCRIPTION_OTP)?.let {
            binding.descriptionTextView.text = it
        }

        // When hosted inside an OtpDialogFragment, take the payment data from it
        (parentFragment?.parentFragment as? OtpDialogFragment)?.let {
            // These copies must come before the flow check and sendOtp below, since both read flow
            // and the payment fields. A non-empty description here later replaces the argument
            // text.
            description = it.description
            paymentIntent = it.paymentIntent
            paymentContext = it.paymentContext
            flow = it.flow
        }

        // In any other flow, instanceId stays "" and transferInformation stays null when sendOtp
        // and verification are called.
        if (flow == OtpFlow.PaymentIntent) {
            instanceId = BrisavikUserPreferences(requireContext()).getUserId()
            transferInformation = TransferInformationBody(
                paymentIntent,
                paymentContext,
            )
        }

        // A code is requested as soon as the view exists, before the input listeners are attached.
        sendOtp()

        binding.codeTextField.editText?.inputType = InputType.TYPE_CLASS_NUMBER
        // Limits input to digits and at most 6 characters.
        binding.codeTextField.editText?.filters = arrayOf(InputFilter.LengthFilter(6))
        binding.codeTextField.editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a code of exactly 6 characters gets the enabled style. Deleting back to 5
                // sets the disabled style again.
                if(s?.length == 6) binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                else binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.cancelButton.setOnClickListener(OtpClickListener(this, ACTION_CANCEL))
        binding.continueButton.setOnClickListener(OtpClickListener(this, ACTION_CONTINUE))
        binding.sendAgainTextView.setOnClickListener(OtpClickListener(this, ACTION_RETRY_SEND_OTP))

        // Runs after the argument text was applied, so a dialog-supplied description wins over
        // DESCRIPTION_OTP.
        if (description.isNotEmpty()){
            binding.descriptionTextView.text = description
        }
        // The observer is tied to the view's lifecycle, so state updates stop reaching handleState
        // once the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, ::handleState)
    }

    /** Empties the typed code. */
    fun clearPin() {
        binding.codeTextField.editText?.setText(null)
    }

    internal fun closeScreen() {
        // The host is two levels up. Inside an OtpDialogFragment the dialog is dismissed,
        // otherwise the activity handles a back press.
        when (parentFragment?.parentFragment) {
            is OtpDialogFragment -> {
                (parentFragment?.parentFragment as OtpDialogFragment).dismiss()
            }

            else -> {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Loading changes nothing on screen. Each other state either re-enables the buttons, posts a
     * result and closes, or hides the load dialog.
     */
    private fun handleState(state: OtpFragmentUIState) {
        when(state){
            OtpFragmentUIState.Loading -> {
            }
            is OtpFragmentUIState.Error -> {
                binding.continueButton.isEnabled = true
                binding.cancelButton.isEnabled = true
                // Hides the load dialog and shows the incorrect-code or the send-error pop-up.
                CarouselCallback(this, 24)(state)
            }
            is OtpFragmentUIState.ValidateOtpSuccessfully -> {
                // The key and tag must match what the caller listens for, on the activity's fragment
                // manager where the callers register. Cancel uses the same key with
                // "AUTHORIZATION_CANCELED".
                requireActivity().supportFragmentManager.setFragmentResult(
                    "OTP_IDENTIFICATION_FRAGMENT_RESPONSE",
                    bundleOf(Constant.IDENTIFICATION_TOKEN_RESULT to Constant.SUCCESS_KEY)
                )
                // The result is already posted on the activity's manager before the screen closes,
                // so the listener does not depend on this fragment still existing.
                closeScreen()
                loadingDialog.hide()
            }
            is OtpFragmentUIState.SendOtpSuccessfully -> {
                loadingDialog.hide()
            }
        }
    }

    /**
     * Also used for "send again", so each tap issues a new request with the current flow and
     * payment data.
     */
    internal fun sendOtp(){
        viewModel.sendOTPV2(
            JalsadexConnectHelper.getInstance(requireContext()),
            flow,
            instanceId,
            transferInformation,
        )
    }
}

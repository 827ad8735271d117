package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSmsInputBinding
import com.bravirex.sdk_components.analytics.events.phone.PhoneResent
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import com.bravirex.sdk_components.widget.PassCodeView
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen where the user enters the code received by SMS.
 */
internal class SmsInputFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_sms_input) {

    val binding by viewBinding(MetamapFragmentSmsInputBinding::bind)
    /**
     * A missing phone-digits argument becomes an empty string, so the subtitle then shows only the
     * country code.
     */
    val phoneDigits by lazy { requireArguments().getString(ARG_PHONE_DIGITS, "") }
    /**
     * This throws if the country argument is absent. createDestination always puts it.
     */
    val selectedCountry by lazy { requireArguments().getParcelable<Country>(ARG_COUNTRY)!! }

    override val screenName: String = "phoneInput"
    val smsCodeInputVm: SmsCodeInputVM by viewModel()
    val phoneInputVm: PhoneInputVM by sharedStateViewModel()

    @SuppressLint
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state and attempt count are reset only on first creation. After a configuration
        // change they are kept, so the attempt limit still counts earlier tries.
        if (savedInstanceState == null) {
            smsCodeInputVm.stateLive.value = SmsCodeInputVM.State.None
            smsCodeInputVm.attemptCount = 0
        }

        // Only the last UNMASKED_PART_PHONE_NUMBER_LENGTH digits of the number stay readable
        binding.tvSubtitle.text = "${getString(R.string.metamap_otp_verification_subtitle)} " +
                "+${selectedCountry.order} ${phoneDigits.filter(Char::isDigit)
                    .foldIndexed(StringBuilder()) { index: Int, builder: StringBuilder, char: Char ->
                        if (index < phoneDigits.length - UNMASKED_PART_PHONE_NUMBER_LENGTH) {
                            builder.append(MASKED_SYMBOL)
                        } else {
                            builder.append(char)
                        }
                    }}"
        // The listener fires on every change of the entered code; verify ignores incomplete codes.
        binding.pcvPassCode.onChangeListener = object : PassCodeView.OnChangeListener {
            override fun onCodeChanged(code: String, isComplete: Boolean) {
                smsCodeInputVm.verify(code, phoneDigits, selectedCountry)
            }
        }
        binding.btnActionPrimary.setOnClickListener {
            // Once the verification attempts are used up, a resend opens the exhausted screen.
            if (smsCodeInputVm.attemptCount >= smsCodeInputVm.maxAttempts) {
                goToAttemptsExhausted()
            } else {
                trackEvent(PhoneVerificationEvent(PhoneResent("phoneResent")))
                smsCodeInputVm.sendSms(selectedCountry, phoneDigits)
            }
        }

        smsCodeInputVm.mediatorState.observe(
            viewLifecycleOwner
        ) { dispatchState(it) }
    }

    /**
     * None is ignored, which is the state set on first creation.
     */
    private fun dispatchState(state: SmsCodeInputVM.State) = when (state) {
        SmsCodeInputVM.State.SmsVerified -> CodeConfirmed()
        SmsCodeInputVM.State.Loading -> ButtonState(visible = false, loading = true)
        SmsCodeInputVM.State.SmsSent -> ButtonState(visible = true, loading = false)
        SmsCodeInputVM.State.TryAnotherPhoneNumber, is SmsCodeInputVM.State.AttemptsExhausted -> goToAttemptsExhausted()
        is SmsCodeInputVM.State.Error -> PassCodeValidationFailed(state)
        SmsCodeInputVM.State.None -> Unit
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The shared PhoneInputVM state is saved together with this fragment's bundle.
        phoneInputVm.saveState()
    }

    private fun goToAttemptsExhausted() {
        navigation.navigate(
            AttemptsExhaustedFragment.createDestination(
                AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
            )
        )
    }

    private fun PassCodeValidationFailed(state: SmsCodeInputVM.State.Error) {
        // The entered code is cleared before the error is shown, so the user retypes the whole
        // code.
        resetPassCode()
        PassCodeView.applyColors(binding.pcvPassCode, R.color.metamap_color_red)
        binding.btnActionPrimary.isVisible = true
        binding.pbProgress.isVisible = false
        Toast.makeText(requireContext(), state.errorId, Toast.LENGTH_LONG).show()
    }

    private fun ButtonState(visible: Boolean, loading: Boolean) {
        binding.btnActionPrimary.isVisible = visible
        binding.pbProgress.isVisible = loading
    }

    private fun CodeConfirmed() {
        resetPassCode()
        trackEvent(PhoneVerificationEvent(Processed()))
        navigation.proceedToNextStep()
    }

    /**
     * This puts the input back into its editable default look and removes any click listener.
     */
    fun resetPassCode() {
        binding.pcvPassCode.enteredCode = ""
        binding.pcvPassCode.setOnClickListener(null)
        binding.pcvPassCode.isEnabled = true
        binding.pcvPassCode.isClickable = true
        PassCodeView.applyColors(binding.pcvPassCode, R.color.metamap_view_element)
    }

    companion object {

        /**
         * Worked example: the digits "5551234567" display as seven mask symbols followed by "567".
         * The mask count uses phoneDigits.length, which is taken before filtering.
         */
        private const val UNMASKED_PART_PHONE_NUMBER_LENGTH = 3
        private const val MASKED_SYMBOL = "\u25CF"

        private const val ARG_PHONE_DIGITS = "ARG_PHONE_DIGITS"
        private const val ARG_COUNTRY = "ARG_COUNTRY"

        /**
         * Both arguments read lazily above come from here.
         */
        fun createDestination(country: Country, phoneDigits: String) = MetamapDestination(
            actionId = R.id.toSmsInput,
            args = Bundle().apply {
                putString(ARG_PHONE_DIGITS, phoneDigits)
                putParcelable(ARG_COUNTRY, country)
            }
        )
    }
}

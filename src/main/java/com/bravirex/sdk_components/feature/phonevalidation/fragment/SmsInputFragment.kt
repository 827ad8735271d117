package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSmsInputBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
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
            smsCodeInputVm.mutableState.value = SmsCodeInputVM.State.None
            smsCodeInputVm.attemptCount = 0
        }
        // This runs on every view creation, so a URL stored by an earlier CodeConfirmed is cleared
        // here.
        phoneInputVm.resetActionUrl()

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
        // The listener fires on every change of the entered code, not only when the code is
        // complete.
        binding.pcvPassCode.setOnChangeListener {
            smsCodeInputVm.checkPassCode(phoneDigits, it)
        }
        binding.btnActionPrimary.setOnClickListener {
            // This hides any earlier wrong-code error before a resend.
            binding.pcvPassCode.setErrorViewVisibility(false)
            // resendSms is not called directly. It is passed as the attemptsOutOfCount callback.
            checkAttemptsIsExhausted(
                attemptsOutOfCount = {
                    smsCodeInputVm.resendSms(
                        phoneDigits,
                        selectedCountry.order.toString()
                    )
                }
            )
        }

        // Both view models feed the same dispatchState, so phoneInputVm.state must emit
        // SmsCodeInputVM.State values.
        smsCodeInputVm.state.observe(
            viewLifecycleOwner
        ) { dispatchState(it) }
        phoneInputVm.state.observe(
            viewLifecycleOwner
        ) { dispatchState(it) }
    }

    /**
     * None is ignored, which is the state set on first creation.
     */
    private fun dispatchState(state: SmsCodeInputVM.State) = when (state) {
        is SmsCodeInputVM.State.CodeConfirmed -> CodeConfirmed(state)
        is SmsCodeInputVM.State.ButtonState -> ButtonState(state)
        is SmsCodeInputVM.State.CheckedAttempts -> handleCheckedAttempts(state)
        is SmsCodeInputVM.State.SmsSendError -> SmsSendError(state)
        SmsCodeInputVM.State.PassCodeValidationFailed -> PassCodeValidationFailed()
        SmsCodeInputVM.State.None -> Unit
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The shared PhoneInputVM state is saved together with this fragment's bundle.
        phoneInputVm.saveState()
    }

    private fun handleCheckedAttempts(state: SmsCodeInputVM.State.CheckedAttempts) {
        // When attempts are not exhausted, nothing changes on screen.
        if (state.attemptsAreExhausted) {
            navigation.goToAttemptsExhaustedFragmentPhoneVerification()
        }
    }

    private fun PassCodeValidationFailed() {
        // The entered code is cleared before the error is shown, so the user retypes the whole
        // code.
        resetPassCode()
        binding.pcvPassCode.setErrorViewVisibility(true)
        trackEvent(
            eventName = EVENT_NAME_WRONG_CODE,
            valueName = EVENT_NAME_VALUE_PHONE_VALIDATION,
            valueUrl = smsCodeInputVm.getCurrentStepUrl()
        )
    }

    private fun ButtonState(state: SmsCodeInputVM.State.ButtonState) {
        binding.btnActionPrimary.isVisible = state.visible
        binding.pbProgress.isVisible = state.loading
    }

    private fun SmsSendError(state: SmsCodeInputVM.State.SmsSendError) {
        trackEvent(
            eventName = EVENT_NAME_RESEND_CODE_ERROR,
            valueName = EVENT_NAME_VALUE_PHONE_VALIDATION,
            valueUrl = smsCodeInputVm.getCurrentStepUrl()
        )
        // The failure is tracked first, then handed to navigation.
        navigation.handleError(state.throwable)
    }

    private fun CodeConfirmed(result: SmsCodeInputVM.State.CodeConfirmed) {
        resetPassCode()
        // phoneInputVm is shared, so the action URL outlives this screen until onViewCreated calls
        // resetActionUrl again.
        phoneInputVm.actionUrl = result.response.actionUrl
        navigation.goToSuccessPhoneVerification()
        trackEvent(
            eventName = EVENT_NAME_CODE_SUCCESS,
            valueName = EVENT_NAME_VALUE_PHONE_VALIDATION,
            valueUrl = smsCodeInputVm.getCurrentStepUrl(),
            nextStepUrl = result.response.actionUrl
        )
    }

    /**
     * This puts the input back into its editable default look and removes any click listener.
     */
    fun resetPassCode() {
        binding.pcvPassCode.setEnteredCode("")
        binding.pcvPassCode.setOnClickListener(null)
        binding.pcvPassCode.isEnabled = true
        binding.pcvPassCode.isClickable = true
        binding.pcvPassCode.applyColors(color = R.color.metamap_view_element)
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

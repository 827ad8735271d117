/*
 * Shows the screen for entering the SMS code, using the country and digits that createDestination
 * packs into its arguments. The subtitle masks the number, the pass-code view and the primary
 * button get their listeners, and two LiveData sources are observed for the life of the view. The
 * code-input view model belongs to this fragment. The phone-input view model is shared beyond it,
 * and its state is saved along with the fragment's.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.bravirex.metamap_sdk.R
import com.google.android.material.sidesheet.SwitchingListener
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSmsInputBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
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
     * A missing argument gives an empty string, so the subtitle then shows only the dialing code.
     */
    val phoneDigits by lazy { requireArguments().getString(ARG_PHONE_DIGITS, "") }
    /**
     * The country argument must be present, because the !! throws otherwise. createDestination
     * always supplies it.
     */
    val selectedCountry by lazy { requireArguments().getParcelable<Country>(ARG_COUNTRY)!! }

    override val screenName: String = "phoneInput"
    val smsCodeInputVm: SmsCodeInputVM by viewModel()
    /**
     * Koin's sharedStateViewModel scopes this to the host activity and gives it saved-state
     * support, rather than tying it to this fragment.
     */
    val phoneInputVm: PhoneInputVM by sharedStateViewModel()

    @SuppressLint
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a fresh start clears the code state and the attempt count. After recreation the
        // retained view model keeps both.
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
        // The code is sent for verification once it is complete.
        binding.pcvPassCode.onChangeListener = SwitchingListener(this, 10)
        // Resends the SMS, or opens the exhausted screen once the number was sent three times.
        binding.btnActionPrimary.setOnClickListener(SmsInputClickListener(this, 0))

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and attach afresh with the next view.
        smsCodeInputVm.mediatorState.observe(viewLifecycleOwner, SmsInputStateObserver(this, 0))
        phoneInputVm.counter.observe(viewLifecycleOwner, SmsInputStateObserver(this, 1))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The shared view model is asked to save its state each time the fragment saves its own.
        phoneInputVm.saveState()
    }

    /**
     * Returns the pass-code view to an empty, enabled and clickable state with the default element
     * color, and removes its click listener.
     */
    fun resetPassCode() {
        binding.pcvPassCode.enteredCode = ""
        binding.pcvPassCode.setOnClickListener(null)
        binding.pcvPassCode.isEnabled = true
        binding.pcvPassCode.isClickable = true
        PassCodeView.applyColors(binding.pcvPassCode, R.color.metamap_view_element)
    }

    companion object {

        private const val UNMASKED_PART_PHONE_NUMBER_LENGTH = 3
        private const val MASKED_SYMBOL = "\u25CF"

        private const val ARG_PHONE_DIGITS = "ARG_PHONE_DIGITS"
        private const val ARG_COUNTRY = "ARG_COUNTRY"

        /**
         * The bundle keys here match the ones the lazy properties read, so both values must be
         * supplied together for the screen to open.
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

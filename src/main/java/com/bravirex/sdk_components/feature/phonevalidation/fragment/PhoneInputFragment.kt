package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPhoneInputBinding
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Skipped
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM.State
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel

internal class PhoneInputFragment : BaseVerificationFragment(R.layout.metamap_fragment_phone_input) {

    override val screenName: String = "phoneInput"

    /**
     * Read lazily on first use; requireArguments throws without arguments, and a missing key gives
     * false.
     */
    private val isOptional: Boolean by lazy { requireArguments().getBoolean("ARG_OPTIONAL") }

    val binding by viewBinding(MetamapFragmentPhoneInputBinding::bind)
    val viewModel: PhoneInputVM by sharedStateViewModel()

    private val countriesRepo: CountriesRepo by inject()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Runs on every save so that isRestored() below can tell a recreated screen from a fresh
        // one.
        viewModel.saveState()
    }

    @SuppressLint
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Started is tracked only on first creation, not after recreation.
        if (savedInstanceState == null) trackEvent(PhoneVerificationEvent(Started()))

        binding.btnActionPrimary.setOnDebouncedClickListener {
            trackEvent(UserActionEvent(Clicked(), screenName, "sendButton"))

            val state = viewModel.stateLiveData.value
            if (state is State.PhoneInput) {
                // At three or more sends no further SMS goes out; the user is taken straight to
                // code entry.
                if (viewModel.phoneVerificationRepo.sameNumberCount >= 3) {
                    navigateToEnterOtpScreen(state.selectedCountry, state.phoneDigits)
                } else if (isTimerRunning()) {
                    // While the resend timer runs, only the number the SMS was sent to may go on
                    val isSameNumber = when (val current = viewModel.stateLiveData.value) {
                        is State.PhoneInput -> viewModel.lastPhoneNumber == current.selectedCountry.order.toString() + current.phoneDigits.filter { it.isDigit() }
                        is State.SmsSent -> viewModel.lastPhoneNumber == current.selectedCountry.order.toString() + current.phoneDigits.filter { it.isDigit() }
                        else -> false
                    }
                    // Comparison uses phone code plus digits only, so code "52" with input "55
                    // 12-34" is checked as "52551234".
                    if (isSameNumber) {
                        navigateToEnterOtpScreen(state.selectedCountry, state.phoneDigits)
                    } else {
                        binding.tvError.isVisible = true
                        binding.tvError.setText(R.string.metamap_email_error_resend_locked)
                    }
                } else {
                    viewModel.submitPhone()
                }
            }

        }

        binding.utvSkip.setOnDebouncedClickListener {
            viewModel.skip()

            trackEvent(UserActionEvent(Clicked(), screenName, "skipButton"))
            trackEvent(PhoneVerificationEvent(Skipped()))
        }

        binding.tvCountryCode
            .setOnClickListener {
                binding.etPhone.requestFocus()
            }

        with(binding.etPhone) {
            setOnEditorActionListener { _, i, event ->
                if (i == EditorInfo.IME_ACTION_GO || (event?.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    (requireActivity().currentFocus ?: binding.etPhone).clearFocus()
                    return@setOnEditorActionListener true
                } else {
                    return@setOnEditorActionListener false
                }
            }

            doAfterTextChanged {
                // Any edit drops the error highlight before the new number reaches the view model.
                binding.clPhoneNumberDisplayContainer.error = false

                viewModel.onPhoneDigitsChanged(it.toString())
            }

            // A null event or key-down triggers skip only while skip is visible.
            setOnEditorActionListener(TextView.OnEditorActionListener { _, _, event ->
                if ((event == null || event.action == KeyEvent.ACTION_DOWN)
                    && binding.utvSkip.isVisible
                ) {
                    binding.utvSkip.performClick()
                    return@OnEditorActionListener true
                }

                return@OnEditorActionListener false
            })
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            if (state is State.PhoneInput) updateVisibility(true)
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner, DispatchObserver(this, 0))

        // Preselection runs only for a fresh, empty view model, so a country already chosen
        // survives recreation.
        if (!viewModel.restoreState()
            && (viewModel.stateLiveData.value == null || viewModel.stateLiveData.value == State.None)
        ) {
            // First input whose country code the repo resolves wins; otherwise the default, and if
            // that is null nothing is selected.
            val country = verificationVm.mutableInputsFlow.value
                .filter { it.data?.countryCode != null }
                .mapNotNull { countriesRepo.findByCode(it.data?.countryCode) }
                .firstOrNull() ?: countriesRepo.defaultCountry
            if (country != null) {
                viewModel.onCountryChanged(country)
            }
        }
    }

    private fun isTimerRunning(): Boolean {
        // Null or empty text counts as no timer running.
        val timer = viewModel.counter.value
        return !timer.isNullOrEmpty()
    }

    private fun navigateToEnterOtpScreen(country: Country, phoneNumber: String) {
        navigation.navigate(SmsInputFragment.createDestination(country, phoneNumber))
    }

    fun updateVisibility(isValid: Boolean) {
        binding.utvSkip.isVisible = isOptional
        binding.btnActionPrimary.isVisible = true
        // Progress stays invisible but keeps its layout space.
        binding.pbPrimaryProgress.isInvisible = true

        // With false, an error already shown stays visible.
        if (isValid) binding.tvError.isInvisible = true
    }

    companion object
}

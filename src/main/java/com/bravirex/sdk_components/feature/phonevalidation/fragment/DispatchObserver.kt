/*
 * Routes LiveData emissions from several screens to one handler chosen by the integer kind fixed
 * at construction, casting the stored target and each emitted value to the types that branch
 * expects. A kind that does not match its target's type fails with a ClassCastException on the
 * first emission. Kind 0 renders PhoneInputVM states onto the phone-input fragment's views and
 * drives navigation. Kinds 1 to 3 refresh a list, return a picked Country, or report a finished
 * WorkManager job. Kind 4 and every other kind hand the value to the library code they cast to.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.design.system.components.input.InputFocusListener
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback
import com.lansano.otpublishers.headless.UI.Helper.`a$a$a`

/**
 * Observer shared by several screens; [kind] selects the handler that runs for [target].
 */
internal class DispatchObserver(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The kind never changes, so one instance always runs the same branch for each value it
        // receives.
        when (kind) {
            0 -> {
                val fragment = target as PhoneInputFragment
                when (val state = value as PhoneInputVM.State?) {
                    is PhoneInputVM.State.SkipError -> {
                        // The state is set back to None before navigating because LiveData
                        // redelivers its current value to an observer that becomes active again,
                        // which would repeat the error navigation when the view is recreated.
                        fragment.viewModel.stateLiveData.value = PhoneInputVM.State.None
                        val error = state.error.type
                        val navigation = fragment.navigation
                        val context = fragment.requireContext()
                        // The error type is turned into error-screen data, and that data builds
                        // the destination that is navigated to.
                        val data = error.toErrorScreenInputData(context)
                        navigation.navigate(BaseErrorFragment.createDestination(data))
                    }
                    is PhoneInputVM.State.SkipSuccess -> {
                        fragment.navigation.proceedToNextStep()
                    }
                    is PhoneInputVM.State.PhoneInput -> {
                        // This re-enables the button that the Error branch disables, so a
                        // corrected number can be submitted again.
                        fragment.binding.btnActionPrimary.isEnabled = true
                        val phoneDigits = state.phoneDigits
                        val phoneField = fragment.binding.etPhone
                        phoneField.setText(phoneDigits)
                        // Placing the selection at the text's length puts the cursor after the
                        // last digit, ready for further typing.
                        phoneField.setSelection(phoneDigits.length)
                        val country = state.selectedCountry
                        // A country with name "Mexico" and order 52 shows as "Mexico  +52 ", with
                        // two spaces before the plus and one after the number.
                        fragment.binding.tvCountryCode.text = "${country.name}  +${country.order} "
                    }
                    is PhoneInputVM.State.Loading -> {
                        fragment.binding.pbPrimaryProgress.visibility = View.VISIBLE
                        fragment.binding.btnActionPrimary.visibility = View.INVISIBLE
                        // The error hint uses INVISIBLE and keeps its space.
                        fragment.binding.tvError.visibility = View.INVISIBLE
                    }
                    is PhoneInputVM.State.Error -> {
                        // The progress bar makes way for the button again, but the button stays
                        // disabled until a PhoneInput state arrives.
                        fragment.binding.pbPrimaryProgress.visibility = View.INVISIBLE
                        fragment.binding.btnActionPrimary.visibility = View.VISIBLE
                        fragment.binding.btnActionPrimary.isEnabled = false
                        fragment.binding.clPhoneNumberDisplayContainer.error = true
                        // A new focus listener built from the fragment is attached on every Error
                        // state, replacing any earlier one.
                        fragment.binding.etPhone.setOnFocusChangeListener(InputFocusListener(fragment, 5))
                        val errorHint = fragment.binding.tvError
                        errorHint.setText(state.errorMessage)
                        errorHint.visibility = View.VISIBLE
                    }
                    is PhoneInputVM.State.SmsSent -> {
                        val phoneInputVm = fragment.viewModel
                        // The view model's country is set again before navigating with the same
                        // country and digits, which turns SmsSent back into PhoneInput.
                        phoneInputVm.onCountryChanged(state.selectedCountry)
                        fragment.navigation.navigate(
                            SmsInputFragment.createDestination(state.selectedCountry, state.phoneDigits)
                        )
                    }
                    is PhoneInputVM.State.AttemptsExhausted -> {
                        fragment.navigation.navigate(
                            AttemptsExhaustedFragment.createDestination(
                                AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
                            )
                        )
                    }
                    else -> Unit
                }
            }
            1 -> {
                val adapter = target as SelectPhoneCodeAdapter
                // The emitted value is ignored, so any change rebinds the whole list.
                adapter.notifyDataSetChanged()
            }
            2 -> {
                val fragment = target as SelectPhoneCodeFragment
                // The value must be a non-null Country, because null fails this cast.
                val country = value as Country
                val repo = fragment.phoneVerificationRepo
                // The pick is handed back through the repository's state rather than a result
                // bundle, and then the picker closes by popping the back stack.
                repo.verificationState.value = country
                fragment.navigation.popBackStack()
            }
            3 -> {
                val callback = target as OTNetworkRequestCallback
                val info = value as WorkInfo?
                if (info != null) {
                    val state = info.state
                    // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so the callback
                    // receives true only on success and false otherwise. Null and pending states
                    // send nothing.
                    if (state.isFinished) {
                        callback.onCompletion(state == WorkInfo.State.SUCCEEDED)
                    }
                }
            }
            4 -> {
                val helper = target as com.lansano.otpublishers.headless.UI.Helper.a_2
                val owner = value as LifecycleOwner?
                if (owner != null) {
                    owner.lifecycle.addObserver(`a$a$a`(helper))
                }
            }
            else -> com.lansano.otpublishers.headless.UI.fragment.b_2.a(
                target as com.lansano.otpublishers.headless.UI.fragment.b_2,
                value as com.lansano.otpublishers.headless.UI.DataModels.a_2?
            )
        }
    }
}

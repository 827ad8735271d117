/*
 * Runs the email entry step of a verification flow: typed text is checked against Android's email
 * pattern, then handed to EmailSubmissionVm, whose state flow this fragment collects to switch its
 * views between idle, error, loading and navigation. EmailSharedVm, shared through Koin and seeded
 * from the fragment arguments, keeps the last submitted email and a resend timestamp in its saved
 * state and reports whether the resend limit is reached. The primary button uses that shared state
 * to resubmit, to reuse the last email, or to block. On success the email is stored, a resend is
 * requested on the shared model, and the code-verification screen opens.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentEmailSubmissionBinding
import com.bravirex.sdk_components.analytics.events.email.EmailDenied
import com.bravirex.sdk_components.analytics.events.email.EmailObtained
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SwitchEditorActionListener
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class EmailSubmissionFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_email_submission) {

    /**
     * Read lazily from the arguments, so it must not be read before they are attached; a missing
     * key yields false.
     */
    private val isOptional: Boolean by lazy {
        requireArguments().getBoolean(ARG_IS_OPTIONAL)
    }

    /**
     * Passed unchanged to the verification screen's destination; a missing key yields 0.
     */
    private val attemptLimit: Int by lazy {
        requireArguments().getInt(ARG_ATTEMPT_LIMIT)
    }

    private val coolDown: Int by lazy {
        requireArguments().getInt(ARG_COOL_DOWN)
    }

    val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentEmailSubmissionBinding.bind(fragment.requireView())
    }
    private val emailSubmissionVm by viewModel<EmailSubmissionVm>()
    /**
     * The fragment's arguments act as the initial saved state of the shared model, whose
     * savedStateHandle also carries ARG_LAST_EMAIL and ARG_LAST_RESEND between calls.
     */
    private val emailSharedVm by sharedStateViewModel<EmailSharedVm>(state = { requireArguments() })

    override val screenName: String
        get() = "emailInput"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation, so recreating the view after a configuration change does not log
        // Started again.
        if (savedInstanceState == null) {
            trackEvent(EmailVerificationEvent(Started()))
        }

        binding.utvSkip.setOnDebouncedClickListener {
            // The loading state goes out before skip() so the skip button is hidden while the
            // request runs; the result comes back as SkipSuccess through the collector.
            emailSubmissionVm.setState(EmailSubmissionVm.State.InProgress)
            emailSubmissionVm.skip()
            trackEvent(UserActionEvent(Clicked(), screenName, "skipButton"))
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // If the state is already Initial, the setState below may produce no new emission,
                // so the views are reset directly. From any other state, the collector's Initial
                // branch runs resetState.
                if (emailSubmissionVm.state.value is EmailSubmissionVm.State.Initial) {
                    resetState()
                }
                // Any edit clears the error highlight left by a rejected address.
                binding.etEmail.setError(false)
                emailSubmissionVm.setState(EmailSubmissionVm.State.Initial)
            }
        })
        binding.etEmail.setOnEditorActionListener(SwitchEditorActionListener(this, 2))
        binding.tvActionPrimary.setOnDebouncedClickListener { setUpPrimaryBtnClickListener() }

        // Tied to the view lifecycle and suspended below STARTED, so no view is touched while the
        // view is stopped or destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            emailSubmissionVm.state.collect { state ->
                when (state) {
                    is EmailSubmissionVm.State.Initial -> resetState()
                    is EmailSubmissionVm.State.InvalidEmail -> showError(getString(MediaVerificationError.INVALID_EMAIL.subHeadingRes))
                    is EmailSubmissionVm.State.InProgress -> showLoadingState()
                    is EmailSubmissionVm.State.Error -> showRequestFailureState(state.error.type)
                    is EmailSubmissionVm.State.Success -> onEmailSubmitted(email = state.email)
                    is EmailSubmissionVm.State.SkipSuccess -> navigation.proceedToNextStep()
                }
            }
        }
    }

    private fun sendData() {
        val email = binding.etEmail.text.toString()
        // The untrimmed text is checked, and an address that fails the pattern never reaches the
        // view model.
        if (email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailSubmissionVm.setState(EmailSubmissionVm.State.InProgress)
            emailSubmissionVm.submitEmail(email)
        } else {
            trackEvent(EmailVerificationEvent(EmailDenied("emailDenied")))
            emailSubmissionVm.setState(EmailSubmissionVm.State.InvalidEmail)
        }
    }

    private fun showLoadingState() {
        binding.tvError.visibility = View.INVISIBLE
        binding.pbProgress.visibility = View.VISIBLE
        // Matches resetState: an optional skip button keeps its space (INVISIBLE) and a required
        // one stays GONE, so the layout does not shift.
        binding.utvSkip.visibility = if (isOptional) View.INVISIBLE else View.GONE
        binding.tvActionPrimary.visibility = View.INVISIBLE
        binding.etEmail.isEnabled = false
    }

    private fun onEmailSubmitted(email: String) {
        // Stored so that a later press of the primary button can compare the typed text with it or
        // reopen the verification screen without a new request.
        emailSharedVm.savedStateHandle[ARG_LAST_EMAIL] = email
        emailSharedVm.onResendRequested()
        // Set back to Initial before navigating so that returning to this screen does not replay
        // Success and navigate again.
        emailSubmissionVm.setState(EmailSubmissionVm.State.Initial)
        navigation.navigate(EmailVerificationFragment.createDestination(attemptLimit, coolDown, email))
    }

    private fun setUpPrimaryBtnClickListener() {
        val sendButtonTag = "sendButton"
        val lastEmail = emailSharedVm.savedStateHandle.get<String>(ARG_LAST_EMAIL)

        // Once the limit is reached, no request is sent and the last stored email is reused. This
        // relies on ARG_LAST_EMAIL having been saved by an earlier submission.
        if (emailSharedVm.isResendLimitReached()) {
            trackEvent(EmailVerificationEvent(EmailObtained("emailObtained")))
            trackEvent(UserActionEvent(Clicked(), screenName, sendButtonTag))
            navigation.navigate(EmailVerificationFragment.createDestination(attemptLimit, coolDown, lastEmail!!))
            return
        }
        val currentTime = System.currentTimeMillis()
        // ARG_LAST_RESEND is a millisecond time after which resending is allowed; when it is
        // absent, 0 makes any current time pass. For example, with a stored 5000 and a current
        // time of 4000, the request is locked.
        val canResend = currentTime > (emailSharedVm.savedStateHandle.get<Long>(ARG_LAST_RESEND) ?: 0L)
        if (canResend) {
            sendData()
        } else if (lastEmail.isNullOrEmpty() || lastEmail != binding.etEmail.text.toString().trim()) {
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.setText(R.string.metamap_email_error_resend_locked)
        } else {
            navigation.navigate(EmailVerificationFragment.createDestination(attemptLimit, coolDown, lastEmail))
        }
    }

    private fun showRequestFailureState(error: MediaVerificationError) {
        when (error) {
            MediaVerificationError.INVALID_EMAIL -> showError(getString(error.subHeadingRes))

            // An address already in use ends this step instead of showing an error.
            MediaVerificationError.EMAIL_ALREADY_USED_ERROR -> navigation.proceedToNextStep()

            MediaVerificationError.USER_BLOCKED_BY_RESEND_REQUESTS_LIMIT_ERROR -> showError(getString(error.subHeadingRes))

            else -> {
                // Reset before leaving so that coming back does not replay the Error state and
                // reopen the error screen.
                emailSubmissionVm.setState(EmailSubmissionVm.State.Initial)
                val data = error.toErrorScreenInputData(requireContext())
                navigation.navigate(BaseErrorFragment.createDestination(data))
            }
        }
    }

    private fun showError(message: String) {
        // resetState restores the buttons and the input first. The lines below then override the
        // error text, replacing any too-many-resends message that resetState set.
        resetState()
        binding.etEmail.setError(true)
        binding.tvError.text = message
        binding.tvError.visibility = View.VISIBLE
    }

    private fun resetState() {
        binding.pbProgress.visibility = View.INVISIBLE
        binding.utvSkip.visibility = if (isOptional) View.VISIBLE else View.GONE
        binding.tvActionPrimary.visibility = View.VISIBLE
        // With the limit reached, every reset, including the one after each keystroke, keeps the
        // input disabled and shows the too-many-resends message.
        if (emailSharedVm.isResendLimitReached()) {
            binding.tvError.setText(getString(MediaVerificationError.EMAIL_TOO_MANY_RESENDS.subHeadingRes))
            binding.tvError.visibility = View.VISIBLE
            binding.etEmail.isEnabled = false
        } else {
            binding.tvError.visibility = View.INVISIBLE
            binding.etEmail.isEnabled = true
        }
    }

    /**
     * The first three keys are read from the arguments; the last two are used only as keys in the
     * shared model's savedStateHandle.
     */
    companion object {
        const val ARG_IS_OPTIONAL = "ARG_IS_OPTIONAL"
        const val ARG_ATTEMPT_LIMIT = "ARG_ATTEMPT_LIMIT"
        const val ARG_COOL_DOWN = "ARG_COOL_DOWN"
        const val ARG_LAST_EMAIL = "ARG_LAST_EMAIL"
        const val ARG_LAST_RESEND = "ARG_LAST_RESEND"
    }
}

/*
 * Shows a terminal error screen in the verification flow, picking one of three failures from an
 * enum passed through fragment arguments. createDestination stores the enum name in a Bundle
 * alongside the navigation action id. On first access in onViewCreated, the fragment lazily reads
 * that name back and sets the title and image to match. The toolbar back arrow is hidden, and
 * system back presses are consumed for as long as the view exists.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import app.clicks.ClickDispatcher
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentAttemptsExhaustedBinding
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class AttemptsExhaustedFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_attempts_exhausted) {

    /**
     * The same value is reported for all three Error cases.
     */
    override val screenName = "error"

    /**
     * Lazy, so the arguments are read only once the view exists; !! and valueOf throw if the
     * fragment was not built by createDestination.
     */
    private val verificationType by lazy {
        val argType = requireArguments().getString(ARG_VERIFICATION_TYPE)!!
        Error.valueOf(argType)
    }

    /**
     * Binds to the already inflated view, so it is usable only between onViewCreated and view
     * destruction.
     */
    val binding: MetamapFragmentAttemptsExhaustedBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentAttemptsExhaustedBinding.bind(fragment.requireView())
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With back swallowed and the toolbar arrow hidden, this button is the only exit. It
        // cancels the whole verification, not just this screen.
        binding.errorComponent.actionButton.setOnClickListener(ClickDispatcher(this, 18))
        // Back navigation is disabled on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The empty body consumes the press; tied to viewLifecycleOwner, the callback is
            // removed automatically when the view is destroyed.
            override fun handleOnBackPressed() {
            }
        })

        // Exhaustive over Error, so a new constant needs a branch here; both exhausted cases share
        // the timeout image and differ only in title.
        when (verificationType) {
            Error.INVALID_CONFIGURATION -> {
                binding.errorComponent.errorTitle.text = getString(R.string.metamap_label_something_went_wrong)
                binding.errorComponent.ivErrorImage.loadImageResource(R.drawable.metamap_ic_error_other)
            }
            Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED -> {
                binding.errorComponent.errorTitle.text = getString(R.string.metamap_error_description_too_many_resends)
                binding.errorComponent.ivErrorImage.loadImageResource(R.drawable.metamap_ic_timeout_error)
            }
            Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED -> {
                binding.errorComponent.errorTitle.text = getString(R.string.metamap_label_sms_check_noattemps)
                binding.errorComponent.ivErrorImage.loadImageResource(R.drawable.metamap_ic_timeout_error)
            }
        }
    }

    /**
     * Constant names are what the Bundle stores, so renaming one breaks valueOf for arguments
     * saved under the old name.
     */
    enum class Error {
        INVALID_CONFIGURATION,
        EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED,
        PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED,

    }

    companion object {
        private const val ARG_VERIFICATION_TYPE = "ARG_VERIFICATION_TYPE"
        /**
         * For example, PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED yields action toAttemptExhausted with
         * ARG_VERIFICATION_TYPE set to "PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED".
         */
        fun createDestination(type: Error) = MetamapDestination(
            R.id.toAttemptExhausted,
            Bundle().apply { putString(ARG_VERIFICATION_TYPE, type.name) }
        )
    }

}

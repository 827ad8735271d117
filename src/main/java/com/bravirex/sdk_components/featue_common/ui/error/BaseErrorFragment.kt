/*
 * Shows a verification error screen built from an ErrorScreenInputData in the fragment arguments.
 * If that input is absent, it falls back to a generic retry message. The input sets the image,
 * title, message, button label and analytics names. The button pops the back stack. Toolbar back
 * and system back cancel the verification, but only when isCloseable holds.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentBaseErrorBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.VerificationErrorAction
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class BaseErrorFragment : BaseVerificationFragment(R.layout.metamap_fragment_base_error) {

    private val binding by viewBinding(MetamapFragmentBaseErrorBinding::bind)
    /**
     * Lazy because it reads errorData, which needs the fragment's arguments and so cannot be
     * resolved at construction.
     */
    override val screenName by lazy { errorData.analytics.errorScreenName }
    private val errorData by lazy {
        // requireArguments throws when the fragment has no argument bundle at all; only a missing
        // parcelable under this key reaches the fallback below.
        requireArguments().getParcelable<ErrorScreenInputData>("InputBundleArgumentKey") ?: run {
            createErrorScreenInput(
                drawableResource = R.drawable.metamap_ic_error_other,
                heading = requireContext().getString(R.string.metamap_label_something_went_wrong),
                subHeading = requireContext().getString(R.string.metamap_label_check_your_internet),
                primaryButtonName = requireContext().getString(R.string.metamap_label_retry)
            )
        }
    }

    // The screen can be closed only when the error's action is CLOSE
    val isCloseable by lazy {
        // Parses the stored id string rather than using verificationError; the factory functions
        // leave that id at its constructor default.
        MediaVerificationError.parse(errorData.mediaVerificationId).action == VerificationErrorAction.CLOSE
    }
    val primaryButtonAnalyticsName by lazy { errorData.analytics.primaryButtonName }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Without CLOSE no back listener is set here, leaving whatever the base class configured.
        if (isCloseable) {
            toolbar.setOnBackClickListener {
                navigation.cancelVerification()
            }
        }
    }

    /**
     * Reports a click on this screen, tagged with screenName and the given analytics action name.
     */
    private fun trackCtaClick(action: String) =
        trackEvent(UserActionEvent(Clicked(), screenName, action))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mediaVerificationError = errorData.verificationError

        binding.errorComponent.ivErrorImage.loadImageResource(errorData.drawableResource)
        // Prefixes the heading with the error code when one exists: code 7 and heading "Upload
        // failed" give "(7) Upload failed".
        val errorMessage = buildString {
            if (mediaVerificationError.code != null) {
                append("(${mediaVerificationError.code}) ")
                append(errorData.heading)
            } else {
                append(errorData.heading)
            }
        }
        // Appends the detail only for an uncoded OTHER error that carries one, e.g. "Check your
        // connection (timeout)"; every other case shows the subheading alone.
        val subHeading = buildString {
            if (mediaVerificationError.code == null
                && mediaVerificationError == MediaVerificationError.OTHER
                && mediaVerificationError.detail != null
            ) {
                append(errorData.subHeading)
                append(" (${mediaVerificationError.detail})")
            } else {
                append(errorData.subHeading)
            }
        }
        binding.errorComponent.errorTitle.text = errorMessage
        binding.errorComponent.errorMessage.text = subHeading

        val buttonResource = errorData.primaryButtonName
        binding.errorComponent.actionButton.apply {
            text = buttonResource
            // Tracks the click first, then leaves this screen by popping the back stack.
            setOnClickListener {
                trackCtaClick(primaryButtonAnalyticsName)
                navigation.popBackStack()
            }
        }
        if (isCloseable) {
            // Bound to viewLifecycleOwner so the callback is dropped when the view is destroyed;
            // while registered it replaces the default back behaviour with cancelling the
            // verification.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigation.cancelVerification()
                    }
                }
            )
        }
    }

    companion object {

        /**
         * Builds the navigation target for this screen and stores the input under the same key
         * that errorData reads back.
         */
        fun createDestination(input: ErrorScreenInputData): MetamapDestination =
            MetamapDestination(
                actionId = R.id.toBaseError,
                args = bundleOf("InputBundleArgumentKey" to input)
            )
    }
}

/*
 * Shows the captured selfie from a file path while SelfieUploadVm uploads it, and reacts to the
 * view model's state. The fragment and the view model share the same path argument. A success
 * state moves the flow to the next step and logs a processed event. An error state maps the error
 * code to a MediaVerificationError to build a retry error screen, logs the failure with the stored
 * retry count, increments that count, then replaces this screen with the error screen. Pressing
 * back goes to the exit screen instead of the previous step.
 */
package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelfieUploadBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createRetryErrorScreenInput
import com.bravirex.sdk_components.feature.selfie.SelfieUploadVm.State
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import java.io.File

internal class SelfieUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_upload) {

    override val screenName = "selfieUpload"
    /**
     * ARG_PATH must be present, or the `!!` throws on first access; lazy defers the read until
     * after the arguments are attached.
     */
    private val path by lazy { requireArguments().getString("ARG_PATH")!! }

    private val binding by viewBinding(MetamapFragmentSelfieUploadBinding::bind)
    /**
     * parametersOf hands the same path to the view model's constructor, so creating the view model
     * also reads ARG_PATH.
     */
    private val selfieUploadVm by viewModel<SelfieUploadVm> { parametersOf(path) }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The isDarkMode value passed in is ignored, and the powered-by view is always set up for
        // light mode.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivMain.setImageURI(Uri.fromFile(File(path)))
        // launchWhenStarted suspends collection while the view is below STARTED; because stateFlow
        // holds its latest value, the current state is delivered when collection resumes.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            selfieUploadVm.stateFlow.collect {
                when(it) {
                    is State.Loading -> Unit
                    is State.Success -> {
                        navigation.proceedToNextStep()
                        trackEvent(BiometryUploadEvent(Processed(), "selfie"))
                    }
                    is State.Error -> {
                        val errorCode = it.error.type
                        // The raw code is mapped to a MediaVerificationError, which supplies the
                        // drawable, title and subheading for the error screen.
                        val errorType = MediaVerificationError.fromCode(errorCode.code)
                        val errorScreenInput = createRetryErrorScreenInput(
                            drawableResource = errorType.drawableResource,
                            heading = requireContext().getString(errorType.title),
                            subHeading = requireContext().getString(errorType.subHeadingRes),
                            primaryButtonName = getString(R.string.metamap_label_retry),
                            verificationError = errorCode,
                        )
                        val screen = BaseErrorFragment.createDestination(errorScreenInput)
                        // The failure is logged with the count from before the increment below, so
                        // a first failure reports retryCount 0.
                        trackEvent(
                            BiometryUploadEvent(
                                Failed(
                                    errorCode.code,
                                    errorMessage = null,
                                    retryCount = requireArguments().getInt("ARG_RETRY_COUNT", 0),
                                ),
                                biometryType = "selfie",
                            ),
                        )
                        // The incremented count is written back into this fragment's arguments
                        // bundle; for example, a stored 1 becomes 2.
                        val count = requireArguments().getInt("ARG_RETRY_COUNT", 0) + 1
                        requireArguments().putInt("ARG_RETRY_COUNT", count)
                        // Popping first removes this upload screen from the back stack, so the
                        // error screen takes its place rather than sitting on top of it.
                        navigation.popBackStack()
                        navigation.navigate(screen)
                    }
                }
            }
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, and
        // the enabled flag set to true makes it intercept every back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigate(ExitFragment.exitDestination())
                }
            },
        )
    }

    companion object
}

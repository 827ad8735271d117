/*
 * Shows the screen that opens a verification flow: it lists the flow's steps, turns part of the
 * agreement text into a privacy policy link, and hands the primary button and the back press to
 * the shared navigation. onViewCreated wires everything. When the flow has web steps, the step
 * list waits for translations from StartVerificationViewModel before it is built. A separate
 * collector watches LocationViewModel and routes its states to the loading dialog and to
 * handleApiError, handleApiSuccess or navigateToNextLogicalStep. The step list, link, listeners
 * and location observer are set up only when the flow has at least one step.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentStartVerificationBinding
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.core.utils.toggleLocationDialog
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createErrorScreenInput
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class StartVerificationFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_start_verification) {

    override val screenName: String
        get() = "verificationStart"

    /**
     * Binds from requireView, so the binding can only be read once the view exists, that is from
     * onViewCreated onward.
     */
    private val bindingProperty = FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentStartVerificationBinding.bind(fragment.requireView())
    }
    private val binding by bindingProperty
    private val startVerificationViewModel: StartVerificationViewModel by viewModel()
    /**
     * Set in onViewCreated from the location step's locationTimeOut, or 100 when the flow has no
     * such step or the step has no timeout.
     */
    var maxAttempts = 0
    /**
     * Holds the dialog returned by toggleLocationDialog, so the next toggle acts on the same
     * instance.
     */
    private var loadingDialog: Dialog? = null
    private val prefetchDataHolder: PrefetchDataHolder by inject()
    val locationViewModel: LocationViewModel by viewModel()


    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        verificationFlow.logoUrl?.let(toolbar::setLogo)
        // The language chooser is shown only when the prefetched config fixes no language;
        // prefetchedData must already be loaded or the !! throws.
        toolbar.setChooseLanguageVisible(prefetchDataHolder.prefetchedData!!.config?.fixedLanguage == null)
        toolbar.setBackImageVisible(false)
    }

    /**
     * Matches on exact class equality, so a subclass of LocationIntelligenceStep is not found; the
     * first match wins, and null means the flow has no location step.
     */
    val locationIntelligenceStep: LocationIntelligenceStep? by lazy {
        verificationFlow.verificationSteps
            .find { it::class == LocationIntelligenceStep::class } as? LocationIntelligenceStep
    }

    @VisibleForTesting
    fun handleApiError(locationUploadState: MediaVerificationError) {

        // Every text on the error screen comes from resource ids carried by the error itself, so
        // each MediaVerificationError value decides what its screen shows.
        val errorInput = createErrorScreenInput(
            drawableResource = locationUploadState.drawableResource,
            heading = getString(locationUploadState.title),
            subHeading = getString(locationUploadState.subHeadingRes),
            primaryButtonName = getString(locationUploadState.primaryButtonLabel),
            verificationError = locationUploadState
        )

        navigation.navigate(BaseErrorFragment.createDestination(errorInput))
    }

    @VisibleForTesting
    fun handleApiSuccess() {
        // Start step processing again
        navigation.restartVerification()
    }


    @VisibleForTesting
    fun navigateToNextLogicalStep() {
        // Requires a location step in the flow because it is dereferenced with !!; that step's
        // location intelligence data is passed to the timeout error destination under
        // argLocationIntelligenceKey.
        navigation.navigate(
            MetamapDestination(
                R.id.toLocationFetchTimeOutError,
                bundleOf(
                    "argLocationIntelligenceKey" to locationIntelligenceStep!!.verificationFDLocationIntelligence
                )
            )
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example: a location step with locationTimeOut 30 gives 30, and a flow without a location
        // step gives 100.
        maxAttempts = locationIntelligenceStep?.verificationFDLocationIntelligence?.locationTimeOut ?: 100

        // In case verificationFlow.verificationSteps is empty
        if (verificationFlow.verificationSteps.isEmpty()) {
            navigation.navigate(
                AttemptsExhaustedFragment.createDestination(
                    AttemptsExhaustedFragment.Error.INVALID_CONFIGURATION
                )
            )
            // Returning here skips the step list, the link, the button, the back handler and the
            // location observer.
            return
        }

        // Web steps need translated texts before their descriptions can be shown, so setup splits
        // on whether any are present.
        val stepsWithWeb = verificationFlow.verificationSteps.filterIsInstance<WebVerificationStep>()
        // To show user description of document and consent screen
        if (stepsWithWeb.isEmpty()) {
            binding.rvVerificationStep.adapter =
                VerificationStepDescriptionAdapter(
                    verificationFlow = verificationFlow,
                    // if verificationFlow has other steps and shouldn't display on consent screen
                    excludedFlows = mutableListOf(
                        ConsentVerificationStep::class.java
                    )
                )
        } else {
            with(startVerificationViewModel) {
                // The result of this request arrives through state, which is collected below.
                fillMerlinStepsTranslations(
                    verificationFlow,
                    "en" // Translations are requested in English
                )

                // launchWhenStarted pauses collection while the view is below STARTED, and the
                // scope ends with the view's lifecycle, so the adapter is only set while the view
                // exists.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    state.collect {
                        // Any other translation state leaves the list without an adapter, so it
                        // stays empty until translations arrive.
                        if (it is StartVerificationViewModel.TranslationState.Received) {
                            binding.rvVerificationStep.adapter =
                                VerificationStepDescriptionAdapter(
                                    verificationFlow = verificationFlow,
                                    // if verificationFlow has other steps and shouldn't display on consent screen
                                    excludedFlows = mutableListOf(
                                        ConsentVerificationStep::class.java
                                    )
                                )
                        }

                    }
                }
            }
        }

        val privacyPolicyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Uses the privacy policy address from the SDK config and falls back to a fixed
                // address when none is configured.
                val privacyPolicyUri = prefetchDataHolder.sdkConfig?.privacyPolicyUri ?: "https://sdk-vendor.example/privacypolicy"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUri)))
            }
        }

        val privacyPolicy = getString(R.string.metamap_label_agreement)
        val termsAndConditions = getString(R.string.metamap_label_user_terms_and_privacy_notice)

        binding.tvTermAndCondition.apply {
            val s = SpannableString(privacyPolicy)
            // The link covers only the terms phrase when that phrase is found after the first
            // character. Otherwise, including a match at index 0, the whole sentence becomes the
            // link. Example: a 40-character agreement with a 12-character phrase at index 20 gives
            // the range 20 to 32.
            val (from: Int, to: Int) = privacyPolicy.indexOf(termsAndConditions).let { indexFound ->
                if (indexFound > 0) {
                    indexFound to indexFound + termsAndConditions.length
                } else {
                    0 to s.length
                }
            }
            s.setSpan(privacyPolicyClick, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            s.setSpan(StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The transparent highlight hides the tap highlight on the link, and
            // LinkMovementMethod lets the ClickableSpan receive taps.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            setText(s, TextView.BufferType.SPANNABLE)
        }

        binding.btnActionPrimary.setOnClickListener {
            // Leaves this screen for whichever step the shared navigation picks next.
            navigation.proceedToNextStep()

        }

        // Registered with the view lifecycle, so the callback is removed with the view; while it
        // is active, back cancels the whole verification instead of doing the default action.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.cancelVerification()
            }
        })

        // observing location state
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Progress opens the loader, and every other handled state closes it before
            // navigating; the Initial state does nothing.
            locationViewModel.state.collect { state ->
                when {
                    // Show a loader here if the locationViewModel state is Progress
                    state is LocationViewModel.State.Progress -> {
                        showLoadingState(true)
                    }
                    // Show an error screen if the state is error
                    state is LocationViewModel.State.Error -> {
                        showLoadingState(false)
                        // After navigating to the error screen, the state is set back to Initial
                        // so the same Error is not handled again on a later collection.
                        handleApiError(state.error.type)
                        // Reset the state to initial
                        locationViewModel.setState(LocationViewModel.State.Initial)

                    }
                    // Start the step processing again in case of Success
                    state is LocationViewModel.State.Success -> {
                        showLoadingState(false)
                        handleApiSuccess()
                    }
                    // Fetching the location timed out
                    state is LocationViewModel.State.FetchLocationTimeOut -> {
                        showLoadingState(false)
                        // Goes to the timeout error screen, which needs the location step to
                        // exist.
                        navigateToNextLogicalStep()
                    }
                }


            }
        }

    }

    @VisibleForTesting()
    fun showLoadingState(shouldShowProgress: Boolean) {
        // toggleLocationDialog receives the current dialog and returns the one to keep, which is
        // stored for the next call.
        loadingDialog =
            toggleLocationDialog(
                fragment = this,
                dialog = loadingDialog,
                show = shouldShowProgress
            )
    }

    companion object;
}

/*
 * Drives screen navigation through the verification flow for the hosting activity and reports
 * analytics for it. A step index tracks which entry of the view model's verification steps is
 * shown. The index survives activity recreation through the saved-state registry and changes
 * through proceedToNextStep or goToStep, and the injected NavigationDestinationFactory builds the
 * destination for each step. Start, restart, cancel and completion each send a VerificationEvent
 * built from one step's payload plus the flow's document and biometry summary. Cancel and
 * completion then finish the activity with the identity and verification ids as result extras.
 */
package com.bravirex.sdk_components.featue_common.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.savedstate.SavedStateRegistry
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.verification.VerificationCanceled
import com.bravirex.sdk_components.analytics.events.verification.VerificationEvent
import com.bravirex.sdk_components.analytics.events.verification.VerificationPassed
import com.bravirex.sdk_components.analytics.events.verification.VerificationStarted
import com.bravirex.sdk_components.analytics.events.verification.models.AcceptedDocumentType
import com.bravirex.sdk_components.analytics.events.verification.models.BiometricVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.ConsentVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.DocumentVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.EmailVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.EsignVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.LocationIntelligenceAnalyticsData
import com.bravirex.sdk_components.analytics.events.verification.models.SmsVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.VideoKYCAnalyticsData
import com.bravirex.sdk_components.analytics.events.verification.models.WebVerificationData
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.toAnalyticsName
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.getBiometryUploadType
import com.bravirex.sdk_components.common.models.clean.verification.getDocumentSteps
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import org.koin.core.component.inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement

class MetamapNavigation(
    val activity: VerificationActivity,
    val destinationFactory: NavigationDestinationFactory
) :
    SdkKoinComponent,
    SavedStateRegistry.SavedStateProvider {

    /**
     * Fetched once on first access and then reused. The countries initializer below makes that
     * first access during construction.
     */
    private val verificationVm: Lazy<VerificationVm> = lazy {
        activity.viewModel.value
    }

    /**
     * Created on the first navigate or popBackStack call, and this navigator is passed to the
     * activity's factory.
     */
    private val navController: Lazy<NavController> = lazy { activity.createNavController(this) }

    /**
     * -1 means no step is shown yet, only the start screen. Valid step positions run from 0 to the
     * lastIndex of verificationSteps.
     */
    private var stepIndex = -1

    private val countriesRepo by inject<CountriesRepo>()

    val destinations: NavigationDestinationFactory get() = destinationFactory

    init {
        // The step index saved by saveState() is read back when the activity is recreated.
        activity.savedStateRegistry.registerSavedStateProvider(ARG_VERIFICATION_STEP_IDX, this)
        // On a fresh launch there is no restored bundle, so the index stays -1. After recreation
        // the saved index is restored, falling back to -1 if the key is absent.
        activity.savedStateRegistry.consumeRestoredStateForKey(ARG_VERIFICATION_STEP_IDX)
            ?.let { stepIndex = it.getInt(ARG_VERIFICATION_STEP_IDX, -1) }
    }

    /**
     * Evaluated once, after the init block, from the flow's supported countries. The same list is
     * handed to every step destination.
     */
    internal val countries =
        countriesRepo.getCountries(flow.supportedCountries)

    /**
     * Called by the registry when the activity saves its state. Only the current step index is
     * stored.
     */
    override fun saveState(): Bundle =
        bundleOf(
            ARG_VERIFICATION_STEP_IDX to stepIndex
        )

    /**
     * Getter with no backing field, so each access reads the view model's current flow value
     * rather than a snapshot.
     */
    private val flow get() = verificationVm.value.verificationFlow.value

    /**
     * Only the start destination is shown, so stepIndex stays -1 and the first proceedToNextStep
     * opens step 0. The started event is skipped when the flow has no steps.
     */
    fun startVerification() {
        navigate(destinationFactory.createStartDestination())
        flow.verificationSteps.firstOrNull()?.let {
            trackEvent(
                VerificationEvent(
                    VerificationStarted(),
                    mapVerificationStepToEntity(it),
                    flow.getDocumentSteps()
                        .map { set -> set.map { doc -> doc.toAnalyticsName() } },
                    flow.verificationSteps.count(),
                    flow.getBiometryUploadType()
                )
            )
        }
    }

    fun proceedToNextStep() {
        // Example with 3 steps: lastIndex is 2, so at index 2 the success screen is shown and the
        // index stays unchanged, while from -1, 0 or 1 the next step opens. With no steps,
        // lastIndex is -1, which matches the initial index, so success is shown at once.
        if (stepIndex == flow.verificationSteps.lastIndex) {
            val profileCompletionDestination = MetamapDestination(R.id.toVerificationSuccess, Bundle())
            // Same flag that goToStep sets on step destinations, passed here to the success
            // screen.
            profileCompletionDestination.args.putBoolean("ARG_NEW_STEP_STARTED", true)
            navigate(profileCompletionDestination)
        } else {
            goToStep(stepIndex + 1)
        }
    }

    /**
     * Looks up the input keyed "connection-data" among the view model's inputs. Its error is null
     * when that input is absent or has no error, and either the error or the result may be null.
     */
    fun getConnectionErrorDestination(): MetamapDestination? {
        val inputs = verificationVm.value.mutableInputsFlow.value
        val error = inputs.find { it.key == "connection-data" }?.error
        return destinationFactory.createInputErrorDestination(error)
    }

    fun popBackStack() {
        navController.value.popBackStack()
    }

    fun cancelVerification() {
        if(flow.verificationSteps.isNotEmpty()) {
            val verificationCanceled =
                VerificationCanceled("canceled")
            // Before any step is shown the index is -1, so the first step is reported as the
            // current one.
            val currentStep = flow.verificationSteps[stepIndex.coerceAtLeast(0)]

            val verificationData = mapVerificationStepToEntity(currentStep)

            trackEvent(
                VerificationEvent(
                    verificationCanceled,
                    verificationData,
                    flow.getDocumentSteps().map { set -> set.map { doc -> doc.toAnalyticsName() } },
                    flow.verificationSteps.size,
                    flow.getBiometryUploadType()
                )
            )
        }
        // The activity finishes as cancelled even when there are no steps and so no event was
        // tracked.
        finishWithResult(Activity.RESULT_CANCELED)
    }

    /**
     * The index is set before navigating so that state saved afterwards points at this step. The
     * index must lie in 0..lastIndex or the list lookup throws.
     */
    fun goToStep(index: Int) {
        stepIndex = index
        val toStepDestination = destinationFactory.createStepDestination(
            flow.verificationSteps[index],
            countries
        )
        toStepDestination.args.putBoolean("ARG_NEW_STEP_STARTED", true)
        navigate(toStepDestination)
    }

    fun restartVerification() {
        // Reads the flow once so that every field of the event comes from the same value.
        val flow = flow

        trackEvent(
            VerificationEvent(
                VerificationStarted(),
                mapVerificationStepToEntity(flow.verificationSteps.first()),
                flow.getDocumentSteps()
                    .map { set -> set.map { doc -> doc.toAnalyticsName() } },
                flow.verificationSteps.size,
                flow.getBiometryUploadType()
            )
        )

        goToStep(0)
    }

    fun completeVerification() {
        val flow = flow

        val verificationPassed =
            VerificationPassed("passed")
        // The last step is reported whatever stepIndex holds. last() needs a non-empty step list.
        val finalStep = flow.verificationSteps.last()

        val verificationData = mapVerificationStepToEntity(finalStep)

        trackEvent(
            VerificationEvent(
                verificationPassed,
                verificationData,
                flow.getDocumentSteps().map { set -> set.map { doc -> doc.toAnalyticsName() } },
                flow.verificationSteps.size,
                flow.getBiometryUploadType()
            )
        )

        finishWithResult(Activity.RESULT_OK)
    }

    /**
     * Both ids are read from the view model's prefetched data at call time, and the result is set
     * before finish so the caller receives it.
     */
    fun finishWithResult(resultCode: Int) {
        val intent = Intent().apply {
            putExtra(
                "ARG_IDENTITY_ID",
                verificationVm.value.prefetchedData.value.identityId
            )
            putExtra(
                "ARG_VERIFICATION_ID",
                verificationVm.value.prefetchedData.value.verificationId
            )
        }
        activity.setResult(resultCode, intent)
        activity.finish()
    }

    fun navigate(destination: MetamapDestination) {
        // NavController resolves actionId against the current destination or the graph, and throws
        // if no matching action or destination is found.
        navController.value.navigate(destination.actionId, destination.args)
    }

    /**
     * The title is passed under "title_key" for the country picker screen to read.
     */
    fun onCountryPickerClick(title: String) =
        navigate(
            MetamapDestination(
                R.id.toCountryPick,
                Bundle().apply { putString("title_key", title) }
            )
        )

    // Builds the analytics payload describing a single verification step.
    private fun mapVerificationStepToEntity(step: VerificationStep): JsonElement {
        // encodeDefaults makes default-valued fields of the analytics data classes appear in the
        // encoded JSON.
        val json = Json { encodeDefaults = true }
        // Only biometry and document steps become JSON objects. Every other recognized type yields
        // a plain string naming the step, and web steps use their own type string. An unrecognized
        // step throws, and the exception propagates out of the start, restart, cancel or complete
        // call that asked for it.
        return when (step) {
            is BiometryUpload -> json.encodeToJsonElement(BiometricVerificationData(step.biometryType.value))
            is DocumentVerificationStep -> json.encodeToJsonElement(
                DocumentVerificationData(
                    step.group,
                    ArrayList(step.acceptableDocuments.map { AcceptedDocumentType(it.id) })
                )
            )
            is SmsUpload -> {
                SmsVerificationData()
                JsonPrimitive("phoneVerification")
            }
            is ESignVerificationStep -> {
                EsignVerificationData()
                JsonPrimitive("electronicSignature")
            }
            is EmailVerification -> {
                EmailVerificationData()
                JsonPrimitive("emailVerification")
            }
            is WebVerificationStep -> {
                val name = step.type
                WebVerificationData(name)
                JsonPrimitive(name)
            }
            is ConsentVerificationStep -> {
                ConsentVerificationData()
                JsonPrimitive("consentVerification")
            }
            is LocationIntelligenceStep -> {
                LocationIntelligenceAnalyticsData()
                JsonPrimitive("locationIntelligence")
            }
            is VideoKYCStep -> {
                VideoKYCAnalyticsData()
                JsonPrimitive("videoKYC")
            }
            else -> throw Exception("Unable to parse verification step")
        }
    }

    companion object {

        /**
         * Serves both as the registry key for this provider and as the key of the index inside its
         * bundle.
         */
        private const val ARG_VERIFICATION_STEP_IDX = "ARG_VERIFICATION_STEP_IDX"

    }

}

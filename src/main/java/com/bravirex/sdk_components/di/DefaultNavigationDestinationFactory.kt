/*
 * Turns verification steps into navigation destinations, each pairing a navigation id with an
 * argument Bundle. createStepDestination picks a screen from the step's runtime type. For document
 * steps, the first of several goes to a required-documents screen; other document steps go to
 * createDocumentDestination. That method uses prefetched country subtypes and the countries repo
 * to choose between country selection, a document hint and a document picker. Steps that are not
 * handled, and biometry types that are not handled, fall back to the exit destination.
 */
package com.bravirex.sdk_components.di

import android.os.Bundle
import androidx.core.os.bundleOf
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.navigation.NavigationDestinationFactory
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment

/**
 * Needs prefetched countries and the verification flow from prefetchDataHolder, and uses
 * countriesRepo to decide whether a country still has to be chosen.
 */
internal class DefaultNavigationDestinationFactory(
    val prefetchDataHolder: PrefetchDataHolder,
    val countriesRepo: CountriesRepo
) : NavigationDestinationFactory {

    override fun createDocumentDestination(
        step: DocumentVerificationStep,
        countriesList: List<Country>?
    ): MetamapDestination {
        val selectedCountries = countriesList
        // True when any selected country offers more than one document subtype
        val requiresLocalId = selectedCountries?.any {
            // A selected country is looked up by code in the prefetched list; a country missing
            // from that list counts as zero subtypes, so it never sets requiresLocalId.
            val country = prefetchDataHolder.countries?.firstOrNull { sC -> sC.code == it.code }
            (country?.subtypes?.count() ?: 0) > 1
        } ?: false

        return when {
            // The direct route needs exactly one acceptable document, unless that document is a
            // NationalId and requiresLocalId is set. For example, a single NationalId with a
            // selected country offering 2 subtypes goes to the picker. An empty
            // acceptableDocuments list also goes to the picker.
            step.acceptableDocuments.size == 1 &&
                    !(step.acceptableDocuments.first() is NationalId && requiresLocalId) -> {
                val document = step.acceptableDocuments.first()

                // Only a CustomDoc can be skippable; any other document type is never marked
                // optional.
                val markAsOptional = (document as? CustomDoc)?.skippable ?: false
                val group = step.group

                val navigationStep = when {
                    // Exactly one preselected country lets the flow skip country choice, unless
                    // the repo says otherwise.
                    selectedCountries != null && selectedCountries.count() == 1 -> {
                        // This sets the country on the document object held by the step itself,
                        // not on a copy.
                        document.country = selectedCountries[0]
                        // The repo decides, from the country code and the document, whether the
                        // user must still pick a country.
                        if (countriesRepo.requiresCountrySelection(document.country!!.code, document)) {
                            SelectCountryFragment.createDestination(
                                group,
                                document,
                                markAsOptional
                            )
                        } else {
                            // The hint screen gets the document wrapped as a DocPage with page 1.
                            DocumentHintFragment.createDestination(
                                DocPage<Document>(document, 1), group,
                                markAsOptional
                            )
                        }
                    }

                    else -> {
                        // A null country list, or one with zero or several entries, always leads
                        // to country selection.
                        SelectCountryFragment.createDestination(group, document, markAsOptional)
                    }
                }
                navigationStep
            }

            else -> {
                // The picker receives the whole step as a Parcelable under this key.
                val args = Bundle().apply {
                    putParcelable(
                        "ARG_DOCUMENT_VERIFICATION_STEP",
                        step
                    )
                }
                MetamapDestination(
                    R.id.toSelectDocument, args
                )
            }
        }
    }

    override fun createStepDestination(
        step: VerificationStep,
        countriesList: List<Country>?
    ): MetamapDestination {

        // Each branch builds a fresh Bundle; the keys must match what the target screens read.
        return when (step) {
            is EmailVerification -> {
                val args = Bundle().apply {
                    putBoolean("ARG_IS_OPTIONAL", step.optional)
                    putInt("ARG_ATTEMPT_LIMIT", step.attemptLimit)
                    putInt("ARG_COOL_DOWN", step.coolDown)
                }
                MetamapDestination(
                    R.id.toEmailSubmission, args
                )
            }
            is SmsUpload -> {
                val args = Bundle().apply {
                    putBoolean("ARG_OPTIONAL", step.optional)
                }
                MetamapDestination(
                    R.id.toPhoneInput, args
                )
            }
            is BiometryUpload -> {
                val biometryType = step.biometryType
                // The Started event is tracked before dispatch, so it is sent even for biometry
                // types that end at the exit destination.
                trackEvent(BiometryUploadEvent(Started(), biometryType.value))

                when (biometryType) {
                    BiometryType.SELFIE -> MetamapDestination(
                        R.id.toSelfieHint,
                        Bundle()
                    )
                    BiometryType.SELFIE_VIDEO -> MetamapDestination(
                        R.id.toVideoLivenessHint,
                        Bundle()
                    )
                    BiometryType.VOICE_LIVENESS -> MetamapDestination(
                        R.id.toVoiceLivenessHint,
                        Bundle()
                    )
                    else -> ExitFragment.exitDestination()
                }
            }
            is ESignVerificationStep -> {
                MetamapDestination(R.id.toESignHost, bundleOf())
            }
            is DocumentVerificationStep -> {
                // The full flow from prefetchDataHolder is read to see where this step sits among
                // the document steps.
                val steps = prefetchDataHolder.verificationFlow.verificationSteps
                val documentsSteps = steps.filterIsInstance<DocumentVerificationStep>()
                // Only the first document step goes to the overview, and only when the flow has
                // more than one document step; the match uses ==. Later document steps, or a lone
                // one, go through createDocumentDestination.
                if (documentsSteps.count() > 1 && step == documentsSteps.first()) {
                    MetamapDestination(
                        R.id.toRequiredDocuments,
                        bundleOf()
                    )
                } else {
                    createDocumentDestination(step, countriesList)
                }
            }
            is WebVerificationStep -> {
                val args = Bundle().apply {
                    // The step's type string is passed as the path argument.
                    putString("ARG_PATH", step.type)
                }
                MetamapDestination(
                    R.id.toWebVerification, args
                )
            }
            is ConsentVerificationStep -> {
                MetamapDestination(
                    R.id.toDocumentConsent, Bundle()
                )
            }
            is LocationIntelligenceStep -> {
                val locationConsent = step.verificationFDLocationIntelligence
                val args = Bundle().apply {
                    // The location intelligence data is passed unchanged as a Parcelable.
                    putParcelable("argLocationIntelligenceKey", locationConsent)
                }
                MetamapDestination(
                    R.id.toVerifyLocation,
                    args
                )
            }
            is VideoKYCStep -> {
                val videoConsent = step.consentData
                val args = Bundle().apply {
                    // The step's consent data is passed as a Parcelable to the rationale screen.
                    putParcelable("argVideoConsent", videoConsent)
                }
                MetamapDestination(
                    R.id.videoKYCRationaleFragment,
                    args
                )
            }
            else -> ExitFragment.exitDestination()
        }
    }

    override fun createStartDestination(): MetamapDestination {
        // Takes no arguments, so the start screen gets an empty Bundle.
        return MetamapDestination(
            R.id.startVerificationFragment,
            bundleOf()
        )
    }

    /**
     * Returns null when error is null or its type is neither of the two handled codes; callers
     * must handle that.
     */
    override fun createInputErrorDestination(error: InputError?): MetamapDestination? {
        val code = error?.type
        var destination: MetamapDestination? = null
        if (code == "connectionData.restricted") {

            // A matched code implies error is non-null. The screen is critical when the error is
            // not optional.
            val critical: Boolean = !error!!.optional
            val args = Bundle().apply {
                putBoolean("ARG_CRITICAL", critical)
            }
            destination = MetamapDestination(R.id.toIpCountryRestricted, args)

        } else if (code == "connectionData.vpnDetected") {

            // Same rule as the restricted case: critical is the inverse of optional.
            val critical: Boolean = !error!!.optional
            val args = Bundle().apply {
                putBoolean("ARG_CRITICAL", critical)
            }
            destination = MetamapDestination(R.id.toVpnDetected, args)

        }
        return destination
    }

    override fun selectLanguageDestination(): MetamapDestination =
        MetamapDestination(R.id.toLanguageSelect, Bundle())
}

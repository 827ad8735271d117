/*
 * Registers Koin factory definitions for the SDK's screen view models, so each screen can obtain
 * its view model with every constructor argument resolved from the dependency graph. Most
 * definitions resolve arguments by type with get(). A few also take values that the requesting
 * screen passes at injection time and read them through parameters.get(). Where several VideoRepo
 * implementations exist, a TypeQualifier naming the concrete repository class selects one, so
 * those definitions depend on the providing module registering them under the same qualifier.
 */
package com.bravirex.sdk_components.di

import androidx.lifecycle.SavedStateHandle
import com.bravirex.sdk_components.analytics.AnalyticsRegistry
import com.bravirex.sdk_components.common.managers.SignalsManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickViewModel
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadVm
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsVm
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionVm
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationVm
import com.bravirex.sdk_components.feature.esign.ESignVM
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchVm
import com.bravirex.sdk_components.feature.prefetch.DrawablePrefetchUtil
import com.bravirex.sdk_components.feature.selfie.SelfieUploadVm
import com.bravirex.sdk_components.feature.start_verification.StartVerificationViewModel
import com.bravirex.sdk_components.feature.videokyc.VideoKYCRationaleFragmentViewModel
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCViewModel
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationVm
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.videokyc.repo.VideoKYCRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * The module must be loaded into Koin with the modules that provide the repositories, managers and
 * holders used below, or resolution fails when a view model is first created rather than at
 * startup.
 */
val viewModelModule = module {

    viewModel {
        // The SavedStateHandle resolved here belongs to the screen that owns this view model, so
        // prefetch state survives process recreation for that screen.
        val handle: SavedStateHandle = get()
        val socketManager: SocketManager = get()
        val prefetchRepo: DataPrefetchRepo = get()
        val biometricRepo: BiometricRuntimeRepo = get()
        val prefetchSaveStateHandler: PrefetchDataSaveStateHandler = get()
        val prefetchDataHolder: PrefetchDataHolder = get()
        val signalsManager: SignalsManager = get()
        val drawablePrefetchUtil: DrawablePrefetchUtil = get()
        // Arguments are positional, so their order must match the DataPrefetchVm constructor even
        // though each local is typed.
        DataPrefetchVm(
            handle,
            socketManager,
            prefetchRepo,
            biometricRepo,
            prefetchSaveStateHandler,
            prefetchDataHolder,
            signalsManager,
            drawablePrefetchUtil
        )
    }

    viewModel {
        val verificationAnalytics: AnalyticsRegistry = get()
        val savedStateHandle: SavedStateHandle = get()
        val prefetchSaveStateHandler: PrefetchDataSaveStateHandler = get()
        val prefetchDataHolder: PrefetchDataHolder = get()
        val socketManager: SocketManager = get()
        VerificationVm(
            verificationAnalytics,
            savedStateHandle,
            prefetchSaveStateHandler,
            prefetchDataHolder,
            socketManager
        )
    }

    viewModel {
        // Untyped get() calls take their type from the constructor parameter, so each parameter
        // type needs exactly one unqualified definition in the loaded modules.
        PhoneInputVM(get(), get(), get())
    }

    viewModel {
        SmsCodeInputVM(get(), get())
    }

    viewModel {
        VpnDetectedVM(get(), get(), get())
    }


    viewModel {
        DocSkipVm(get(), get())
    }

    viewModel {
        DocUploadVm(get(), get(), get())
    }

    viewModel {
        DocumentConsentViewModel(get(), get(), get())
    }

    viewModel {
        EmailSubmissionVm(get(), get(), get())
    }

    viewModel {
        EmailVerificationVm(get(), get())
    }

    viewModel {
        ESignVM(get(), get())
    }

    viewModel {
        StartVerificationViewModel(get())
    }

    // The first constructor argument is not in the graph; the caller must supply it as an
    // injection parameter, or creation throws.
    viewModel { parameters ->
        SelfieUploadVm(parameters.get(), get(), get())
    }

    viewModel { parameters ->
        WebVerificationVm(
            parameters.get(),
            get(),
            get<ApiRequestManager>().webVerificationBaseUrl.value
        )
    }

    viewModel { parameters ->
        val biometryType: BiometryType = parameters.get()
        // Only SELFIE_VIDEO selects the video liveness repository; every other biometry type,
        // including any value added to the enum later, falls through to the voice liveness
        // repository.
        val videoRepo: VideoRepo = when (biometryType) {
            BiometryType.SELFIE_VIDEO -> get(TypeQualifier(VideoLivenessRepo::class))
            else -> get(TypeQualifier(VoiceLivenessRepo::class))
        }
        // The token comes from the caller, not from the graph, so each screen instance can upload
        // against its own biometric session.
        val biometricToken: String = parameters.get()
        val biometricRuntimeRepo: BiometricRuntimeRepo = get()
        val prefetchDataHolder: PrefetchDataHolder = get()
        VideoUploadVm(
            videoRepo,
            biometricToken,
            prefetchDataHolder,
            biometricRuntimeRepo
        )
    }

    viewModel {
        EmailSharedVm(get())
    }

    viewModel {
        RequiredDocumentsVm(get())
    }

    viewModel {
        LocationViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        CountryPickViewModel(get(), get())
    }

    viewModel {
        // StateProvincePickViewModel has no dependencies, but registering it still lets screens
        // obtain it through the same Koin API as the others.
        StateProvincePickViewModel()
    }
    viewModel {
        VideoKYCRationaleFragmentViewModel()
    }
    // The repository comes from the definition qualified by the VideoKYCRepo class, and the second
    // argument is supplied by the caller at injection time.
    viewModel { parameters ->
        VideoKYCViewModel(
            get(TypeQualifier(VideoKYCRepo::class)), parameters.get(),
            get()
        )
    }


}

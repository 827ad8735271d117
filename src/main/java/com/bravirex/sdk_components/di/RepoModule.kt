/*
 * Registers the SDK's repositories in a Koin module, each as a single instance that Koin builds on
 * first request and then reuses. Constructor arguments are filled by `get()`, which Koin resolves
 * by parameter type from definitions in whatever modules are loaded alongside this one.
 * `androidContext()` and `androidApplication()` only work if the Koin setup supplied an Android
 * context. Three definitions share the `VideoRepo` type and are told apart only by their
 * qualifiers.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.email.data.repo.DefaultEmailVerificationRepository
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUpdateRuntimeRepo
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.videokyc.repo.VideoKYCRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * Internal, so the module can only be loaded from inside this Gradle module.
 */
internal val repoModule = module {
    single {
        CountriesRepo(context = androidContext())
    }

    single {
        TranslationsRepo(
            get(),
        )
    }

    single {
        PhoneVerificationRepo(
            get(),
            get(),
            get()
        )
    }

    single {
        DocHintRepository(
            get(), get()
        )
    }

    single {
        DocUploadRepository(
            get(),
            get(),
            get(),
            get(),
        )
    }

    // Bound under the interface type, so consumers must ask for `EmailVerificationRepository`;
    // requesting `DefaultEmailVerificationRepository` directly finds no definition.
    single<EmailVerificationRepository> {
        DefaultEmailVerificationRepository(
            get(),
            get(),
            get()
        )
    }

    // Receives the Application itself rather than a plain Context, unlike `CountriesRepo` above.
    single {
        ESignRepo(
            androidApplication(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // The qualifier is required here: without it this definition and the other `VideoRepo`
    // bindings would clash, and consumers must pass the same `TypeQualifier` to receive this
    // implementation.
    single<VideoRepo>(qualifier = TypeQualifier(VideoLivenessRepo::class)) {
        VideoLivenessRepo(
            get(),
            get()
        )
    }

    single<VideoRepo>(qualifier = TypeQualifier(VoiceLivenessRepo::class)) {
        VoiceLivenessRepo(
            get(),
            get()
        )
    }

    // Because this is a single, every injection point gets the same object, so any state it holds
    // is shared across them.
    single {
        BiometricRuntimeRepo()
    }

    single {
        DataPrefetchRepo(
            get(), get()
        )
    }

    single {
        SelfieRepo(
            get(), get()
        )
    }


    single {
        DocumentConsentRuntimeRepo()
    }

    single {
        LocationUploadRepository(
            get(), get(), get()
        )
    }

    single {
        LocationUpdateRuntimeRepo()
    }

    // Third `VideoRepo` binding; the same qualifier rule applies.
    single<VideoRepo>(qualifier = TypeQualifier(VideoKYCRepo::class)) {
        VideoKYCRepo(
            get(), get()
        )
    }
}

/*
 * Declares a Koin module that registers the SDK's network layer as singletons: an
 * ApiRequestManager, the client it exposes, and one API object per feature endpoint group. Koin
 * resolves each get() from the type of the matching constructor parameter, so whatever those types
 * are must also be bound, either in this module or in another module that is loaded with it.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.DocumentUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.feature_data.selfie.data.remote.SelfieUploadApi
import com.bravirex.sdk_components.feature_data.video_liveness.data.remote.VideoLivenessUploadApi
import com.bravirex.sdk_components.feature_data.videokyc.remote.VideoKYCUploadApi
import com.bravirex.sdk_components.feature_data.voice_liveness.data.remote.VoiceLivenessUploadApi
import org.koin.dsl.module

val apiModule = module {

    // None of its three dependencies are declared here, so they must come from another loaded
    // module. If they are missing, resolution fails when the manager is first created.
    single { ApiRequestManager(get(), get(), get()) }

    // The shared HttpClient is owned by the ApiRequestManager
    single { get<ApiRequestManager>().client }

    // Because every binding uses single, each API is built once on its first request and then
    // shared by all its consumers.
    single { InitializationApi(get(), get()) }

    single { TranslationsApi(get(), get()) }

    single { PhoneInputApi(get()) }

    single { SkipApi(get()) }

    single { EmailProcessApi(get()) }

    single { ESignApi(get()) }

    single { ConnectionApi(get()) }

    single { DocumentUploadApi(get(), get()) }

    single { SelfieUploadApi(get(), get()) }

    single { VideoLivenessUploadApi(get(), get()) }

    single { VoiceLivenessUploadApi(get(), get()) }

    single { CustomDocUploadApi(get(), get()) }

    single { MediaDownloadApi(get(), get()) }

    single { UploadDocumentConsentApi(get()) }

    single { LocationUploadApi(get()) }

    single { VideoKYCUploadApi(get(), get()) }
}

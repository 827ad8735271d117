/*
 * Builds the Koin module that wires the SDK's shared services. Most entries are `single`, so Koin
 * creates one instance lazily on first request and shares it across the container. Entries
 * declared with `factory` build a new object on each request, and the
 * `scope<VerificationActivity>` block holds navigation state that lives only as long as that
 * activity's scope. Each `get()` inside a definition resolves its type from the constructor
 * parameter it fills, so constructor signatures and definitions must stay in step.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.analytics.AnalyticsRegistry
import com.bravirex.sdk_components.analytics.DefaultAnalyticsRegistry
import com.bravirex.sdk_components.analytics.events.Analytics
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.DefaultDispatchers
import com.bravirex.sdk_components.common.managers.SignalsManager
import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.device_info.BatteryInfo
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.core.utils.device_info.CpuInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.RootInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import com.bravirex.sdk_components.crash_reporter.reporter.SentryCrashReporter
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.navigation.NavigationDestinationFactory
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.FaceDetector
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceProvider
import com.bravirex.sdk_components.feature.location.locationservice.MetaMapLocationProvider
import com.bravirex.sdk_components.feature.prefetch.DrawablePrefetchUtil
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import kotlinx.serialization.json.Json

val applicationModule = module() {
    // SocketManager shares the same PrefetchDataHolder, MerlinManager and Json singletons declared
    // below, so state written through one is seen by the others.
    single {
        SocketManager(
            prefetchDataHolder = get(),
            merlinManager = get(),
            json = get()
        )
    }
    single { NetManager(get()) }
    single { MerlinManager(get()) }
    single { DrawablePrefetchUtil(androidApplication()) }
    // Gives the shared holder a fresh default Config at creation. Every consumer starts from that
    // value until something assigns a new one.
    single { PrefetchDataHolder().apply { config = Config() } }
    single { SharedPreferenceManager(androidApplication()) }
    // Bound to the CrashReporter type, so callers must request CrashReporter; asking for
    // SentryCrashReporter directly finds no definition.
    single<CrashReporter> {
        SentryCrashReporter(
            application = get(),
            prefetchDataHolder = get(),
        )
    }
    // Analytics is referenced as a Kotlin object, so this hands out that one object rather than
    // constructing anything.
    single { Analytics }
    single {
        // One Json instance is shared by every consumer that resolves Json. Unknown keys in
        // incoming payloads are skipped instead of failing decoding, and properties equal to their
        // defaults are still written when encoding.
        Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
    }
    // Bound to the AnalyticsRegistry type only, like the crash reporter above.
    single<AnalyticsRegistry> {
        DefaultAnalyticsRegistry(
            sharedPreferenceManager = get(),
            prefetchDataHolder = get(),
        )
    }
    single { PrefetchDataSaveStateHandler() }
    // The repo and holder are resolved when this factory first runs, not when the module is
    // loaded.
    single<NavigationDestinationFactory> {
        val countries = get<CountriesRepo>()
        val prefetch = get<PrefetchDataHolder>()
        DefaultNavigationDestinationFactory(
            prefetchDataHolder = prefetch,
            countriesRepo = countries,
        )
    }
    // A factory, so each request yields a separate VerificationActivityScope.
    factory { VerificationActivityScope() }
    scope<VerificationActivity> {
        // The activity is passed in as a definition parameter when the scope is resolved
        scoped { parameters ->
            MetamapNavigation(
                activity = parameters.get(),
                destinationFactory = get()
            )
        }
    }
    single { FaceDetector(androidApplication()) }
    single<CoroutineDispatcherProvider> { DefaultDispatchers() }
    // A factory, so each caller gets its own location provider instance.
    factory<LocationServiceProvider> {
        MetaMapLocationProvider(androidApplication())
    }
    single { UrlManager(get()) }
    single { BlueToothInfo(get()) }
    single { CommonInfo(get()) }
    single { NetworkInfo(get()) }
    single { LocaleInfo(get()) }
    single { CarrierInfo(get()) }
    single { SystemInfo(get()) }
    single { SensorInfo(get()) }
    single { DiscInfo(get()) }
    single { BatteryInfo(get()) }
    // CpuInfo takes no constructor argument, unlike the other collectors.
    single { CpuInfo() }
    single { RootInfo(get()) }
    // The ten positional `get()` calls are typed by SignalsManager's constructor parameters in
    // order, so changing that constructor changes what is injected here.
    single {
        SignalsManager(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}

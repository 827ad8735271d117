/*
 * Runs the prefetch step that starts a verification. It asks the repository for an auth token and
 * a verification, keeps the results in the shared PrefetchDataHolder, and sends one device-signals
 * payload. It then connects sockets and publishes Success once a room-joined event has been
 * stored. Progress is exposed through the state flow. All work runs on a one-thread dispatcher
 * that this view model owns and closes in onCleared. The saved-state key ARG_DATA_PREFETCH marks
 * that prefetch has already run, and the holder is reset if the view model is cleared before
 * Success.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.app.ActivityManager
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.hardware.Sensor
import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.media.AudioManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.Coil
import coil.request.ImageRequest
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.SignalsManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import com.bravirex.sdk_components.common.managers.socket.BodyListener
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.api.request.signals.ApplicationData
import com.bravirex.sdk_components.common.models.api.request.signals.AudioData
import com.bravirex.sdk_components.common.models.api.request.signals.BatteryData
import com.bravirex.sdk_components.common.models.api.request.signals.BlueToothData
import com.bravirex.sdk_components.common.models.api.request.signals.CarrierData
import com.bravirex.sdk_components.common.models.api.request.signals.DeviceData
import com.bravirex.sdk_components.common.models.api.request.signals.DiscData
import com.bravirex.sdk_components.common.models.api.request.signals.HardwareData
import com.bravirex.sdk_components.common.models.api.request.signals.LocalData
import com.bravirex.sdk_components.common.models.api.request.signals.NetworkData
import com.bravirex.sdk_components.common.models.api.request.signals.ScreenData
import com.bravirex.sdk_components.common.models.api.request.signals.SensorsData
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsData
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsDataBody
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.SocketEvent
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.core.utils.device_info.CpuInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo.Companion.formatSize
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import java.io.File
import java.util.Currency
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DataPrefetchVm(
    private val savedStateHandle: SavedStateHandle,
    private val socketManager: SocketManager,
    private val dataPrefetchRepo: DataPrefetchRepo,
    private val biometricRuntimeRepo: BiometricRuntimeRepo,
    private val prefetchDataSaveStateHandler: PrefetchDataSaveStateHandler,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val signalsManager: SignalsManager,
    private val drawablePrefetchUtil: DrawablePrefetchUtil,
) : ViewModel(), SdkKoinComponent {
    /**
     * Read lazily from saved state, so it is null when the argument was not passed.
     */
    private val metadataProxy
            by lazy { savedStateHandle.get<MetadataProxy>("ARG_METADATA") }
    private val clientId
            by lazy { savedStateHandle.get<String>("ARG_CLIENT_ID") }
    private val flowId
            by lazy { savedStateHandle.get<String>("ARG_FLOW_ID") }

    /**
     * When the metadata carries a config, it is written into the holder first. The result is
     * always the holder's activeConfig, so the holder decides what a missing config yields.
     * Callers treat the result as nullable.
     */
    internal val config
            by lazy {
                val config = metadataProxy?.config
                if (config != null) prefetchDataHolder.config = config
                prefetchDataHolder.activeConfig
            }
    /**
     * Starts as Loading. On the restored-state path in init nothing ever moves it on.
     */
    val state = MutableStateFlow<DataPrefetchState>(DataPrefetchState.Loading)

    /**
     * The pool has a single thread, so every coroutine started on this dispatcher runs one at a
     * time. The counter only numbers the thread names (suffix 1, 2, and so on). The underlying
     * executor keeps its thread until close is called in onCleared.
     */
    private val dispatcher = AtomicInteger().let { count ->
        Executors.newScheduledThreadPool(1) { runnable -> Thread(runnable, "metamap-prefetch-${count.incrementAndGet()}") }
    }.asCoroutineDispatcher()

    init {
        // The fixed language is stored before any loading, so later screens start with it already
        // set.
        config?.fixedLanguage?.let { LocaleManager.saveLanguage(it.id) }

        // ARG_DATA_PREFETCH is only written by loadVerificationFlow and handleSocketEvent. Its
        // presence therefore means the prefetch already ran before the state was restored, so no
        // request is repeated.
        if (savedStateHandle.contains("ARG_DATA_PREFETCH")) {
            state.value = DataPrefetchState.Loading
        } else loadFlowData()
    }

    override fun onCleared() {
        dispatcher.close()
        // After Success, the holder's data and the open sockets are left for the screens that
        // follow. Any other end state clears the partial data and puts the default Config back.
        if (state.value !is DataPrefetchState.Success) {
            socketManager.disconnectSockets()
            prefetchDataHolder.prefetchedData = null
            prefetchDataHolder.sdkConfig = null
            prefetchDataHolder.flowId = null
            prefetchDataHolder.config = Config()
        }
    }

    /** Retry after an error: the token, verification and signals requests run again. */
    fun restartWithPreviousUrls() = loadFlowData()

    private fun loadFlowData() {
        viewModelScope.launch(dispatcher) {
            // On a retry from an error state this shows Loading again before the request starts.
            if (state.value !is DataPrefetchState.Loading)
                state.value = DataPrefetchState.Loading
            // A missing flow id becomes an empty string. Missing metadata is rebuilt from the
            // config, or from a default Config. Whatever state the repository returns is shown as
            // is, and only VerificationCreateSuccess leads to signals and sockets.
            state.value = dataPrefetchRepo.createAuthTokenIfNeeded(clientId, flowId ?: "", metadataProxy ?: MetadataProxy(config ?: Config()), config)
            state.value.also { dataState ->
                if (dataState is DataPrefetchState.VerificationCreateSuccess) {
                    // The verification id and prefetched data are stored before the child
                    // coroutine below reads prefetchedDataId.
                    biometricRuntimeRepo.verificationId = dataState.verificationId
                    prefetchDataHolder.prefetchedData = dataState.prefetchedData
                    // Device signals are collected and sent even if the scope gets cancelled meanwhile
                    launch {
                        withContext(NonCancellable) {
                            // Taken from the prefetched data stored just above, and used as the id
                            // of the signals body.
                            val uuid = prefetchDataHolder.prefetchedDataId
                            val manufacturer = Build.MANUFACTURER
                            val model = Build.MODEL
                            val androidId = Settings.Secure.getString(
                                signalsManager.commonInfo.application.contentResolver,
                                Settings.Secure.ANDROID_ID
                            )
                            val isEmulator = CommonInfo.isEmulator()
                            // Any value other than landscape or portrait, such as undefined, is
                            // reported as UNKNOWN.
                            val orientation = when (signalsManager.systemInfo.application.resources.configuration.orientation) {
                                Configuration.ORIENTATION_LANDSCAPE -> "ORIENTATION_LANDSCAPE"
                                Configuration.ORIENTATION_PORTRAIT -> "ORIENTATION_PORTRAIT"
                                else -> "UNKNOWN"
                            }
                            val deviceData = DeviceData(isEmulator, manufacturer, model, androidId, orientation)

                            // Reported as false when the manager or its adapter is null, as well
                            // as when Bluetooth is off.
                            val blueToothData = BlueToothData(
                                signalsManager.blueToothInfo.bluetoothManager.value?.adapter?.isEnabled == true
                            )

                            // Each flag checks the capabilities of the active network. The flag is
                            // false when the manager, the active network or its capabilities are
                            // null. Both flags can be false, for example when the device is
                            // offline.
                            val networkData = NetworkData(
                                signalsManager.networkInfo.connectivityManager.value
                                    ?.getNetworkCapabilities(signalsManager.networkInfo.connectivityManager.value?.activeNetwork)
                                    ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false,
                                signalsManager.networkInfo.connectivityManager.value
                                    ?.getNetworkCapabilities(signalsManager.networkInfo.connectivityManager.value?.activeNetwork)
                                    ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                            )

                            val localeInfo = signalsManager.localeInfo
                            // Currency code and symbol combine the default language with the
                            // country ISO. For language en and country US this gives USD and $. An
                            // unknown country makes Currency.getInstance throw, which runCatching
                            // turns into null, and a null country gives null directly. The metric
                            // flag is only computed on API 28 and above, and for US it is false.
                            val localData = LocalData(
                                Locale.getDefault().language,
                                TimeZone.getDefault().id,
                                TimeZone.getDefault().displayName,
                                localeInfo.countryIso,
                                runCatching { localeInfo.countryIso?.let { Currency.getInstance(Locale(Locale.getDefault().language, it)).currencyCode } }.getOrNull(),
                                runCatching { localeInfo.countryIso?.let { Currency.getInstance(Locale(Locale.getDefault().language, it)).symbol } }.getOrNull(),
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    LocaleData.getMeasurementSystem(ULocale(Locale.getDefault().language, localeInfo.countryIso)) == LocaleData.MeasurementSystem.SI
                                } else null
                            )

                            val carrierInfo = signalsManager.carrierInfo
                            // Empty operator names and SIM country codes are sent as null rather
                            // than as empty strings.
                            val carrierData = CarrierData(
                                carrierInfo.telephonyManager.value.phoneType == TelephonyManager.PHONE_TYPE_SIP,
                                carrierInfo.telephonyManager.value.networkOperatorName.ifEmpty { null },
                                carrierInfo.telephonyManager.value.simCountryIso.ifEmpty { null }
                            )

                            // Boot time in epoch seconds is the current wall-clock time minus the
                            // time since boot. For example, 1,000,000 ms now minus 400,000 ms
                            // elapsed gives 600. The CPU count is the number of entries in the cpu
                            // directory that CpuFilter accepts, or "1" if listing fails. Memory is
                            // formatted with Locale.US so the decimal separator is always a dot.
                            // Without an activity manager, totalMem stays 0 and the text is "0.00
                            // GB".
                            val hardwareData = HardwareData(
                                Build.VERSION.RELEASE,
                                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - SystemClock.elapsedRealtime()).toInt(),
                                runCatching { (File("/sys/devices/system/cpu/").listFiles(CpuInfo.CpuFilter())?.size ?: 1).toString() }.getOrElse { "1" },
                                signalsManager.systemInfo.powerManager.value?.isPowerSaveMode ?: false,
                                String.format(
                                    Locale.US, "%.2f GB", ActivityManager.MemoryInfo()
                                        .apply { signalsManager.systemInfo.activityManager.value?.getMemoryInfo(this) }
                                        .run { totalMem.toDouble() / CommonInfo.gigabyte })
                            )
                            // Brightness is the system setting divided by 255, so 128 becomes
                            // "0.5019608". If the read throws, getOrNull gives null and toString
                            // sends the text "null".
                            val screenData = ScreenData(
                                Resources.getSystem().displayMetrics.widthPixels.toString(),
                                Resources.getSystem().displayMetrics.heightPixels.toString(),
                                runCatching { (Settings.System.getInt(signalsManager.systemInfo.application.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f) }.getOrNull().toString()
                            )

                            // Only whether a default sensor of each type exists is reported; no
                            // sensor is read.
                            val sensorsData = SensorsData(
                                (signalsManager.sensorInfo.sensorManager.value).getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null,
                                (signalsManager.sensorInfo.sensorManager.value).getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null,
                                (signalsManager.sensorInfo.sensorManager.value).getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null,
                                (signalsManager.sensorInfo.sensorManager.value).getDefaultSensor(Sensor.TYPE_MOTION_DETECT) != null
                            )

                            // The music-stream volume is sent as a fraction of its maximum, so 5
                            // of 15 becomes "0.33333334". Without an audio manager the value is
                            // "0.0".
                            val audioData = AudioData(
                                "${
                                    signalsManager.systemInfo.audioManager.value?.let { it.getStreamVolume(AudioManager.STREAM_MUSIC) / it.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat() } ?: 0f
                                }"
                            )

                            // Used space is total bytes minus available bytes. With 100 blocks, 40
                            // of them available and 4096-byte blocks, that is 409,600 - 163,840 =
                            // 245,760 bytes. Each of the three values fails on its own and becomes
                            // null.
                            val discData = DiscData(
                                runCatching {
                                    val statFs = (signalsManager.discInfo.statFs.value)
                                    (statFs.blockCountLong * statFs.blockSizeLong - statFs.availableBlocksLong * statFs.blockSizeLong).formatSize()
                                }.getOrNull(),
                                runCatching {
                                    val statFs = (signalsManager.discInfo.statFs.value)
                                    (statFs.availableBlocksLong * statFs.blockSizeLong).formatSize()
                                }.getOrNull(),
                                runCatching {
                                    val statFs = signalsManager.discInfo.statFs.value
                                    (statFs.blockCountLong * statFs.blockSizeLong).formatSize()
                                }.getOrNull(),
                            )

                            // Registering a null receiver returns the last sticky battery-changed
                            // intent without subscribing. The level is level / scale * 100, so 45
                            // of 100 gives "45", and a null intent gives "0". The intent is
                            // fetched again for the status. Every status other than charging or
                            // full, including a null intent, is sent as "unplugged".
                            val batteryData = BatteryData(
                                signalsManager.batteryInfo.application.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)).run {
                                    this?.let { (it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1).toFloat() / it.getIntExtra(BatteryManager.EXTRA_SCALE, -1) * 100).toInt() } ?: 0
                                }.toString(),
                                signalsManager.batteryInfo.application.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)).run {
                                    when (this?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
                                        BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
                                        BatteryManager.BATTERY_STATUS_FULL -> "full"
                                        else -> "unplugged"
                                    }
                                }
                            )

                            val applicationData = ApplicationData()

                            val signalsData = SignalsData(
                                deviceData,
                                blueToothData,
                                networkData,
                                localData,
                                carrierData,
                                hardwareData,
                                screenData,
                                sensorsData,
                                audioData,
                                discData,
                                batteryData,
                                applicationData
                            )

                            val signalsDataBody = SignalsDataBody(uuid, signalsData)

                            // Sending runs inside NonCancellable, so cancelling viewModelScope
                            // does not stop the signals request.
                            dataPrefetchRepo.sendSignalsData(signalsDataBody)
                        }
                    }

                    // Called without waiting for the signals coroutine, so sockets connect while
                    // the signals are still being collected.
                    loadVerificationFlow()
                }
            }
        }
    }

    private suspend fun loadVerificationFlow() {
        // Requires prefetchedData to be set, as loadFlowData does just before this call. Writing
        // the key here is what makes init skip reloading after state restore.
        savedStateHandle["ARG_DATA_PREFETCH"] = prefetchDataHolder.prefetchedData!!
        socketManager.connectSockets()

        // Any of the three socket events moves the screen to the socket error state. This listener
        // does not disconnect the sockets itself.
        val errorListener = { state.value = DataPrefetchState.ErrorState(MediaVerificationError.SOCKET_ERROR) }
        listOf(
            "error", "connect_timeout",
            "joinRoom.failed"
        ).forEach {
            socketManager.flowSocket.on(it, BodyListener(errorListener, socketManager))
        }

        // This coroutine stays suspended here while the event flow is collected. Each event is
        // handled in order on the one-thread dispatcher.
        socketManager.socketEvent.collect { handleSocketEvent(it) }
    }

    private suspend fun handleSocketEvent(event: SocketEvent) {
        // Events other than countries and room-joined are ignored, and only RoomJoined leads to
        // Success.
        when (event) {
            is SocketEvent.CountriesReceived -> prefetchDataHolder.countries = event.countries
            is SocketEvent.RoomJoined -> {
                prefetchDataHolder.verificationFlow = event.verificationFlow
                prefetchDataHolder.initialInputs = event.inputs
                prefetchDataHolder.webContainerConfig = event.webContainerConfig
                // Image loading suspends, so Success is only emitted after every web-step icon
                // request has finished.
                fetchAndHoldWebContainerImages()
                // An absent sdkConfig leaves any value already in the holder unchanged.
                event.sdkConfig?.let { prefetchDataHolder.sdkConfig = it }
                // The holder's values are copied into saved state before Success is set, so the
                // saved state already holds them when Success is published.
                savedStateHandle["ARG_DATA_PREFETCH"] = prefetchDataHolder.prefetchedData!!
                savedStateHandle["ARG_VERIFICATION_FLOW"] = prefetchDataHolder.verificationFlow
                savedStateHandle["ARG_INPUTS"] = prefetchDataHolder.initialInputs
                savedStateHandle["ARG_WEB_CONTAINER_CONFIG"] = prefetchDataHolder.webContainerConfig
                savedStateHandle["ARG_SDK_CONFIG"] = prefetchDataHolder.sdkConfig
                state.value = DataPrefetchState.Success
            }
            else -> Unit
        }
    }

    /**
     * Each WebVerificationStep icon is requested one after another through Coil's singleton
     * loader, and the results are discarded. Coil returns failures as an error result rather than
     * throwing, so a broken icon does not stop the loop or block Success.
     */
    private suspend fun fetchAndHoldWebContainerImages() {
        prefetchDataHolder.verificationFlow.verificationSteps
            .filterIsInstance<WebVerificationStep>()
            .forEach {
                val context = drawablePrefetchUtil.appContext
                val request = ImageRequest.Builder(context).data(it.iconURI).build()
                Coil.imageLoader(context).execute(request)
            }
    }
}

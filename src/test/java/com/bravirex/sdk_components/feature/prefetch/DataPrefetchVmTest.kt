package com.bravirex.sdk_components.feature.prefetch

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.brisavik.stubserver.IdsdkEndpoints
import com.brisavik.stubserver.StubServer
import com.bravirex.sdk_components.common.managers.SignalsManager
import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.core.utils.device_info.*
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig

@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class)
class DataPrefetchVmTest {

    @Test
    fun prefetchSendsTheDeviceSignalsOfTheNewVerification() {
        StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        val holder = PrefetchDataHolder().apply { config = Config() }
        val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
        val requests = ApiRequestManager(UrlManager(holder), json, holder)
        val common = CommonInfo(app)
        val signals = SignalsManager(
            BlueToothInfo(app), common, NetworkInfo(app), LocaleInfo(app), CarrierInfo(app), SystemInfo(app),
            SensorInfo(app), DiscInfo(app), BatteryInfo(app), RootInfo(common)
        )
        val handle = SavedStateHandle(
            mapOf("ARG_CLIENT_ID" to "client-2", "ARG_FLOW_ID" to "flow-2", "ARG_METADATA" to MetadataProxy(Config()))
        )
        DataPrefetchVm(
            handle, SocketManager(holder, MerlinManager(requests), json), DataPrefetchRepo(InitializationApi(requests.client, json), json),
            BiometricRuntimeRepo(), PrefetchDataSaveStateHandler(), holder, signals, DrawablePrefetchUtil(app)
        )

        val deadline = System.currentTimeMillis() + 20_000
        var sent: com.google.gson.JsonObject? = null
        while (sent == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            sent = holder.prefetchedData?.let { IdsdkEndpoints.SIGNALS[it.verificationId] }
        }
        assertNotNull(sent)
        assertEquals(holder.prefetchedDataId, sent!!.get("verificationId").asString)
        assertEquals(android.os.Build.MODEL, sent.getAsJsonObject("signals").getAsJsonObject("device").get("model").asString)
    }
}

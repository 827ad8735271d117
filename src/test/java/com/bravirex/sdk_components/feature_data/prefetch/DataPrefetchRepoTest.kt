package com.bravirex.sdk_components.feature_data.prefetch

import com.brisavik.stubserver.StubServer
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = android.app.Application::class)
class DataPrefetchRepoTest {

    private fun repo(): DataPrefetchRepo {
        StubServer.start()
        val holder = PrefetchDataHolder().apply { config = Config() }
        val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
        val client = ApiRequestManager(UrlManager(holder), json, holder).client
        return DataPrefetchRepo(InitializationApi(client, json), json)
    }

    @Test
    fun prefetchCreatesTokenAndVerification() = runBlocking {
        val config = Config(identityId = "identity-7")
        val state = repo().createAuthTokenIfNeeded("client-1", "flow-1", MetadataProxy(config), config)

        assertTrue(state is DataPrefetchState.VerificationCreateSuccess)
        val data = (state as DataPrefetchState.VerificationCreateSuccess).prefetchedData
        assertEquals(state.verificationId, data.verificationId)
        assertEquals("identity-7", data.identityId)
        assertEquals("Merchant of client-1", data.merchant.name)
        assertTrue(data.authToken.isNotEmpty())
    }

    @Test
    fun missingClientIdIsAnError() = runBlocking {
        val state = repo().createAuthTokenIfNeeded(null, "flow-1", MetadataProxy(Config()), Config())
        assertTrue(state is DataPrefetchState.ErrorState)
    }
}

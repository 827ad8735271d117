/*
 * Tests the eSDK network layer against a stub server. After init with DEV and EU2, a subscribed
 * observer hands a stub-issued token to requests made through the Retrofit IApiDev. The test
 * creates an e-card and then lists it. A second test checks that the THREE_DS business context is
 * written as "3DS" in event parameters.
 */
package com.jalsadex.esdk.network

import org.robolectric.annotation.Config
import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.brisavik.stubserver.StubServer
import com.google.gson.JsonObject
import com.jalsadex.esdk.analytics.domain.BusinessContext
import com.jalsadex.esdk.analytics.domain.EventData
import com.jalsadex.esdk.network.core.data.NetworkEnv
import com.jalsadex.esdk.network.core.data.Region
import com.jalsadex.esdk.network.core.extensions.retrofitCreator
import com.jalsadex.esdk.network.core.tokenhandler.PLXNetworkNotifications
import com.jalsadex.esdk.network.dto.ecard.CreateECardRequest
import com.jalsadex.esdk.network.service.IApiDev
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EsdkClientTest {

    @Test
    fun requestsGoToTheEnvironmentHostWithTheObserversToken() = runBlocking {
        val server = StubServer.start()
        // An empty user record is registered before a token is issued for it.
        server.users["esdk-user"] = JsonObject()
        val token = server.issueToken("esdk-user")
        // Must run before retrofitCreator, which builds the API for the environment and region set
        // here.
        JalsadexNetwork.init(NetworkEnv.DEV, Region.EU2)
        // The access-token callback always succeeds with the stub token. The auth callback always
        // completes with a failure.
        val observer = object : PLXNetworkNotifications.PLXNetworkNotificationsObserver {
            override fun needsPlxConnectAccessToken(context: Context?, resource: String, scopes: List<String>, completion: (Result<String>) -> Unit) =
                completion(Result.success(token))

            override fun needsPlxConnectAuth(context: Context?, resource: String, scopes: List<String>, completion: (Result<String>) -> Unit) =
                completion(Result.failure(IllegalStateException("not used")))
        }
        // Subscribed before the calls, and unsubscribed in the finally block so the observer is
        // removed even when an assertion fails.
        PLXNetworkNotifications.subscribe(observer)
        try {
            val api = retrofitCreator<IApiDev>(RuntimeEnvironment.getApplication())
            // The e-card is created for card-7, the same card whose list is read below.
            val request = CreateECardRequest("card-7", "Compras", 3, "P1M", "cert")
            val created = api.startECardCreation("issuer-1", "-dev", request).await()
            assertEquals(200, created.code())

            val listed = api.getECards("-dev", "card-7").await().body()!!
            // The list for card-7 must hold exactly one e-card, the one just created.
            assertEquals(listOf(created.body()!!.vcnId), listed.map { it.vcnId })
        } finally {
            PLXNetworkNotifications.unsubscribe(observer)
        }
    }

    @Test
    fun threeDsEventsCarryTheContextsWireName() {
        // The built event's params map holds the business context under
        // EventData.businessContextParam.
        val event = EventData.Builder().businessContext(BusinessContext.THREE_DS).build()
        assertEquals("3DS", event.params[EventData.businessContextParam])
    }

}

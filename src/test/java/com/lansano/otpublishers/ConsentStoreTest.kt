/*
 * Runs the consent SDK's headless flow on a bare activity and checks that accepting all on the
 * banner is stored and read back by ConsentStatusStore. Only once startSDK succeeds does its
 * callback set up the UI; the test then clicks the banner's accept-all text and idles the main
 * looper so the posted work completes. Only then does it read the stored status. A dynamic proxy
 * records the event listener's callbacks by name so their order can be compared.
 */
package com.lansano.otpublishers

import org.robolectric.annotation.Config
import android.app.Application
import android.app.Activity
import com.brisavik.consumers.withText
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.cmp.consent.ConsentStatusStore
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentStoreTest {

    @Test
    fun consentGivenOnTheBannerIsReadByTheConsentStore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        // Proxy implements OTEventListener without writing each method: every call is recorded by
        // its method name and answered with null.
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OTEventListener::class.java)) { _, method, _ ->
            events += method.name
            null
        } as OTEventListener
        val sdk = OTPublishersHeadlessSDK(activity)
        sdk.addEventListener(listener)
        // -1 is the status read before any consent is given for the domain, and 1 after
        // accept-all.
        assertEquals(-1, ConsentStatusStore(activity).getConsentStatus("bank-domain"))

        // The UI is set up only from onSuccess, so the banner exists only if the SDK started; a
        // failure fails the test with the SDK's message.
        sdk.startSDK("cdn.example", "bank-domain", "es-co", OTSdkParams.SdkParamsBuilder.newInstance().build(), object : OTCallback {
            override fun onSuccess(response: OTResponse) = sdk.setupUI(activity, 0)
            override fun onFailure(response: OTResponse) = throw AssertionError(response.responseMessage)
        })
        // The button is found by its visible text in the activity's view tree, and !! fails the
        // test when the banner is not there.
        activity.window.decorView.withText("Aceptar todo")!!.performClick()
        shadowOf(activity.mainLooper).idle()

        assertEquals(1, ConsentStatusStore(activity).getConsentStatus("bank-domain"))
        // The list must match exactly, so an extra or reordered callback fails the test.
        assertEquals(listOf("onShowBanner", "onBannerClickedAcceptAll", "allSDKViewsDismissed"), events)
    }
}

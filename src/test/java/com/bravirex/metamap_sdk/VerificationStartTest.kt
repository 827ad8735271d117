package com.bravirex.metamap_sdk

import android.app.Activity
import android.app.Application
import android.content.pm.ProviderInfo
import android.os.Looper
import androidx.fragment.app.Fragment
import com.brisavik.stubserver.StubServer
import com.bravirex.sdk_components.common.koin.SdkKoinContext
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.socket.SocketEventListener
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationStartTest {

    private fun waitFor(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!check()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun VerificationActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.lastOrNull()

    @Test
    fun startFlowRunsThePrefetchAndTheFirstStepAndCancelingReturnsTheIds() {
        StubServer.start()
        // The platform creates the manifest's start-up provider with the application as its context.
        SdkStartUpProvider().attachInfo(RuntimeEnvironment.getApplication(), ProviderInfo())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MetamapSdk.startFlow(host, "client-1", "flow-1")
        val intent = shadowOf(host).nextStartedActivityForResult.intent

        val activity = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup().get()
        val koin = SdkKoinContext.koinApplication!!.koin
        val holder = koin.get<PrefetchDataHolder>()
        waitFor("the prefetch") { holder.prefetchedData != null }

        // What the socket delivers on joining the verification's room: a passport step.
        SocketEventListener(koin.get(), 0).call(JSONObject(
            """{"data":{"inputs":[{"id":"document-photo","status":100,"group":0}],
               "flow":{"_id":"flow-1","name":"Onboarding","verificationSteps":[["passport"]],"supportedCountries":["MX"],
               "verificationPatterns":{"electronic-signature-document-validation":false,"biometrics":"none",
               "phone-ownership-validation":"none","email-ownership-validation":"none","credit-brazilian-serasa-validation":false,
               "ip-validation":null,"high-accuracy":null,"video-agreement-validation":null}},
               "webContainerConfig":[],"sdkConfig":null}}"""
        ))
        waitFor("the start screen") { activity.screen() is StartVerificationFragment }

        activity.findViewById<android.view.View>(R.id.btnActionPrimary).performClick()
        waitFor("the first step") { activity.screen() is SelectCountryFragment }

        activity.navigation.value.cancelVerification()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(holder.prefetchedData!!.verificationId, shadowOf(activity).resultIntent.getStringExtra("ARG_VERIFICATION_ID"))
    }
}

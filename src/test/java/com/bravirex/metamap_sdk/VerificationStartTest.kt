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
import com.bravirex.sdk_components.feature.liveness.VideoLivenessHintFragment
import com.bravirex.sdk_components.feature.selfie.SelfieCameraFragment
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import com.brisavik.stubserver.IdsdkEndpoints
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.VpnDetectedFragment
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import com.brisavik.consumers.auth.viewmodel.RegistrationSharedViewModel
import com.brisavik.repository.sslPinning.CommonBrisavikApplication
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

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

    private lateinit var controller: ActivityController<VerificationActivity>
    private val activity get() = controller.get()

    @After
    fun closeTheFlow() {
        // A finishing activity's pause tears down the SDK's Koin container, as after each flow in the app.
        activity.finish()
        controller.pause()
    }

    /** Starts the flow as the registration does and answers the socket's room join with these steps and inputs. */
    private fun startFlow(steps: String = "[]", biometrics: String = "none", phone: String = "none", inputs: String = "",
                          location: String = "") {
        StubServer.start()
        // The platform creates the manifest's start-up provider with the application as its context.
        SdkStartUpProvider().attachInfo(RuntimeEnvironment.getApplication(), ProviderInfo())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The registration form's call, with the instance id as the flow id (the app's Application sets the context it reads).
        CommonBrisavikApplication.context = RuntimeEnvironment.getApplication()
        RegistrationSharedViewModel().startMetamap(host, "flow-1")
        val intent = shadowOf(host).nextStartedActivityForResult.intent

        controller = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup()
        val koin = SdkKoinContext.koinApplication!!.koin
        waitFor("the prefetch") { koin.get<PrefetchDataHolder>().prefetchedData != null }

        // What the socket delivers: the countries, then the verification's room on joining it.
        SocketEventListener(koin.get(), 3).call(JSONObject("""{"data":[{"code":"MX","name":"Mexico","dialingCode":52,
            "unsupported":false},{"code":"US","name":"United States","dialingCode":1,"unsupported":false}]}"""))
        waitFor("the countries") { koin.get<PrefetchDataHolder>().countries != null }
        SocketEventListener(koin.get(), 0).call(JSONObject(
            """{"data":{"inputs":[{"id":"document-photo","status":100,"group":0}$inputs],
               "flow":{"_id":"flow-1","name":"Onboarding","verificationSteps":$steps,"supportedCountries":["MX","US"],
               "verificationPatterns":{"electronic-signature-document-validation":false,"biometrics":"$biometrics",
               "phone-ownership-validation":"$phone","email-ownership-validation":"none","credit-brazilian-serasa-validation":false,
               "ip-validation":null,"high-accuracy":${location.isNotEmpty()},"video-agreement-validation":null}$location},
               "webContainerConfig":[],"sdkConfig":null}}"""
        ))
    }

    private fun tapStart() {
        waitFor("the start screen") { activity.screen() is StartVerificationFragment }
        activity.findViewById<android.view.View>(R.id.btnActionPrimary).performClick()
    }

    private fun ids() = SdkKoinContext.koinApplication!!.koin.get<PrefetchDataHolder>().prefetchedData!!

    @Test
    fun startFlowRunsThePrefetchAndTheFirstStepAndCancelingReturnsTheIds() {
        startFlow(steps = """[["passport"]]""")
        tapStart()
        waitFor("the first step") { activity.screen() is SelectCountryFragment }

        val verificationId = ids().verificationId
        activity.navigation.value.cancelVerification()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(verificationId, shadowOf(activity).resultIntent.getStringExtra("ARG_VERIFICATION_ID"))
    }

    @Test
    fun livenessFlowOpensTheVideoLivenessHint() {
        startFlow(biometrics = "liveness")
        tapStart()
        waitFor("the liveness hint") { activity.screen() is VideoLivenessHintFragment }
    }

    @Test
    fun selfieFlowShowsItsHintThenTheCamera() {
        startFlow(biometrics = "selfie")
        tapStart()
        waitFor("the selfie hint") { activity.screen() is SelfieHintFragment }
        activity.findViewById<android.view.View>(R.id.button).performClick()
        waitFor("the selfie camera") { activity.screen() is SelfieCameraFragment }
    }

    @Test
    fun phoneFlowSendsAnSmsCodeAndGoesOnWithTheRightCode() {
        startFlow(phone = "sms")
        tapStart()
        waitFor("the phone input") { activity.screen() is PhoneInputFragment }
        (activity.screen() as PhoneInputFragment).binding.apply {
            etPhone.setText("2025550143")
            btnActionPrimary.performClick()
        }
        waitFor("the code entry") { activity.screen() is SmsInputFragment }
        val code = IdsdkEndpoints.SMS_CODES[ids().verificationId]!!
        (activity.screen() as SmsInputFragment).binding.pcvPassCode.enteredCode = code
        // The service confirms the checked input over the socket.
        waitFor("the code check") { !IdsdkEndpoints.SMS_CODES.containsKey(ids().verificationId) }
        SocketEventListener(SdkKoinContext.koinApplication!!.koin.get(), 1)
            .call(JSONObject("""{"id":"phone-ownership-validation","data":{"inputId":"phone-number-with-confirmation-code"}}"""))
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
    }

    @Test
    fun consentNotNeededEndsOnTheSuccessScreenReturningOk() {
        // The extra consent is asked only for Brazilian documents: without one the step passes on.
        startFlow(inputs = """,{"id":"additional-consents","status":0}""")
        tapStart()
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
        val identityId = ids().identityId
        activity.findViewById<android.view.View>(R.id.btnActionPrimary).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(identityId, shadowOf(activity).resultIntent.getStringExtra("ARG_IDENTITY_ID"))
    }

    @Test
    fun locationCheckComesFirstAndAsksForTheLocation() {
        startFlow(steps = """[["passport"]]""", location = ""","locationAccuracyParams":{"mandatory":true,"accuracy":50.0,"timeout":30}""")
        tapStart()
        waitFor("the location step") { activity.screen() is VerifyLocationFragment }
    }

    @Test
    fun vpnDetectedOnJoiningIsShownFirstAndSkippingStartsTheFlow() {
        startFlow(steps = """[["passport"]]""",
            inputs = """,{"id":"connection-data","status":400,"optional":true,"error":{"code":"connectionData.vpnDetected"}}""")
        waitFor("the VPN notice") { activity.screen() is VpnDetectedFragment }
        activity.findViewById<android.view.View>(R.id.btnActionSkip).performClick()
        tapStart()
        waitFor("the first step") { activity.screen() is SelectCountryFragment }
    }
}

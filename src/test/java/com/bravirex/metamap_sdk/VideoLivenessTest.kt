package com.bravirex.metamap_sdk

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.view.View
import androidx.fragment.app.Fragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.liveness.VideoLivenessFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.brisavik.consumers.auth.viewmodel.RegistrationSharedViewModel
import com.brisavik.repository.await
import com.brisavik.repository.sslPinning.CommonBrisavikApplication
import com.brisavik.stubserver.IdsdkEndpoints
import com.brisavik.stubserver.StubServer
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The identity SDK's video steps, from the registration's start of the verification to their camera screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoLivenessTest {

    private lateinit var controller: ActivityController<VerificationActivity>
    private val activity get() = controller.get()

    private fun screen(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.lastOrNull()

    private fun waitFor(what: String, done: () -> Boolean) {
        await(done)
        check(done()) { "timed out waiting for $what" }
    }

    @After
    fun closeTheFlow() {
        activity.finish()
        controller.pause()
    }

    /** Starts a flow of this biometric step on the stand-in service as the registration does, and opens the step's hint. */
    private fun startFlow(biometrics: String) {
        StubServer.start()
        IdsdkEndpoints.FLOWS["flow-1"] = JsonParser.parseString(
            """{"inputs":[],"flow":{"name":"Onboarding","verificationSteps":[],"supportedCountries":["MX"],
               "verificationPatterns":{"biometrics":"$biometrics","electronic-signature-document-validation":false,
               "phone-ownership-validation":"none","email-ownership-validation":"none","credit-brazilian-serasa-validation":false,
               "ip-validation":null,"high-accuracy":false,"video-agreement-validation":false}}}""").asJsonObject
        SdkStartUpProvider().attachInfo(RuntimeEnvironment.getApplication(), ProviderInfo())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommonBrisavikApplication.context = RuntimeEnvironment.getApplication()
        RegistrationSharedViewModel().startMetamap(host, "flow-1")
        controller = Robolectric.buildActivity(VerificationActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup()
        waitFor("the start screen") { screen() is StartVerificationFragment }
        activity.findViewById<View>(R.id.btnActionPrimary).performClick()
        waitFor("the hint") { screen() !is StartVerificationFragment }
        activity.findViewById<View>(R.id.btnActionPrimary).performClick()
    }

    @Test
    fun livenessCameraWhosePermissionIsRefusedForGoodOpensTheNotice() {
        startFlow("liveness")
        waitFor("the liveness camera") { screen() is VideoLivenessFragment }
        waitFor("the permission request") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor("the permission notice") { screen() is PermissionDenialInfoFragment }
    }

    @Test
    fun livenessCameraWithoutACameraOpensTheHardwareError() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        startFlow("liveness")
        waitFor("the liveness camera") { screen() is VideoLivenessFragment }
        waitFor("the hardware error") { screen() is BaseErrorFragment }
    }
}

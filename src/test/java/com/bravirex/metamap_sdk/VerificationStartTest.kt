/*
 * Drives the identity verification SDK end to end under Robolectric. startFlow registers a flow in
 * IdsdkEndpoints on StubServer, starts it through RegistrationSharedViewModel as the registration
 * form does, and builds VerificationActivity from the intent that call starts. Each test then
 * walks the screens: it waits for the nav host's top fragment, clicks views, and reads what
 * reached the service from IdsdkEndpoints' maps, keyed by the verification id in
 * PrefetchDataHolder. closeTheFlow resets the shared switches and tears the activity down after
 * each test.
 */
package com.bravirex.metamap_sdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import android.content.pm.ProviderInfo
import android.os.Looper
import androidx.fragment.app.Fragment
import com.brisavik.stubserver.StubServer
import com.bravirex.sdk_components.common.koin.SdkKoinContext
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment
import com.bravirex.sdk_components.feature.document.fragment.ProofOfResidenceHintFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectPorTypeFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.feature.webcontainer.AndroidBridge
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment
import com.bravirex.sdk_components.widget.PassCodeView
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.feature.selfie.SelfieCameraFragment
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import com.bravirex.sdk_components.feature.selfie.SelfiePreviewFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import com.brisavik.stubserver.IdsdkEndpoints
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.bravirex.sdk_components.feature.iprestrictions.fragment.VpnDetectedFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.IpCountryRestrictedFragment
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentConsentFragment
import com.bravirex.sdk_components.feature.document.fragment.CpfEntryFragment
import com.bravirex.sdk_components.feature.esign.ShadowPdfProcessor
import com.bravirex.sdk_components.feature.document.fragment.DocumentCameraFragment
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchFragment
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import com.brisavik.testing.camera.DeviceCamera
import com.brisavik.testing.camera.ShadowDeviceCaptureSession
import com.brisavik.testing.camera.ShadowDeviceFaceDetector
import com.brisavik.testing.camera.ShadowDeviceYuvImage
import com.brisavik.testing.camera.ShadowDeviceImage
import com.brisavik.testing.camera.ShadowDeviceSurfaceView
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowLocationManager
import android.hardware.camera2.CameraCharacteristics
import androidx.camera.lifecycle.ProcessCameraProvider
import android.widget.CheckBox
import android.widget.EditText
import com.brisavik.consumers.auth.viewmodel.RegistrationSharedViewModel
import com.brisavik.repository.sslPinning.CommonBrisavikApplication
import com.brisavik.repository.await
import com.brisavik.transactions.ui.forgetFileProviderRoots
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.google.gson.JsonParser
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowPdfProcessor::class, ShadowDeviceCaptureSession::class, ShadowDeviceImage::class, ShadowDeviceSurfaceView::class, ShadowImageReader::class,
    ShadowDeviceFaceDetector::class, ShadowDeviceYuvImage::class])
class VerificationStartTest {

    /**
     * await alone does not fail the test when its limit passes. The check evaluates done once more
     * and throws IllegalStateException, e.g. "timed out waiting for the exhausted screen".
     */
    internal fun waitFor(what: String, done: () -> Boolean) {
        await(done)
        check(done()) { "timed out waiting for $what" }
    }

    /**
     * The current screen is the last child fragment of the nav host. It is null before the nav
     * host exists, so an `is` check in a wait is simply false until then.
     */
    internal fun VerificationActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.lastOrNull()

    private lateinit var controller: ActivityController<VerificationActivity>
    /**
     * Read through the controller on each access, always the activity that startFlow built.
     */
    internal val activity get() = controller.get()

    @After
    fun closeTheFlow() {
        // Both are static switches shared by every test. Resetting them keeps one test's outage or
        // face in front of the camera from reaching the next test.
        IdsdkEndpoints.DOWN = false
        DeviceCamera.personInFront = false
        // A finishing activity's pause tears down the SDK's Koin container, and its destruction closes the flow's
        // sockets, as after each flow in the app (left open, they reconnect to the next sandbox's server, and a
        // sandbox's flows fill the 64 calls that the socket client's one OkHttp client runs at once, so that a later
        // flow's socket never connects).
        activity.finish()
        // The lifecycle runs in the platform's order, pause then stop then destroy, on the
        // activity already marked finishing above.
        controller.pause().stop().destroy()
        // CameraX outlives the test's application: it starts anew on the next test's cameras.
        ProcessCameraProvider.shutdown().let { await { it.isDone } }
    }

    /** Sets up the flow on the stand-in service with these steps and inputs, then starts it as the registration does. */
    internal fun startFlow(steps: String = "[]", biometrics: String = "none", phone: String = "none", inputs: String = "",
                          location: String = "", email: String = "none", web: String = "", videoKyc: Boolean = false, eSign: String = "",
                          start: (Activity) -> Unit = { RegistrationSharedViewModel().startMetamap(it, "flow-1") }) {
        // The server starts before the flow is registered under "flow-1", the id that the default
        // start passes. Parameters are spliced into the JSON as they are. inputs is appended after
        // the document-photo input, so it begins with a comma:
        // ",{"id":"additional-consents","status":0}" gives two inputs. location and eSign are
        // appended after verificationPatterns and begin with a comma too. A non-empty value also
        // turns on high-accuracy or electronic-signature-document-validation. web fills
        // webContainerConfig.
        StubServer.start()
        IdsdkEndpoints.FLOWS["flow-1"] = JsonParser.parseString(
            """{"inputs":[{"id":"document-photo","status":100,"group":0}$inputs],
               "flow":{"name":"Onboarding","verificationSteps":$steps,"supportedCountries":["MX","US","BR"],
               "verificationPatterns":{"electronic-signature-document-validation":${eSign.isNotEmpty()},"biometrics":"$biometrics",
               "phone-ownership-validation":"$phone","email-ownership-validation":"$email","credit-brazilian-serasa-validation":false,
               "ip-validation":null,"high-accuracy":${location.isNotEmpty()},"video-agreement-validation":$videoKyc}$location$eSign,
               "videoAgreement":{"script":"I agree to open the account","textMatching":0.8,"language":"en"}},
               "webContainerConfig":[$web]}""").asJsonObject
        // The platform creates the manifest's start-up provider with the application as its context.
        SdkStartUpProvider().attachInfo(RuntimeEnvironment.getApplication(), ProviderInfo())
        // A bare activity plays the registration screen. start runs with it, and the activity it
        // starts is read back from its shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The registration form's call, with the instance id as the flow id (the app's Application sets the context it reads).
        CommonBrisavikApplication.context = RuntimeEnvironment.getApplication()
        start(host)
        // start must have launched an activity for a result. If it launched nothing this is null,
        // and the dereference fails here.
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        // The prefetch, then the service's socket: the countries, and the flow on joining the verification's room.
        controller = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup()
    }

    /**
     * Waits for the start screen, whose primary button begins the flow's steps.
     */
    internal fun tapStart() {
        waitFor("the start screen") { activity.screen() is StartVerificationFragment }
        activity.findViewById<android.view.View>(R.id.btnActionPrimary).performClick()
    }

    /** A tap a moment after the screen shows, as a user's: the SDK's buttons drop taps within a second of the last. */
    internal fun tap(view: View) {
        // Advancing the main looper's clock a full second, and running what falls due, puts the
        // click just past the one-second window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * Collects the text of every TextView under the view, depth first in child order. Views of any
     * other kind add nothing.
     */
    private fun View.texts(): List<CharSequence> = when (this) {
        is TextView -> listOf(text)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The list's rows (laid out here), each with the texts it shows. */
    internal fun rows(list: Int): List<Pair<View, List<CharSequence>>> = activity.findViewById<RecyclerView>(list).run {
        // A RecyclerView only has rows as children once it is measured and laid out. Laying it out
        // at 1080 by 1920 gives the rows that fit in that height; rows further down are not
        // returned.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        (0 until childCount).map(::getChildAt).map { it to it.texts() }
    }

    /** Clicks the list's row that shows this text, once the list has it. */
    internal fun clickRow(list: Int, text: String) {
        // The first row with any text that contains text as a substring. It is laid out again on
        // every call, so the wait sees rows that arrive later.
        fun row() = rows(list).firstOrNull { (_, texts) -> texts.any { text in it } }?.first
        waitFor("the row $text") { row() != null }
        row()!!.performClick()
    }

    /**
     * The prefetched data in the SDK's Koin container. The !! throws until the prefetch has stored
     * its data, so tests read it only after a screen past the prefetch shows.
     */
    internal fun ids() = SdkKoinContext.koinApplication!!.koin.get<PrefetchDataHolder>().prefetchedData!!

    @Test
    fun startFlowRunsThePrefetchAndTheFirstStepAndCancelingOnTheExitScreenReturnsTheIds() {
        startFlow(steps = """[["passport"]]""")
        tapStart()
        waitFor("the first step") { activity.screen() is SelectCountryFragment }

        // Read once the first step shows, when the prefetch has already created the verification.
        val verificationId = ids().verificationId
        // The device's signals went to the service with the new verification.
        assertEquals(android.os.Build.MODEL, IdsdkEndpoints.SIGNALS[verificationId]!!.getAsJsonObject("signals").getAsJsonObject("device")["model"].asString)
        // The close icon leads to the exit screen. Its primary button finishes the activity with
        // RESULT_CANCELED and the verification id as an extra.
        activity.findViewById<View>(R.id.ivClose).performClick()
        waitFor("the exit screen") { activity.screen() is ExitFragment }
        activity.findViewById<View>(R.id.btnActionPrimary).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(verificationId, shadowOf(activity).resultIntent.getStringExtra("ARG_VERIFICATION_ID"))
    }

    @Test
    fun aFlowWithoutStepsOpensTheExhaustedScreenWhoseButtonClosesTheVerification() {
        // The default steps are "[]". With nothing to verify, the exhausted screen opens without a
        // tap on start.
        startFlow()
        waitFor("the exhausted screen") { activity.screen() is AttemptsExhaustedFragment }
        val verificationId = ids().verificationId
        activity.findViewById<View>(R.id.btnActionPrimary).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(verificationId, shadowOf(activity).resultIntent.getStringExtra("ARG_VERIFICATION_ID"))
    }

    @Test
    fun selfieFlowShowsItsHintThenTheCameraWhoseRefusedPermissionOpensTheNotice() {
        startFlow(biometrics = "selfie")
        tapStart()
        waitFor("the selfie hint") { activity.screen() is SelfieHintFragment }
        activity.findViewById<android.view.View>(R.id.button).performClick()
        waitFor("the selfie camera") { activity.screen() is SelfieCameraFragment }
        // The camera asks for its permission; the user refuses it for good.
        waitFor("the permission request") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        // The refusal is delivered straight to the activity, as the platform delivers a permission
        // result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor("the permission notice") { activity.screen() is PermissionDenialInfoFragment }
    }

    @Test
    fun aDeviceWithoutACameraOpensTheHardwareErrorScreen() {
        // The permission is granted but DeviceCamera has no camera, so binding fails and the
        // hardware error opens.
        goToTheSelfieCamera()
        waitFor("the hardware error") { activity.screen() is BaseErrorFragment }
        // endsWith, so any text before the heading in the title is not checked.
        assertTrue(activity.findViewById<TextView>(R.id.tvErrorTitle).text.endsWith(activity.getString(R.string.metamap_hardware_error_heading)))
    }

    @Test
    // The preview and upload screens show the photo through ImageView.setImageURI, which legacy graphics cannot decode.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun selfieTakenByTheCameraIsPreviewedAndUploaded() {
        openSelfieCamera()
        // The shutter shows once the face detector finds a face in the camera's frames.
        val shutter = activity.findViewById<View>(R.id.ivActionCapture)
        waitFor("the shutter") { shutter.isShown }
        shutter.performClick()
        waitFor("the preview") { activity.screen() is SelfiePreviewFragment }
        // A drawable on the preview's image shows the photo was decoded.
        assertTrue(activity.findViewById<ImageView>(R.id.ivMain).drawable != null)
        tap(activity.findViewById(R.id.ivUploadCTA))
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
        // Exactly one upload reached the service for this verification, and its input is the
        // selfie photo.
        assertEquals("selfie-photo", IdsdkEndpoints.UPLOADS[ids().verificationId]!!.single()["inputId"])
    }

    /** The selfie step's camera, bound, with someone in front of it. */
    private fun openSelfieCamera() {
        // A front-facing camera with id "1". Setting personInFront makes the face detector find a
        // face in its frames.
        DeviceCamera.addCamera(RuntimeEnvironment.getApplication(), "1", CameraCharacteristics.LENS_FACING_FRONT)
        DeviceCamera.personInFront = true
        goToTheSelfieCamera()
        // The fragment's camera is set only once it is bound, so the tests that follow can rely on
        // frames arriving.
        waitFor("the bound camera") { (activity.screen() as? SelfieCameraFragment)?.camera != null }
    }

    /** The selfie step's hint, its camera permission granted, and its button that opens the camera. */
    private fun goToTheSelfieCamera() {
        startFlow(biometrics = "selfie")
        tapStart()
        waitFor("the selfie hint") { activity.screen() is SelfieHintFragment }
        // Granted on the application before the hint's button is pressed, so the camera screen
        // finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        activity.findViewById<View>(R.id.button).performClick()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSelfieShutterHidesWhenTheFaceLeavesTheCamera() {
        openSelfieCamera()
        val shutter = activity.findViewById<View>(R.id.ivActionCapture)
        waitFor("the shutter") { shutter.isShown }
        DeviceCamera.personInFront = false
        // The wait checks INVISIBLE exactly, so a shutter turned GONE would not end it.
        waitFor("the hidden shutter") { shutter.visibility == View.INVISIBLE }
    }

    @Test
    fun phoneFlowSendsAnSmsCodeRefusesAWrongOneAndGoesOnWithTheRightCode() {
        startFlow(phone = "sms")
        tapStart()
        waitFor("the phone input") { activity.screen() is PhoneInputFragment }
        // The service reports the code's sending over the socket: the code is typed once that report is in, as the
        // user reads the SMS (a check started before it would take it for its own answer).
        val reports = CopyOnWriteArrayList<String?>()
        // With Unconfined the collector starts on this thread at once, so no report sent after
        // this line is missed. The list is copy-on-write because the collector may add while the
        // wait reads.
        val listening = GlobalScope.launch(Dispatchers.Unconfined) {
            // Keeps the input id of each socket event, or null when the event carries no data.
            SdkKoinContext.koinApplication!!.koin.get<SocketManager>().eventFlow.collect { reports += it?.data?.inputID }
        }
        (activity.screen() as PhoneInputFragment).binding.apply {
            // the country's arrival fills the field anew: the number is typed after it
            waitFor("the phone's country") { tvCountryCode.text.isNotEmpty() }
            etPhone.setText("2025550143")
            btnActionPrimary.performClick()
        }
        waitFor("the code entry") { activity.screen() is SmsInputFragment }
        waitFor("the sending's report") { "phone-number-with-confirmation-code" in reports }
        // Stops the GlobalScope collector, which would otherwise outlive the test.
        listening.cancel()
        // The code that the service generated for this verification's SMS.
        val code = IdsdkEndpoints.SMS_CODES[ids().verificationId]!!
        val entry = (activity.screen() as SmsInputFragment).binding
        // A wrong code first: the service's error (over the socket) shows and a tap clears the entry.
        entry.pcvPassCode.enteredCode = "%04d".format((code.toInt() + 1) % 10_000)
        waitFor("the wrong-code error") { entry.errorText.isShown }
        entry.pcvPassCode.performClick()
        entry.pcvPassCode.enteredCode = code
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
    }

    /** Plays the camera app that the camera screen falls back to: a photo written to the file that the shot's Uri names, then its result. Gives the shot. */
    private fun takeWithTheCameraApp(): Intent {
        // The camera screen launches the camera app for a result. Its intent is taken from the
        // queue so it can be answered below.
        waitFor("the camera app") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val shot = shadowOf(activity).nextStartedActivityForResult.intent
        // The Uri's path is joined under filesDir: a path /a/b.jpg writes filesDir/a/b.jpg. An 800
        // by 800 JPEG at quality 90 is written there.
        File(activity.filesDir, shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!).outputStream().use {
            Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // RESULT_OK with an empty Intent: the photo is found through the file that EXTRA_OUTPUT
        // names, not through the result's data.
        shadowOf(activity).receiveResult(shot, Activity.RESULT_OK, Intent())
        return shot
    }

    /** Waits out a resend's countdown on the device's clock (what the SDK reads), until the resend button shows. */
    private fun waitOutCountdown(resend: View, seconds: Long) {
        // The resend button must be hidden while the countdown runs.
        assertTrue(!resend.isShown)
        // Moves the main looper's clock by the countdown's length: 60 seconds for an SMS, 30 for
        // an e-mail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        waitFor("the resend button") { resend.isShown }
    }

    @Test
    fun anSmsCodeIsResentAfterItsMinuteAndTheFourthSendingOfTheNumberOpensTheExhaustedScreen() {
        startFlow(phone = "sms")
        tapStart()
        waitFor("the phone input") { activity.screen() is PhoneInputFragment }
        (activity.screen() as PhoneInputFragment).binding.apply {
            waitFor("the phone's country") { tvCountryCode.text.isNotEmpty() }
            etPhone.setText("2025550143")
            btnActionPrimary.performClick()
        }
        waitFor("the code entry") { activity.screen() is SmsInputFragment }
        val entry = (activity.screen() as SmsInputFragment).binding
        repeat(2) {
            // The countdown must restart at a full minute, " 01:00", after the first sending and
            // after each resend.
            waitFor("the countdown") { entry.resendText.isShown && entry.resendText.text.endsWith(" 01:00") }
            waitOutCountdown(entry.btnActionPrimary, 60)
            entry.btnActionPrimary.performClick()
        }
        // The number went out three times: the next resend is refused.
        waitFor("the countdown") { entry.resendText.isShown }
        waitOutCountdown(entry.btnActionPrimary, 60)
        entry.btnActionPrimary.performClick()
        waitFor("the exhausted screen") { activity.screen() is AttemptsExhaustedFragment }
        assertEquals(activity.getString(R.string.metamap_label_sms_check_noattemps), activity.findViewById<TextView>(R.id.tvErrorTitle).text.toString())
    }

    @Test
    fun consentNotNeededEndsOnTheSuccessScreenReturningOk() {
        // The extra consent is asked only for Brazilian documents: without one the step passes on.
        startFlow(inputs = """,{"id":"additional-consents","status":0}""")
        tapStart()
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
        // The identity id that the finished flow returns as ARG_IDENTITY_ID with RESULT_OK.
        val identityId = ids().identityId
        activity.findViewById<android.view.View>(R.id.btnActionPrimary).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(identityId, shadowOf(activity).resultIntent.getStringExtra("ARG_IDENTITY_ID"))
    }

    /** On the location step, the user grants its permission, then asks for the fix with the GPS on. Gives the device's location service. */
    internal fun askForTheLocation(): ShadowLocationManager {
        waitFor("the location step") { activity.screen() is VerifyLocationFragment }
        val button = activity.findViewById<TextView>(R.id.btnPrimaryAction)
        // The first tap asks for the location permission.
        button.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Granted on the application first, so the SDK's later permission checks pass, then the
        // result goes to the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The button's text turns to continue once the permission is in.
        waitFor("the granted location") { button.text.toString() == activity.getString(R.string.metamap_label_continue) }
        // The SDK's location provider asks the application's location service.
        val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        // GPS is switched on before the second tap, so the fix simulated on the returned service
        // answers the SDK's request.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        button.performClick()
        return locations
    }

    @Test
    fun locationCheckComesFirstAndUploadsTheDeviceFixBeforeTheDocuments() {
        // A mandatory fix within 50 metres, with a 30-second timeout. The simulated fix below has
        // an accuracy of 10.
        startFlow(steps = """[["passport"]]""", location = ""","locationAccuracyParams":{"mandatory":true,"accuracy":50.0,"timeout":30}""")
        tapStart()
        // The device's GPS reports a fix within the flow's accuracy.
        askForTheLocation().simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 19.43; longitude = -99.13; accuracy = 10f; time = System.currentTimeMillis()
        })
        waitFor("the location upload") { IdsdkEndpoints.INPUTS[ids().verificationId]?.containsKey("geolocation-data") == true }
        // The uploaded latitude must match the fix to within 0.001.
        assertEquals(19.43, IdsdkEndpoints.INPUTS[ids().verificationId]!!["geolocation-data"]!!
            .getAsJsonObject("data").get("latitude").asDouble, 0.001)
        // The document step opens only after the location is uploaded.
        waitFor("the document step") { activity.screen() is SelectCountryFragment }
    }

    @Test
    fun vpnDetectedOnJoiningIsShownFirstAndSkippingStartsTheFlow() {
        // An optional connection-data input failed with vpnDetected. The notice shows as soon as
        // the flow is joined, before the start screen.
        startFlow(steps = """[["passport"]]""",
            inputs = """,{"id":"connection-data","status":400,"optional":true,"error":{"code":"connectionData.vpnDetected"}}""")
        waitFor("the VPN notice") { activity.screen() is VpnDetectedFragment }
        activity.findViewById<android.view.View>(R.id.btnActionSkip).performClick()
        tapStart()
        waitFor("the first step") { activity.screen() is SelectCountryFragment }
    }

    @Test
    fun aCriticalCountryRestrictionOnJoiningIsShownAndItsButtonEndsTheVerification() {
        // Severity critical: the restriction notice offers no skip here, only a button that ends
        // the verification.
        startFlow(steps = """[["passport"]]""", inputs = """,{"id":"connection-data","status":400,
            "error":{"code":"connectionData.restricted","severity":"critical"}}""")
        waitFor("the restriction notice") { activity.screen() is IpCountryRestrictedFragment }
        // Ends the verification with RESULT_CANCELED.
        activity.findViewById<View>(R.id.btnActionPrimary).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /** The document step up to its hint: the country, then the document (the passport) among the documents. */
    private fun openPassportHint(country: String = "Mexico", document: Int = R.string.metamap_label_passport, inputs: String = "") {
        // Both passport and national id are offered in one step, so a document has to be chosen
        // from the list.
        startFlow(steps = """[["passport","national-id"]]""", inputs = inputs)
        tapStart()
        waitFor("the document choice") { activity.screen() is SelectDocumentFragment }
        activity.findViewById<View>(R.id.tvSelectedCountry).performClick()
        waitFor("the country picker") { activity.screen() is CountryPickFragment }
        // The country's row is found by its visible name, the document's row below by its string
        // resource.
        clickRow(R.id.rvCountries, country)
        // Waits until the document list for the chosen country is showing on the document screen.
        waitFor("the documents of the country") {
            activity.screen() is SelectDocumentFragment && activity.findViewById<View>(R.id.rvDocuments).isShown
        }
        clickRow(R.id.rvDocuments, activity.getString(document))
        // Confirms the choice and opens the chosen document's hint.
        activity.findViewById<View>(R.id.btnActionPrimary).performClick()
        waitFor("the document hint") { activity.screen() is DocumentHintFragment }
    }

    /** The camera is a device: the photo comes from the gallery, handed back as the system picker does. */
    private fun pickPhoto(side: Int) {
        // The secondary button opens the gallery. It is pressed through tap, past the one-second
        // guard.
        tap(activity.findViewById(R.id.btnActionSecondary))
        val photo = File(activity.cacheDir, "passport.jpg")
        // side is the photo's width and height in pixels. 800 and 1600 are accepted; 400 is
        // refused in the minimum-size test.
        photo.outputStream().use { Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Answers the picker's intent with RESULT_OK and the photo's file Uri as data.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo)))
    }

    @Test
    fun documentStepTakesCountryAndDocumentThenUploadsAPhotoFromTheGallery() {
        openPassportHint()
        pickPhoto(800)
        waitFor("the preview") { activity.screen() is DocumentPreviewFragment }
        tap(activity.findViewById(R.id.ivUploadCTA))

        val verificationId = ids().verificationId
        // The upload is recorded under the verification id. single() below requires exactly one.
        waitFor("the upload") { IdsdkEndpoints.UPLOADS.containsKey(verificationId) }
        val form = IdsdkEndpoints.UPLOADS[verificationId]!!.single()
        // Input id, document type, country code and page, in that order: the front page of a
        // Mexican passport.
        assertEquals(listOf("document-photo", "passport", "MX", "front"),
            listOf(form["inputId"], form["documentType"], form["country"], form["pageId"]))
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
    }

    @Test
    fun documentPhotoTakenByTheCameraAppIsPreviewedAndUploaded() {
        forgetFileProviderRoots()
        openPassportHint()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        // A back-facing camera with id "0", added after the hint shows, so the document camera
        // finds it when its screen opens.
        DeviceCamera.addCamera(activity, "0", CameraCharacteristics.LENS_FACING_BACK)
        tap(activity.findViewById(R.id.btnActionPrimary))
        // The document camera's shutter hands the shot to the camera app.
        waitFor("the bound camera") { (activity.screen() as? DocumentCameraFragment)?.camera != null }
        tap(activity.findViewById(R.id.ivActionCaptureImage))
        val shot = takeWithTheCameraApp()
        // The shot goes through the standard image-capture action.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.action)
        // The SDK's FileProvider names its data dir by its name.
        assertEquals("${activity.packageName}.metamap.provider", shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
        waitFor("the preview") { activity.screen() is DocumentPreviewFragment }
        tap(activity.findViewById(R.id.ivUploadCTA))
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
        assertEquals("passport", IdsdkEndpoints.UPLOADS[ids().verificationId]!!.single()["documentType"])
    }

    @Test
    fun proofOfResidencyTakesItsCountryAndTypeThenUploadsAPhotoFromTheGallery() {
        startFlow(steps = """[["proof-of-residency"]]""")
        tapStart()
        waitFor("the country choice") { activity.screen() is SelectCountryFragment }
        activity.findViewById<View>(R.id.tvCountryName).performClick()
        waitFor("the country picker") { activity.screen() is CountryPickFragment }
        clickRow(R.id.rvCountries, "Mexico")
        // The primary button is enabled only once a country is chosen, so the wait covers the
        // picker's return.
        waitFor("the chosen country") { activity.screen() is SelectCountryFragment && activity.findViewById<View>(R.id.btnActionPrimary).isEnabled }
        activity.findViewById<View>(R.id.btnActionPrimary).performClick()
        waitFor("the type choice") { activity.screen() is SelectPorTypeFragment }
        activity.findViewById<View>(R.id.btnActionPrimary).performClick()
        waitFor("the proof's hint") { activity.screen() is ProofOfResidenceHintFragment }
        pickPhoto(1600)
        waitFor("the preview") { activity.screen() is DocumentPreviewFragment }
        tap(activity.findViewById(R.id.ivUploadCTA))
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
        val form = IdsdkEndpoints.UPLOADS[ids().verificationId]!!.single()
        // A proof of residency is uploaded without a pageId; only these three fields are checked.
        assertEquals(listOf("document-photo", "proof-of-residency", "MX"), listOf(form["inputId"], form["documentType"], form["country"]))
    }

    @Test
    fun aPhotoBelowTheMinimumSizeShowsTheErrorAndUploadsNothing() {
        openPassportHint()
        // At 400 pixels the photo is under the minimum size.
        pickPhoto(400)
        waitFor("the error screen") { activity.screen() is BaseErrorFragment }
        assertEquals(activity.getString(R.string.metamap_label_try_again), activity.findViewById<TextView>(R.id.tvErrorMessage).text.toString())
        // No upload of any kind is recorded for the verification.
        assertTrue(!IdsdkEndpoints.UPLOADS.containsKey(ids().verificationId))
    }

    /** The e-mail step up to its code entry: the address, then the code that the service sends to it. */
    private fun openEmailCodeEntry(): PassCodeView {
        // "required" makes the e-mail step mandatory, so it cannot be skipped.
        startFlow(email = "required")
        tapStart()
        waitFor("the e-mail input") { activity.screen() is EmailSubmissionFragment }
        (activity.screen() as EmailSubmissionFragment).binding.apply {
            etEmail.setText("ana@example.com")
            // Submitting the address makes the service send the code, which is then held in
            // EMAIL_CODES.
            tap(tvActionPrimary)
        }
        waitFor("the code entry") { activity.screen() is EmailVerificationFragment }
        return activity.findViewById(R.id.pcvPassCode)
    }

    @Test
    fun skippingAnOptionalEmailStepGoesOnWithoutACodeEntry() {
        startFlow(email = "optional")
        tapStart()
        waitFor("the e-mail input") { activity.screen() is EmailSubmissionFragment }
        // Only an optional step shows the skip action.
        tap((activity.screen() as EmailSubmissionFragment).binding.utvSkip)
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
        // The service records the skipped input's id under the verification.
        assertTrue(IdsdkEndpoints.SKIPS[ids().verificationId]!!.containsKey("email-address-with-confirmation-code"))
    }

    @Test
    fun aWrongEmailCodeShowsTheServiceErrorAndTheRightOneStillGoesOn() {
        val entry = openEmailCodeEntry()
        val code = IdsdkEndpoints.EMAIL_CODES[ids().verificationId]!!
        entry.enteredCode = "%04d".format((code.toInt() + 1) % 10_000)
        // The service answers the check over the socket with its error code.
        val error = activity.findViewById<TextView>(R.id.tvError)
        waitFor("the wrong-code error") { error.isShown }
        // The error shown is the subheading of the wrong-code error.
        assertEquals(activity.getString(MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE.subHeadingRes), error.text.toString())
        // The wrong code keeps the code entry on screen.
        assertTrue(activity.screen() is EmailVerificationFragment)
        entry.performClick()
        // The right code is still accepted after a wrong one.
        entry.enteredCode = code
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
    }

    @Test
    fun aThirdWrongEmailCodeLocksTheCodeEntry() {
        val entry = openEmailCodeEntry()
        // The same off-by-one code, wrong each time.
        val wrong = "%04d".format((IdsdkEndpoints.EMAIL_CODES[ids().verificationId]!!.toInt() + 1) % 10_000)
        val error = activity.findViewById<TextView>(R.id.tvError)
        // Three wrong codes in a row. The third error is too many attempts, and it disables the
        // entry.
        repeat(3) {
            // A tap on the entry clears the last error for the next code.
            entry.performClick()
            entry.enteredCode = wrong
            waitFor("the wrong code's error") { error.isShown }
        }
        assertEquals(activity.getString(MediaVerificationError.EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS.subHeadingRes), error.text.toString())
        assertTrue(!entry.isEnabled)
    }

    @Test
    fun anEmailCodeIsResentAfterItsHalfMinuteUntilTheFifthSendingEndsTheResends() {
        openEmailCodeEntry()
        val screen = activity.screen()!!.requireView()
        val resend = screen.findViewById<View>(R.id.btnActionPrimary)
        val timer = screen.findViewById<TextView>(R.id.tvResendTimer)
        // The address's first sending plus four resends. Each countdown shows under a minute, is
        // waited out over 30 seconds, and then a resend is pressed.
        repeat(4) {
            waitFor("the countdown") { timer.isShown && timer.text.contains(" 00:") }
            waitOutCountdown(resend, 30)
            resend.performClick()
        }
        // The address's sending and four resends: no more resends are offered.
        val message = screen.findViewById<TextView>(R.id.tvError)
        waitFor("the limit's message") { message.isShown }
        // The limit's message is the metamap_label_otp_success string. Both the resend button and
        // the timer are gone.
        assertEquals(activity.getString(R.string.metamap_label_otp_success), message.text.toString())
        assertTrue(!resend.isShown && !timer.isShown)
    }

    /** A flow whose only pending step is the watchlists' web page, started and showing that page. */
    private fun openWebStep() {
        // The web container entry's inputID matches the pending custom-watchlists input. The path
        // in iconURI is the page the web view loads.
        startFlow(inputs = """,{"id":"custom-watchlists","status":0}""",
            web = """{"inputID":"custom-watchlists","iconURI":"/web/watchlists","retrievingURI":"","translationURI":"/web/done"}""")
        tapStart()
        waitFor("the web step") { activity.screen() is WebVerificationFragment }
    }

    @Test
    fun webStepLoadsTheServicePageAndItsCloseMessageGoesOn() {
        openWebStep()
        val page = shadowOf(activity.findViewById<android.webkit.WebView>(R.id.wvWebVerification))
        // The loaded URL is passed as the assertion message, so a failure shows it.
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith("https://product.idservice.example/web/watchlists?mobile=true"))
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.contains("verificationId=${ids().verificationId}"))
        // What the page's script posts through the bridge: its handshake, then its close.
        val bridge = page.getJavascriptInterface("AndroidBridge") as AndroidBridge
        // The page's script posts its handshake and then its close, each with a null payload.
        bridge.postMessage("Handshake", null)
        bridge.postMessage("Close", null)
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
    }

    @Test
    fun theWebStepStillAnswersItsPageAfterItsTimeOutScreensRetry() {
        openWebStep()
        // No handshake within 30 seconds: the time-out screen, whose retry returns to the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        waitFor("the time-out screen") { activity.screen() is BaseErrorFragment }
        // The time-out screen's retry brings the web step back.
        activity.findViewById<View>(R.id.btnActionPrimary).performClick()
        waitFor("the web step again") { activity.screen() is WebVerificationFragment }
        // The WebView is looked up again after the retry, and the bridge is taken from the view
        // now on screen.
        val bridge = shadowOf(activity.findViewById<android.webkit.WebView>(R.id.wvWebVerification))
            .getJavascriptInterface("AndroidBridge") as AndroidBridge
        bridge.postMessage("Handshake", null)
        bridge.postMessage("Close", null)
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
    }

    @Test
    fun theServiceDownShowsThePrefetchErrorWhoseRetryStartsTheFlowOnceItIsBack() {
        // Set before startFlow, so the prefetch fails. The error title contains the status, 503.
        IdsdkEndpoints.DOWN = true
        startFlow(steps = """[["passport"]]""")
        val error = activity.findViewById<View>(R.id.errorComponent)
        waitFor("the prefetch error") { error.isShown }
        assertTrue(error.findViewById<TextView>(R.id.tvErrorTitle).text.contains("503"))
        // The service is back before retry, so the retried prefetch succeeds and the start screen
        // follows.
        IdsdkEndpoints.DOWN = false
        error.findViewById<View>(R.id.btnActionPrimary).performClick()
        tapStart()
        waitFor("the first step") { activity.screen() is SelectCountryFragment }
    }

    @Test
    fun theServiceDownIsAServerErrorOnThePrefetchScreen() {
        IdsdkEndpoints.DOWN = true
        startFlow(steps = """[["passport"]]""")
        waitFor("the prefetch error") { activity.findViewById<View>(R.id.errorComponent).isShown }
        // A 503 is the service's failure, not an error in the SDK's request.
        val state = (activity.screen() as DataPrefetchFragment).dataPrefetchVm.state.value as DataPrefetchState.ErrorState
        assertEquals(MediaVerificationError.SERVER_ERROR, state.error)
    }

    @Test
    fun eachScreenOpenedIsReportedAsANavigationEvent() {
        startFlow(steps = """[["passport"]]""")
        tapStart()
        waitFor("the first step") { activity.screen() is SelectCountryFragment }
        // The stats socket takes every event as trackActivity, named within by its eventName.
        waitFor("the country screen's navigation event") {
            // Each STATS entry is a JSON array whose second element is the event. A match needs
            // this verification, the eventName "navigation" and the country screen as
            // currentScreen.
            IdsdkEndpoints.STATS.map { it[1].asJsonObject }.any {
                it["verificationId"].asString == ids().verificationId && it["eventName"].asString == "navigation" &&
                    it.getAsJsonObject("data")["currentScreen"].asString == "documentCountrySelect"
            }
        }
    }

    /** Uploads the photo of the document's page from its hint, through the preview. */
    private fun uploadPage() {
        // Waits for the page's hint, picks an 800-pixel photo and uploads it from the preview.
        waitFor("the page's hint") { activity.screen() is DocumentHintFragment }
        pickPhoto(800)
        waitFor("the preview") { activity.screen() is DocumentPreviewFragment }
        tap(activity.findViewById(R.id.ivUploadCTA))
    }

    @Test
    fun aBrazilianNationalIdAsksForTheCreditCheckConsentAndSendsIt() {
        openPassportHint("Brazil", R.string.metamap_label_national_id, inputs = """,{"id":"additional-consents","status":0,
            "data":{"text":"Credit check","consents":[{"stepId":"credit-br","country":"BR","documents":["national-id"]}]}}""")
        // Front and back pages, one uploadPage each.
        uploadPage()
        uploadPage()
        // The back of a Brazilian national id asks for its taxpayer number (CPF) before its upload.
        waitFor("the CPF entry") { activity.screen() is CpfEntryFragment }
        // Eleven digits split 3, 3, 3 and 2 across the four CPF fields.
        listOf(R.id.et1 to "529", R.id.et2 to "982", R.id.et3 to "247", R.id.et4 to "25").forEach { (field, digits) ->
            activity.findViewById<EditText>(field).setText(digits)
        }
        tap(activity.findViewById(R.id.btnSkipSubmit))
        // Also waits for the checkbox, so the consent screen's view exists before it is read.
        waitFor("the consent") { activity.screen() is DocumentConsentFragment && activity.findViewById<View>(R.id.cbUserConsent) != null }
        val send = activity.findViewById<View>(R.id.btnActionPrimary)
        // The consent text names the merchant from the prefetch. Send stays disabled until the box
        // is checked.
        assertTrue(activity.findViewById<TextView>(R.id.tvConsentMessage).text.contains(ids().merchant.name))
        assertTrue(!send.isEnabled)
        activity.findViewById<CheckBox>(R.id.cbUserConsent).performClick()
        send.performClick()
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
        // Pages are uploaded in the order taken: front, then back.
        assertEquals(listOf("front", "back"), IdsdkEndpoints.UPLOADS[ids().verificationId]!!.map { it["pageId"] })
        val consent = IdsdkEndpoints.INPUTS[ids().verificationId]!!["additional-consents"]!!
            .getAsJsonObject("data").getAsJsonArray("consents")[0].asJsonObject
        // The consent sent back carries the step id and the country chosen for the document.
        assertEquals(listOf("credit-br", "BR"), listOf(consent["stepId"].asString, consent["selectedCountry"].asString))
    }

    @Test
    fun eSignShowsTheDocumentAndSignsItWithTheTypedNameOnceReadToTheEnd() {
        // The flow's owner keeps the document to sign on the service's media host.
        IdsdkEndpoints.MEDIA["esign/terms.pdf"] = """%PDF-1.4
            1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj
            2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 612 792] >> endobj
            3 0 obj << /Type /Page /Parent 2 0 R >> endobj
            4 0 obj << /Type /Page /Parent 2 0 R >> endobj
            trailer << /Root 1 0 R >>
            %%EOF""".trimIndent()
        startFlow(eSign = ""","electronicSignature":{"templates":{"order":["terms-1"],"list":[{"id":"terms-1",
            "originalDocument":{"publicUrl":"https://media.idservice.example/file?location=esign/terms.pdf"}}]}}""")
        tapStart()
        val pages = { activity.findViewById<RecyclerView>(R.id.rvPdf) }
        // Two rows, one for each page of the PDF.
        waitFor("the document's pages") { pages()?.adapter?.itemCount == 2 }
        val sign = activity.findViewById<View>(R.id.btnSign)
        activity.findViewById<EditText>(R.id.etName).setText("Ana Perez")
        // A typed name alone does not enable signing.
        assertTrue("signing waits for the document to be read", !sign.isEnabled)
        // The user scrolls the document to its end.
        pages().smoothScrollBy(0, pages().computeVerticalScrollRange())
        // Two seconds on the main looper let the smooth scroll finish before the button is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(sign.isEnabled)
        tap(sign)
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
        // The signature input carries the typed full name and, in readDetails, the id of the
        // document that was read.
        val signed = IdsdkEndpoints.INPUTS[ids().verificationId]!!["electronic-signature-with-full-name"]!!.getAsJsonObject("data")
        assertEquals("Ana Perez", signed["fullName"].asString)
        assertEquals("terms-1", signed.getAsJsonArray("readDetails")[0].asJsonObject["documentId"].asString)
    }
}

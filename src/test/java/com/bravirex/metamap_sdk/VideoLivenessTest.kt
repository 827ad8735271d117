/*
 * Drives the identity SDK's video steps under Robolectric, using a VerificationStartTest instance
 * to start the flow, wait on screens, tap views and close the flow after each test. Tests go from
 * the start screen through the hint to a video camera fragment. From there they either end at a
 * permission notice or a hardware error, check the hint's clip, or record with VideoDevice and
 * assert on the next screen and on the inputs the stub endpoints received. recordingDevice must
 * run before the camera opens, so the camera finds a front device and granted permissions, and
 * openCamera must run before record. The camera shadows in @Config are installed for every test.
 */
package com.bravirex.metamap_sdk

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.view.TextureView
import android.view.View
import android.view.View.MeasureSpec
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessPreviewFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.VideoKYCRationaleFragmentViewModel
import com.bravirex.sdk_components.feature.videokyc.fragment.RationaleFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCCameraFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCPreviewFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCRationaleFragment
import com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessFragment
import com.bravirex.sdk_components.widget.RoundVideoView
import com.brisavik.stubserver.IdsdkEndpoints
import com.brisavik.testing.camera.ShadowDeviceCaptureSession
import com.brisavik.testing.camera.ShadowDeviceStorage
import com.brisavik.testing.camera.ShadowDeviceSurfaceView
import com.brisavik.testing.camera.ShadowRecordingMonitor
import com.brisavik.testing.camera.ShadowVideoCamcorderProfile
import com.brisavik.testing.camera.ShadowVideoEncoder
import com.brisavik.testing.camera.VideoDevice
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The identity SDK's video steps, through the flow that VerificationStartTest starts as the registration does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowVideoCamcorderProfile::class, ShadowVideoEncoder::class,
    ShadowDeviceCaptureSession::class, ShadowDeviceSurfaceView::class, ShadowDeviceStorage::class, ShadowRecordingMonitor::class])
class VideoLivenessTest {

    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own flow
     * driver.
     */
    private val flow = VerificationStartTest()

    @After
    fun closeTheFlow() = flow.closeTheFlow()

    /** Starts a flow of this biometric step, then opens its camera from its hint. */
    private fun openCamera(biometrics: String) = with(flow) {
        startFlow(biometrics = biometrics)
        tapStart()
        waitFor("the hint") { activity.screen() !is StartVerificationFragment }
        // The hint is whatever screen replaces StartVerificationFragment; its primary button leads
        // on to the camera.
        activity.findViewById<View>(R.id.btnActionPrimary).performClick()
    }

    /** With a device that records and its permissions granted, waits for [T]'s camera to stream its preview, then records. */
    private inline fun <reified T : VideoCameraFragment> record(): Unit = with(flow) {
        // The safe cast keeps the condition false, rather than throwing, while another screen is
        // still showing; the camera is used only once it streams Preview.
        waitFor("the camera") { (activity.screen() as? T)?.state?.value == VideoCameraFragment.State.Preview }
        val camera = activity.screen() as T
        // The primary action starts the recording; waiting for Recording makes sure frames filmed
        // afterwards belong to the clip.
        tap(activity.findViewById(R.id.ivActionPrimary))
        waitFor("the recording") { camera.state.value == VideoCameraFragment.State.Recording }
    }

    /**
     * Input ids of the uploads the stub endpoints recorded for this flow's verification id, in
     * their order; orEmpty gives an empty list when nothing was uploaded for that id.
     */
    private fun uploaded() = IdsdkEndpoints.UPLOADS[flow.ids().verificationId].orEmpty().map { it["inputId"] }

    private fun recordingDevice(vararg permissions: String) {
        // One front-facing camera is registered for the application; without a device, the
        // liveness camera opens the hardware error, as
        // livenessCameraWithoutACameraOpensTheHardwareError shows.
        VideoDevice.addDevice(RuntimeEnvironment.getApplication(), CameraCharacteristics.LENS_FACING_FRONT)
        // Only the listed permissions are granted; the voice and video KYC tests also pass
        // RECORD_AUDIO.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
    }

    @Test
    fun livenessCameraWhosePermissionIsRefusedForGoodOpensTheNotice() = with(flow) {
        openCamera("liveness")
        waitFor("the liveness camera") { activity.screen() is VideoLivenessFragment }
        // The fragment requests the permission on its own, so the test waits for a request to
        // exist before answering it.
        waitFor("the permission request") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        // The request's own code and permissions are passed back with a single DENIED result, as
        // the system would deliver a refusal.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor("the permission notice") { activity.screen() is PermissionDenialInfoFragment }
    }

    @Test
    fun livenessCameraWithoutACameraOpensTheHardwareError() = with(flow) {
        // The camera permission is granted but no VideoDevice is added, so the fragment opens with
        // no camera to use.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        openCamera("liveness")
        waitFor("the liveness camera") { activity.screen() is VideoLivenessFragment }
        waitFor("the hardware error") { activity.screen() is BaseErrorFragment }
    }

    @Test
    fun livenessHintWithPaddingIsClippedAroundTheMiddleOfItsVideo() = with(flow) {
        startFlow(biometrics = "liveness")
        tapStart()
        waitFor("the hint") { activity.screen() !is StartVerificationFragment }
        // Padding of 20 on each side of a 200 px view leaves a content box from 20 to 180 on both
        // axes.
        val hint = activity.findViewById<RoundVideoView>(R.id.rvvLivenessHint).apply { setPadding(20, 20, 20, 20) }
        hint.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        hint.layout(0, 0, 200, 200)
        val clip = RectF()
        // The Canvas subclass records the bounds of each path passed to clipPath, so after
        // drawing, clip holds the bounds of the last path clipped.
        hint.draw(object : Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            override fun clipPath(path: Path) = super.clipPath(path).also { path.computeBounds(clip, true) }
        })
        // The content box from 20 to 180 has its middle at (100, 100) on both axes.
        assertEquals(100f to 100f, clip.centerX() to clip.centerY())
    }

    @Test
    fun livenessHintWhoseVideoCantBeReadStillOpensTheCamera() = with(flow) {
        startFlow(biometrics = "liveness")
        tapStart()
        waitFor("the hint") { activity.screen() !is StartVerificationFragment }
        // The display hands the hint's video its surface; Robolectric's media player reads no video.
        val video = activity.findViewById<RoundVideoView>(R.id.rvvLivenessHint).getChildAt(0) as TextureView
        video.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 200, 200)
        // The camera is opened from the hint even though its video never played.
        activity.findViewById<View>(R.id.btnActionPrimary).performClick()
        waitFor("the liveness camera") { activity.screen() is VideoLivenessFragment }
    }

    @Test
    fun livenessClipIsRecordedPreviewedAndUploaded() = with(flow) {
        recordingDevice(Manifest.permission.CAMERA)
        openCamera("liveness")
        record<VideoLivenessFragment>()
        // Three seconds of frames are fed to the recording before its stop button is pressed.
        VideoDevice.film(Duration.ofSeconds(3))
        activity.findViewById<View>(R.id.recordButton).performClick()
        // Each poll feeds another 100 ms of frames, so frames keep arriving while the wait runs
        // until the preview opens.
        waitFor("the preview") { VideoDevice.film(Duration.ofMillis(100)); activity.screen() is VideoLivenessPreviewFragment }
        tap(activity.findViewById(R.id.ivUpload))
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
        // The liveness flow uploads exactly one input, its selfie video.
        assertEquals(listOf("selfie-video"), uploaded())
    }

    @Test
    fun voiceClipIsRecordedWithItsSoundAndUploaded() = with(flow) {
        recordingDevice(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        openCamera("voice+liveness")
        record<VoiceLivenessFragment>()
        VideoDevice.film(Duration.ofSeconds(3))
        activity.findViewById<View>(R.id.recordButton).performClick()
        // The voice flow goes from the camera straight to an upload screen, with no preview.
        waitFor("the upload") { VideoDevice.film(Duration.ofMillis(100)); activity.screen() is VideoUploadFragment }
        // The upload can finish after the upload screen is shown, so the stub's record is awaited
        // rather than read once.
        waitFor("the voice video's upload") { uploaded() == listOf("voice-video") }
    }

    @Test
    fun videoKycClipIsRecordedThenPreviewed() = with(flow) {
        recordingDevice(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Video KYC opens its camera from its rationale pages instead of through openCamera.
        startFlow(videoKyc = true)
        tapStart()
        // The rationale's pages live in its child fragment manager; the test waits until a
        // RationaleFragment is there before driving it.
        waitFor("the rationale's pages") { (activity.screen() as? VideoKYCRationaleFragment)?.childFragmentManager?.fragments?.any { it is RationaleFragment } == true }
        // The last page's open-camera button, as a tap on it sets it.
        (activity.screen() as VideoKYCRationaleFragment).childFragmentManager.fragments.filterIsInstance<RationaleFragment>().first()
            .viewModel.mutableState.value = VideoKYCRationaleFragmentViewModel.State.PrimaryButtonClick
        record<VideoKYCCameraFragment>()
        // The stop button stops once the recording's 15 s minimum has passed.
        VideoDevice.film(Duration.ofSeconds(16))
        activity.findViewById<View>(R.id.iBStop).performClick()
        waitFor("the preview") { VideoDevice.film(Duration.ofMillis(100)); activity.screen() is VideoKYCPreviewFragment }
    }
}

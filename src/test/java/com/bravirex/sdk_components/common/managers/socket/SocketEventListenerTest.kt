/*
 * Checks that SocketEventListener turns a room-joined payload into a SocketEvent.RoomJoined on
 * SocketManager. The event's flow steps are built from the payload's verification patterns and
 * steps, and its inputs' numeric statuses become InputStatus values. socketManager builds a real
 * manager stack sharing one PrefetchDataHolder with a default Config. joinRoom splices the
 * patterns and steps into a fixed payload. The test calls the listener twice on the same manager,
 * so the second set of assertions reads the event that replaced the first.
 */
package com.bravirex.sdk_components.common.managers.socket

import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.SocketEvent
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import kotlinx.serialization.json.Json
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = android.app.Application::class)
class SocketEventListenerTest {

    private fun socketManager(): SocketManager {
        // The same holder is shared by the UrlManager, the request manager and the socket manager.
        val holder = PrefetchDataHolder().apply { config = Config() }
        // ignoreUnknownKeys lets payload fields that have no model property be skipped instead of
        // failing the decoding.
        val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
        return SocketManager(holder, MerlinManager(ApiRequestManager(UrlManager(holder), json, holder)), json)
    }

    /**
     * The patterns and steps are raw JSON inserted without escaping; the two inputs carry status
     * 200 and 100, which the test expects as SUCCESS and IN_PROGRESS.
     */
    private fun joinRoom(patterns: String, steps: String) = JSONObject(
        """{"data":{"inputs":[{"id":"document-photo","status":200,"group":0},{"id":"selfie-photo","status":100}],
           "flow":{"_id":"flow-1","name":"Onboarding","verificationSteps":$steps,"verificationPatterns":$patterns,
           "supportedCountries":["MX"]},"webContainerConfig":[],"sdkConfig":null}}"""
    )

    @Test
    fun joinedRoomBecomesTheFlowInItsOrderByItsPatterns() {
        val manager = socketManager()
        val patterns = """{"electronic-signature-document-validation":false,"biometrics":"selfie",
            "phone-ownership-validation":"sms+optional","email-ownership-validation":"none",
            "credit-brazilian-serasa-validation":false,"ip-validation":null,"high-accuracy":null,"video-agreement-validation":null}"""
        // The listener is called directly with a single JSON object as its argument.
        SocketEventListener(manager, 0).call(joinRoom(patterns, """[["passport","driving-license"]]"""))

        val event = manager.socketEvent.value as SocketEvent.RoomJoined
        val steps = event.verificationFlow.verificationSteps
        assertEquals("flow-1", event.verificationFlow.id)
        // Three steps come out: the document group, the selfie biometrics and the optional SMS
        // check; the patterns set to false, null or "none" add no step here.
        assertEquals(3, steps.size)
        val documents = (steps[0] as DocumentVerificationStep).acceptableDocuments
        assertTrue(documents[0] is Passport && documents[1] is DrivingLicense)
        assertEquals(BiometryType.SELFIE, (steps[1] as BiometryUpload).biometryType)
        assertTrue((steps[2] as SmsUpload).optional)
        assertEquals(InputStatus.SUCCESS, event.inputs[0].status)
        assertEquals(InputStatus.IN_PROGRESS, event.inputs[1].status)
        // joinRoomState receives the same inputs that the event carries.
        assertEquals(event.inputs, manager.joinRoomState.value)

        // Voice liveness adds both biometric steps; an e-mail check that isn't optional is required.
        SocketEventListener(manager, 0).call(joinRoom(patterns.replace("\"selfie\"", "\"voice+liveness\"")
            .replace("\"none\"", "\"required\""), "[]"))
        val voiceSteps = (manager.socketEvent.value as SocketEvent.RoomJoined).verificationFlow.verificationSteps
        // voice+liveness yields two biometry uploads, voice liveness first and then the selfie
        // video.
        assertEquals(listOf(BiometryType.VOICE_LIVENESS, BiometryType.SELFIE_VIDEO), voiceSteps.filterIsInstance<BiometryUpload>().map { it.biometryType })
        assertFalse((voiceSteps.last() as EmailVerification).optional)
    }
}

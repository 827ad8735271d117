/*
 * Drives the OTP view model end to end against the stub server. A token is issued and signed in,
 * the repositories come from OtpModule, and a forever observer records every uiState emission in
 * order. The test sends a code, reads the code the stub kept for that token, then verifies a wrong
 * code and the right one. It checks the first, second and third recorded states, and next idles
 * the main looper so posted updates land before each check.
 */
package com.brisavik.identity.otp.viewModels

import android.app.Application
import android.os.Looper
import com.brisavik.repository.signIn
import org.robolectric.RuntimeEnvironment
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.identity.otp.ui.OtpFragmentUIState
import com.brisavik.identity.otp.ui.OtpErrorType
import com.brisavik.identity.otp.utils.OtpFlow
import com.brisavik.repository.di.OtpModule
import com.brisavik.repository.otp.domain.usecases.SendOtpPanamaUseCase
import com.brisavik.repository.otp.domain.usecases.SendOtpUseCase
import com.brisavik.repository.otp.domain.usecases.VerifyOtpPanamaUseCase
import com.brisavik.repository.otp.domain.usecases.VerifyOtpSmsUseCase
import com.brisavik.stubserver.SignupEndpoints
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** OTP: an SMS code is sent to the signed-in user; only that code verifies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpViewModelTest {

    /**
     * Waits up to ten seconds for the count-th state, idling the main Looper every 20 ms pass so
     * work posted to it runs. Returns seen[count - 1], which throws if the deadline passes first,
     * for example count 2 with only one state recorded.
     */
    private fun next(viewModel: OtpViewModel, seen: List<OtpFragmentUIState>, count: Int): OtpFragmentUIState {
        val end = System.currentTimeMillis() + 10_000
        while (seen.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return seen[count - 1]
    }

    @Test
    fun sentCodeVerifiesAndAnotherDoesNot() {
        val server = StubServer.start()
        val token = server.issueToken("otp-user")
        val context = RuntimeEnvironment.getApplication()
        // Signs in with the issued token so the send is made for this token, which is also the key
        // the stub's SMS map is read with below.
        signIn(context, token)
        val otp = OtpModule.providerOtpRepository(OtpModule.providerOtpApi())
        val panama = OtpModule.providerOtpPanamaRepository(OtpModule.providerOtpPanamaApi())
        val viewModel = OtpViewModel(SendOtpUseCase(otp), VerifyOtpSmsUseCase(otp), SendOtpPanamaUseCase(panama), VerifyOtpPanamaUseCase(panama))
        val seen = mutableListOf<OtpFragmentUIState>()
        // observeForever needs no lifecycle owner, and every emission is appended, so the states
        // are numbered 1, 2 and 3 in call order.
        viewModel.uiState.observeForever { seen.add(it) }
        val helper = JalsadexConnectHelper(context)

        viewModel.sendOTPV2(helper, OtpFlow.None, "5512345678", null)
        assertEquals(OtpFragmentUIState.SendOtpSuccessfully, next(viewModel, seen, 1))
        // The code the stub stored when the send was made for this token; !! fails the test if
        // none was stored.
        val code = SignupEndpoints.SMS[token]!!
        // Always differs from the sent code: "111111" when the real code is "000000", otherwise
        // "000000".
        viewModel.verifyOtpV2(helper, if (code == "000000") "111111" else "000000", OtpFlow.None, "5512345678", null)
        assertEquals(OtpFragmentUIState.Error(OtpErrorType.Validation), next(viewModel, seen, 2))
        viewModel.verifyOtpV2(helper, code, OtpFlow.None, "5512345678", null)
        // The same view model still accepts the right code after a failed attempt.
        assertEquals(OtpFragmentUIState.ValidateOtpSuccessfully, next(viewModel, seen, 3))
    }
}

/*
 * Tests EnterPinViewModel.onConfirm with the repository from DynamicKeyRepositoryModule and a user
 * whose PIN is 2468. confirm signs the user in, records every state, and pumps the main looper
 * until two states arrive. The first must be Loading and the second is the result. The tests check
 * that result as either a twelve-digit key valid for five minutes or a PIN error.
 */
package com.brisavik.dynamickey.ui.enterPin

import android.app.Application
import android.os.Looper
import com.brisavik.repository.signIn
import org.robolectric.RuntimeEnvironment
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.di.DynamicKeyRepositoryModule
import com.brisavik.repository.dynamicKey.domain.usecase.GetDynamicKeyUseCase
import com.brisavik.stubserver.StubServer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Dynamic key, Chile: the signed-in user's PIN gets a key with its validity; another PIN is a PIN error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterPinViewModelTest {

    private fun confirm(pin: String): EnterPinState {
        val server = StubServer.start()
        server.users["key-user"] = JsonObject().apply { addProperty("pin", "2468") }
        val context = RuntimeEnvironment.getApplication()
        signIn(context, server.issueToken("key-user"))
        // The API and repository come from DynamicKeyRepositoryModule's provider functions, not
        // from a fake.
        val repository = DynamicKeyRepositoryModule.providerDynamicKeyRepository(DynamicKeyRepositoryModule.providerDynamicKeyApi())
        val viewModel = EnterPinViewModel(JalsadexConnectHelper(context), GetDynamicKeyUseCase(repository))
        val seen = mutableListOf<EnterPinState>()
        viewModel.state.observeForever { seen.add(it) }
        // The first argument is the same in both tests, and only the PIN differs.
        viewModel.onConfirm("12345678", pin)
        val end = System.currentTimeMillis() + 10_000
        // Loops until two states arrive or 10 000 ms pass. If fewer arrive, seen[1] throws
        // IndexOutOfBoundsException.
        while (seen.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(EnterPinState.Loading, seen[0])
        return seen[1]
    }

    @Test
    fun rightPinGetsAKeyValidForFiveMinutes() {
        val key = confirm("2468") as EnterPinState.DynamicKeySuccessfully
        assertTrue(key.dynamicKey.matches(Regex("\\d{12}")))
        val format = java.text.SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        // Both timestamps are parsed as dd-MM-yyyy HH:mm:ss. For example, 10:00:00 to 10:05:00 is
        // 300 000 ms, which equals 5 * 60 000.
        assertEquals(5 * 60_000L, format.parse(key.timeExpired)!!.time - format.parse(key.localDate)!!.time)
    }

    @Test
    fun wrongPinIsAPinError() {
        assertEquals(EnterPinState.Error(ErrorType.PinError), confirm("1111"))
    }
}

/*
 * Checks BalanceTransferViewModel's amount and PIN validation through the events it posts. events
 * builds a fresh view model for a card with the given balance and records every event from
 * eventSource. It then runs each step, idling the main looper after each one so that posted events
 * arrive before the next step. The assertions read the recorded events in order: the amount's
 * error message, where one applies, and the transfer button's state.
 */
package com.brisavik.balancetransfer

import android.app.Application
import android.os.Looper
import com.brisavik.balancetransfer.data.BalanceTransferRepository
import com.brisavik.balancetransfer.domain.usecase.FetchBeneficiaryUseCase
import com.brisavik.balancetransfer.domain.usecase.SendTransferUseCase
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.sslPinning.CommonBrisavikApplication
import com.dordenix.balancetransfer.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Chilean balance transfer's amount step: between 1,000 and 30,000, within the card's balance, and with a PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BalanceTransferViewModelTest {

    private fun events(balance: Double, vararg steps: BalanceTransferViewModel.() -> Unit): List<BalanceTransferViewModel.Event> {
        // The shared context is set before the repository and the view model are built.
        CommonBrisavikApplication.context = RuntimeEnvironment.getApplication()
        // Started with the app, as the Firebase provider does; the amount step logs its screens there.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("consumers").setApiKey("key").build())
        val repository = BalanceTransferRepository()
        val viewModel = BalanceTransferViewModel("card-3", "consumer-3", balance, FetchBeneficiaryUseCase(repository),
            SendTransferUseCase(repository), JalsadexConnectHelper.getInstance(RuntimeEnvironment.getApplication()))
        val seen = mutableListOf<BalanceTransferViewModel.Event>()
        // observeForever needs no lifecycle owner, so events are seen without an activity or
        // fragment.
        viewModel.eventSource.observeForever { seen.add(it) }
        steps.forEach { it(viewModel); shadowOf(Looper.getMainLooper()).idle() }
        return seen
    }

    private fun amountError(res: Int) = BalanceTransferViewModel.Event.ShowMessageErrorAmount(res)

    @Test
    fun amountOutsideItsBoundsIsRefusedAndAValidOneWithPinEnablesTheTransfer() {
        // The first recorded event is dropped so that the minimum error for 500 and the disabled
        // button that follows are at indexes 0 and 1.
        val under = events(20000.0, { validatePin("1234") }, { validationAmount("500") }).drop(1)
        assertEquals(amountError(R.string.message_error_amount_minimum), under[0])
        assertEquals(false, (under[1] as BalanceTransferViewModel.Event.ButtonState).isEnabled)

        // 25000 is under the 30,000 maximum but over the 20,000 balance, giving the general amount
        // error; 35000 with a 50,000 balance is over the maximum.
        assertEquals(amountError(R.string.message_error_amount), events(20000.0, { validationAmount("25000") })[0])
        assertEquals(amountError(R.string.message_error_amount_maximum), events(50000.0, { validationAmount("35000") })[0])

        val valid = events(20000.0, { validationAmount("5000") }, { validatePin("1234") })
        // A valid amount alone keeps the button disabled; adding the PIN enables it.
        assertEquals(listOf(false, true), valid.map { (it as BalanceTransferViewModel.Event.ButtonState).isEnabled })
    }

    @Test
    fun clearedAmountDisablesTheTransferAgain() {
        val cleared = events(20000.0, { validationAmount("5000") }, { validatePin("1234") }, { validationAmount("") })
        // Clearing the amount after a valid amount and PIN disables the button again.
        assertEquals(listOf(false, true, false), cleared.map { (it as BalanceTransferViewModel.Event.ButtonState).isEnabled })
    }
}

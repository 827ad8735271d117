package com.brisavik.transfer

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.await
import com.brisavik.repository.signIn
import com.brisavik.identity.otp.ui.OtpDialogFragment
import com.brisavik.identity.otp.ui.OtpFragment
import com.brisavik.identity.otp.ui.OtpFragmentUIState
import com.brisavik.stubserver.SignupEndpoints
import com.brisavik.stubserver.StubServer
import com.brisavik.transactions.ui.forgetFileProviderRoots
import com.brisavik.transactions.ui.texts
import com.brisavik.transfer.adapter.FavoriteAdapter
import com.brisavik.transfer.fragments.BalanceFragment
import com.brisavik.transfer.fragments.NewRecipientFragment
import com.brisavik.transfer.fragments.ResumeFragment
import com.brisavik.transfer.fragments.SharingFragment
import com.brisavik.transfer.fragments.TransferConfirmFragment
import com.brisavik.transfer.fragments.TransferSecuritySheet
import com.brisavik.transfer.fragments.favoriteRecipient.FavoriteRecipientFragment
import com.jalsadex.utils.cypher.EncryptionHelper
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import java.time.Duration

/** Panama transfer: opened from a card, it asks for a new recipient (step 1) while the backend opens the payment intent;
 * the recipient and the amount lead to the summary (step 3), which shows them; the security key and the device check
 * confirm it, and the success screen's share button opens the receipt, which is shared as an image. The recipient,
 * saved as a favourite, is offered on the next transfer's favourites tab, and deleted there. */
@RunWith(RobolectricTestRunner::class)
class TransferActivityTest {
    /** The session's token, which the SMS code is sent for. */
    private lateinit var token: String

    @Test
    fun newRecipientAndAmountAreConfirmedAndTheReceiptShared() {
        val (activity, intent) = summaryConfirmedWithTheKey("25", save = true)
        // The success screen is shown twice: when the transfer is confirmed and again when the recipient's SMS notice is sent.
        var successShown = 0
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) { if (f is TransferConfirmFragment) successShown++ }
        }, false)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        await { successShown == 2 }
        val done = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as TransferConfirmFragment
        assertEquals(activity.getString(R.string.transfer_success_desc), done.binding.message.text.toString())
        forgetFileProviderRoots()
        done.binding.btnShared.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val receipt = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as SharingFragment
        assertEquals("25.0", receipt.binding.shareContainer.ticketAmount.text.toString())
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.brisavik.consumers.provider", shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)

        // The recipient, saved as a favourite, is offered on the next transfer's favourites tab and goes on to the amount.
        val next = Robolectric.buildActivity(TransferActivity::class.java, intent).setup().get()
        next.binding.tabInclude.tabLayout.getTabAt(1)!!.select()
        await { (next.supportFragmentManager.findFragmentById(R.id.fragment_container) as? FavoriteRecipientFragment)
            ?.binding?.favoriteList?.findViewHolderForAdapterPosition(0) != null }
        val favorites = next.supportFragmentManager.findFragmentById(R.id.fragment_container) as FavoriteRecipientFragment
        val row = favorites.binding.favoriteList.findViewHolderForAdapterPosition(0) as FavoriteAdapter.ViewHolder
        assertEquals("ANA RÍOS", row.nameView.text.toString())
        row.cardView.performClick()
        favorites.binding.buttonNext1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(next.supportFragmentManager.findFragmentById(R.id.fragment_container) is BalanceFragment)
        assertEquals("8-123-456", next.viewModel.destination.value!!.legalID)

        // Back on the favourites, the recipient's delete icon, once confirmed, deletes it at the backend.
        next.onBackPressed()
        await { (next.supportFragmentManager.findFragmentById(R.id.fragment_container) as? FavoriteRecipientFragment)
            ?.binding?.favoriteList?.findViewHolderForAdapterPosition(0) != null }
        val listed = next.supportFragmentManager.findFragmentById(R.id.fragment_container) as FavoriteRecipientFragment
        val saved = listed.adapter.itemCount
        (listed.binding.favoriteList.findViewHolderForAdapterPosition(0) as FavoriteAdapter.ViewHolder).deleteIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (next.supportFragmentManager.findFragmentByTag("DeleteFavorite") as DialogFragment).requireView()
            .findViewById<View>(com.jalsadex.ui.R.id.btnAccept).performClick()
        await { listed.adapter.itemCount == saved - 1 }
        assertEquals(saved - 1, listed.adapter.itemCount)
    }

    /** Rotated while the security key is asked for, the transfer comes back with one key sheet, which takes the key. */
    @Test
    fun securityKeyIsTakenAfterARotation() {
        val (activity, _) = summaryConfirmedWithTheKey("25", save = false, rotated = true)
        assertEquals("2468", activity.viewModel.inputValue)
    }

    /** An amount above the SMS limit is held back at its confirmation: the amount's SMS code is asked for; a wrong code
     *  is refused there, and the code that the phone received completes the transfer. */
    @Test
    fun amountAboveTheLimitGoesThroughItsSmsCode() {
        val (activity, _) = summaryConfirmedWithTheKey("300", save = false)
        // The payment intent's own OTP step sent a code when the transfer opened; the amount's code comes after it.
        await { SignupEndpoints.SMS[token] != null }
        val first = SignupEndpoints.SMS[token]
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        val title = activity.getString(com.jalsadex.views.R.string.amount_title)
        val amountDialog = { activity.supportFragmentManager.fragments.firstOrNull { it is OtpDialogFragment && it.dialog?.isShowing == true && title in texts(it.dialog!!.window!!.decorView) } }
        await { amountDialog() != null && SignupEndpoints.SMS[token].let { it != null && it != first } }
        val otp = amountDialog()!!.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.primaryNavigationFragment as OtpFragment
        // The server has sent the code, but its answer to the app may still be on the way: the code is typed once the
        // sending is done (an answer coming after the check's would take the check's Error out of the state).
        await { otp.viewModel.viewModelScope.coroutineContext.job.children.none() }
        val code = SignupEndpoints.SMS[token]!!
        otp.binding.codeTextField.editText!!.setText((code.toInt() + 1).mod(1_000_000).toString().padStart(6, '0'))
        otp.binding.continueButton.performClick()
        await { otp.viewModel.uiState.value is OtpFragmentUIState.Error }
        assertTrue(amountDialog() != null && activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ResumeFragment)
        otp.binding.codeTextField.editText!!.setText(code)
        otp.binding.continueButton.performClick()
        await { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is TransferConfirmFragment }
        val done = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as TransferConfirmFragment
        assertEquals(activity.getString(R.string.transfer_success_desc), done.binding.message.text.toString())
    }

    /** Opens the transfer from a card, as the products screen does, passes its phone check, and goes on for a new
     *  recipient (not without an id number) and [amount]; the summary is confirmed with the security key, and the device
     *  check waits; [rotated], the screen is rotated while the key is asked for. */
    private fun summaryConfirmedWithTheKey(amount: String, save: Boolean, rotated: Boolean = false): Pair<TransferActivity, Intent> {
        val app = RuntimeEnvironment.getApplication()
        token = StubServer.start().issueToken("transfer-user")
        signIn(app, token)
        // Signed in the way LoginResultHandler leaves the user: name and phone, which the transfer's SMS notice sends.
        BrisavikUserPreferences(app).setUserName("Luis")
        BrisavikUserPreferences(app).edit(commit = true) { putString("SU-pN", EncryptionHelper.encrypt("60009999")) }
        val intent = Intent(app, TransferActivity::class.java).putExtra("card-id", "acc-31")
            .putExtra("card-number", "6001000011113333").putExtra("card-title", "Cuenta")
        val controller = Robolectric.buildActivity(TransferActivity::class.java, intent).setup()
        val activity = controller.get()
        await { activity.viewModel.payIntentId.isNotEmpty() }
        // The phone check that opens with the transfer, passed with the code that the phone received, leaves the form.
        val phoneCheck = activity.supportFragmentManager.fragments.filterIsInstance<OtpDialogFragment>().single()
        val otp = phoneCheck.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.primaryNavigationFragment as OtpFragment
        await { SignupEndpoints.SMS[token] != null && otp.viewModel.viewModelScope.coroutineContext.job.children.none() }
        otp.binding.codeTextField.editText!!.setText(SignupEndpoints.SMS[token])
        otp.binding.continueButton.performClick()
        await { !phoneCheck.isAdded }
        assertTrue(activity.viewModel.events.value.toString(), !phoneCheck.isAdded && activity.viewModel.events.value !is TransferUiState.Loading)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is NewRecipientFragment)
        assertEquals(activity.getString(com.jalsadex.views.R.string.title_transfer_step_1), activity.binding.txtTitle.text.toString())
        assertEquals("pw-" + activity.viewModel.payIntentId, activity.viewModel.passwordContext)
        val recipient = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NewRecipientFragment
        recipient.binding.firstNameInput.value = "Ana"
        recipient.binding.lastNameInput.value = "Ríos"
        recipient.binding.phoneNumberInput.content.value = "60001111"
        // An empty id number keeps the recipient's step: its next button is disabled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!recipient.binding.buttonNext1.binding.btnDesignSystem.isEnabled)
        recipient.binding.identificationInput.value = "8-123-456"
        recipient.binding.saveRecipientSwitch.isChecked = save
        recipient.binding.buttonNext1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val balance = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as BalanceFragment
        balance.binding.editAmount.value = amount
        balance.binding.buttonNext1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The summary shows the recipient and the amount.
        val summary = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as ResumeFragment
        assertEquals(listOf("Ana Ríos", "8-123-456"), listOf(summary.binding.txtRecipientName.text.toString(), summary.binding.txtDocument.text.toString()))
        assertTrue(summary.binding.txtValueAmount.text.toString(), amount in summary.binding.txtValueAmount.text)

        summary.binding.buttonNext1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        if (rotated) {
            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<TransferSecuritySheet>().size)
        }
        val sheet = controller.get().supportFragmentManager.findFragmentByTag(TransferSecuritySheet.SECURITY_TRANSFER) as TransferSecuritySheet
        sheet.binding.keyInput.editText!!.setText("2468")
        sheet.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get() to intent
    }
}

package com.brisavik.transfer

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.await
import com.brisavik.repository.signIn
import com.brisavik.identity.otp.ui.OtpDialogFragment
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
 * the recipient and the amount lead to the summary (step 3); the security key and the device check confirm it, and the
 * success screen's share button opens the receipt, which is shared as an image. The recipient, saved as a favourite, is
 * offered on the next transfer's favourites tab. */
@RunWith(RobolectricTestRunner::class)
class TransferActivityTest {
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
    }

    /** An amount beyond the account's balance is held back at its confirmation: the amount's SMS code is asked for. */
    @Test
    fun amountBeyondTheBalanceAsksForItsCode() {
        val (activity, _) = summaryConfirmedWithTheKey("600", save = false)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        val title = activity.getString(com.jalsadex.views.R.string.amount_title)
        val amountCodeAsked = { activity.supportFragmentManager.fragments.any { it is OtpDialogFragment && it.dialog?.isShowing == true && title in texts(it.dialog!!.window!!.decorView) } }
        await(amountCodeAsked)
        assertTrue(amountCodeAsked() && activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ResumeFragment)
    }

    /** Opens the transfer from a card, as the products screen does, for a new recipient and [amount]; the summary is
     *  confirmed with the security key, and the device check waits. */
    private fun summaryConfirmedWithTheKey(amount: String, save: Boolean): Pair<TransferActivity, Intent> {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("transfer-user"))
        // Signed in the way LoginResultHandler leaves the user: name and phone, which the transfer's SMS notice sends.
        BrisavikUserPreferences(app).setUserName("Luis")
        BrisavikUserPreferences(app).edit(commit = true) { putString("SU-pN", EncryptionHelper.encrypt("60009999")) }
        val intent = Intent(app, TransferActivity::class.java).putExtra("card-id", "acc-31")
            .putExtra("card-number", "6001000011113333").putExtra("card-title", "Cuenta")
        val activity = Robolectric.buildActivity(TransferActivity::class.java, intent).setup().get()
        await { activity.viewModel.payIntentId.isNotEmpty() }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is NewRecipientFragment)
        assertEquals(activity.getString(com.jalsadex.views.R.string.title_transfer_step_1), activity.binding.txtTitle.text.toString())
        assertEquals("pw-" + activity.viewModel.payIntentId, activity.viewModel.passwordContext)
        val recipient = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NewRecipientFragment
        recipient.binding.firstNameInput.value = "Ana"
        recipient.binding.lastNameInput.value = "Ríos"
        recipient.binding.identificationInput.value = "8-123-456"
        recipient.binding.phoneNumberInput.content.value = "60001111"
        recipient.binding.saveRecipientSwitch.isChecked = save
        recipient.binding.buttonNext1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val balance = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as BalanceFragment
        balance.binding.editAmount.value = amount
        balance.binding.buttonNext1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ResumeFragment)
        assertEquals("Ana", activity.viewModel.destination.value!!.firstName)
        assertEquals(amount.toDouble(), activity.viewModel.destination.value!!.amount, 0.0)

        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as ResumeFragment).binding.buttonNext1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(TransferSecuritySheet.SECURITY_TRANSFER) as TransferSecuritySheet
        sheet.binding.keyInput.editText!!.setText("2468")
        sheet.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to intent
    }
}

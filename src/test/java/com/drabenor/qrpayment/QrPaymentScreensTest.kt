package com.drabenor.qrpayment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.os.Looper
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.brisavik.products.hu.options.OptionsShared
import com.brisavik.products.model.ProductItem
import com.brisavik.products.model.ProductViewState
import com.brisavik.products.fragments.ProductsFragment
import com.brisavik.products.fragments.startHomeCards
import com.brisavik.products.fragments.mexico.cards.ActiveCardFragment
import com.brisavik.home.HomeActivity
import com.brisavik.identity.otp.ui.OtpFragment
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.customViews.form.UICustomButton
import com.drabenor.qrpayment.colombia.fragments.QRPaymentCardConfirmationFragment
import com.drabenor.qrpayment.databinding.QrReaderFragmentLayoutJalsadexBinding
import com.drabenor.qrpayment.fragments.QRPaymentConfirmationFragment
import com.drabenor.qrpayment.fragments.QRPaymentVoucherFragment
import com.drabenor.qrpayment.fragments.QRReadingFragment
import com.drabenor.qrpayment.fragments.notAllowed.TxnNotAllowedFragment
import com.drabenor.qrpayment.fragments.shared.QRPaymentSharedConfirmationFragment
import com.drabenor.qrpayment.fragments.shared.QRReadingSharedFragment
import com.brisavik.repository.await
import com.brisavik.stubserver.ShellEndpoints
import com.brisavik.stubserver.SignupEndpoints
import com.brisavik.stubserver.StubServer
import com.brisavik.consumers.auth.ui.CountryVerificationActivity
import com.brisavik.consumers.freshConnectHelper
import com.brisavik.consumers.signInThroughLogin
import com.google.gson.JsonObject
import com.jalsadex.qrcodegenerator.dropTokenObservers
import com.jalsadex.qrcodegenerator.qrPreviewFrame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowCamera

/** The QR payment screens, opened from a card's options the way the products screens open them; codes are typed or shown to the camera. */
@RunWith(RobolectricTestRunner::class)
class QrPaymentScreensTest {
    private val card = ProductItem(id = "card-1", number = "4111222233334444", status = "A", amount = 80.0, title = "Clásica")

    private fun Activity.screen(): Fragment? = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /** Signs [user] in through the login page; the app hands the QR SDK the session's tokens, renewed at the sign-in server. */
    private fun signInAs(user: String): StubServer {
        signInThroughLogin(user)
        dropTokenObservers()
        return StubServer.start()
    }

    @After
    fun leaveNoTokenObservers() = dropTokenObservers()

    /** Types the six-digit code into the reading screen's six fields. */
    private fun QrReaderFragmentLayoutJalsadexBinding.enter(code: String) =
        listOf(fieldNumber1, fieldNumber2, fieldNumber3, fieldNumber4, fieldNumber5, fieldNumber6)
            .forEachIndexed { i, field -> field.setText(code.substring(i, i + 1)) }

    /** Panama's reading, opened from the card's options, with [code] typed: its confirmation. */
    private fun panamaConfirmationOf(code: String): Pair<QRPaymentActivity, QRPaymentConfirmationFragment> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OptionsShared(host, card).openQRPayment(host)
        val activity = Robolectric.buildActivity(QRPaymentActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.screen() as QRReadingFragment).binding.enter(code)
        await { activity.screen() is QRPaymentConfirmationFragment }
        return activity to activity.screen() as QRPaymentConfirmationFragment
    }

    /** Colombia's payment of [card] as its options open it, at the card confirmation; [balance] is the card's. */
    private fun colombiaPayment(balance: Double = 0.0) = Robolectric.buildActivity(QRPaymentSharedActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), QRPaymentSharedActivity::class.java).putExtra("card-id", card.id)
            .putExtra("card-number", card.number).putExtra("card-title", card.title).putExtra("currency", "COP")
            .putExtra("amount", balance)).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The card confirmed with a valid expiry (its token kept) and the payer's identity checked: the reading. */
    private fun QRPaymentSharedActivity.toReading(): QRReadingSharedFragment {
        val screen = screen() as QRPaymentCardConfirmationFragment
        screen.binding.dateExp.editText!!.setText("12/99")
        screen.binding.continueButton.performClick()
        val tokens = getSharedPreferences("QR_PY_P", Context.MODE_PRIVATE)
        await { tokens.getString("qr_" + intent.getStringExtra("card-id"), null) != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        await { screen() is QRReadingSharedFragment }
        return screen() as QRReadingSharedFragment
    }

    @Test
    fun panamaPaysTheSixDigitCodeWithThePayersIdAfterItsConfirmation() {
        // A registered user: the bank's record holds the user's id number, which Panama's registration form reads and
        // keeps, after a sign-in through the login page.
        ShellEndpoints.panamaUsers["pa-payer"] = JsonObject().apply {
            addProperty("UID", "pa-payer"); addProperty("nationalId", "8-123-4567"); addProperty("instanceId", "instance-pa-payer")
        }
        val server = signInAs("pa-payer")
        Robolectric.buildActivity(CountryVerificationActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication()
        await { BrisavikUserPreferences(app).userId.isNotEmpty() }
        assertEquals("8-123-4567", BrisavikUserPreferences(app).userId)

        val code = merchantCode(server, "PI-PA-SCREEN", 12.5).getString("qrNumericCode")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OptionsShared(host, card).openQRPayment(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(QRPaymentActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(QRPaymentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // No camera here: the code's six digits are looked up, its amount checked against the card's balance, and
        // its pay intent read for this user.
        (activity.screen() as QRReadingFragment).binding.enter(code)
        await { activity.screen() is QRPaymentConfirmationFragment }
        val confirmation = activity.screen() as QRPaymentConfirmationFragment
        assertEquals("Shop", confirmation.binding.toText.text.toString())
        assertEquals("\$ 12.50", confirmation.binding.amountText.text.toString())

        // Continue, past the fingerprint prompt: the account check lets the payer confirm the read pay intent, which
        // the server pays for the payer's id.
        confirmation.binding.continueButton.performClick()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // The main looper runs a task at a time up to the payment's answer: the voucher that it opens reads Colombia's
        // navigation arguments in this build (see README).
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        while (confirmation.viewModel.confirmResponseLiveData.value == null && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
        }
        val paid = confirmation.viewModel.confirmResponseLiveData.value!!.responseData
        assertEquals("A", paid.status)
        assertEquals("8-123-4567", paid.UID)
    }

    @Test
    fun panamaReadingReadsTheCamerasCodeThenOpensTheConfirmation() {
        val payload = merchantCode(signInAs("pa-scanner"), "PI-PA-SCAN", 20.0).getString("qrCode")
        // The device's back camera, which the reading opens once the camera permission is held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OptionsShared(host, card).openQRPayment(host)
        val activity = Robolectric.buildActivity(QRPaymentActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val reading = activity.screen() as QRReadingFragment
        assertTrue(reading.cameraSurfaceView.isVisible)
        // The camera's preview shows the merchant's code, whose signature the server checks, turned a quarter at a
        // time until the reading takes a frame: ZXing misses a few codes (their signatures are random) from one side.
        val camera = shadowOf(reading.camera)
        for (turns in 0..3) if (!camera.isReleased) camera.invokePreviewCallback(qrPreviewFrame(payload, quarterTurns = turns))
        await { activity.screen() is QRPaymentConfirmationFragment }
        assertEquals("Shop", (activity.screen() as QRPaymentConfirmationFragment).binding.toText.text.toString())
    }

    @Test
    fun panamaReadingAfterANewStartOfTheAppOpensTheConfirmation() {
        val code = merchantCode(signInAs("pa-restart"), "PI-PA-RESTART", 20.0).getString("qrNumericCode")
        freshConnectHelper()   // a new start of the app: the session is read back from the device
        assertEquals("Shop", panamaConfirmationOf(code).second.binding.toText.text.toString())
    }

    @Test
    fun panamaDeviceCredentialCancelledChecksNothingAndPassedChecksTheAccount() {
        val code = merchantCode(signInAs("pa-credential"), "PI-PA-CREDENTIAL", 12.5).getString("qrNumericCode")
        val (activity, confirmation) = panamaConfirmationOf(code)
        // Below Android 11 the payer is validated on the device's credential screen, whose result comes back here:
        // cancelled, the payment goes no further; passed, the payer's account is checked.
        val credential = Intent("android.app.action.CONFIRM_DEVICE_CREDENTIAL")
        confirmation.activityResultLauncher.launch(credential)
        shadowOf(activity).receiveResult(credential, Activity.RESULT_CANCELED, null)
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(null, confirmation.viewModel.accountLiveData.value)
        confirmation.activityResultLauncher.launch(credential)
        shadowOf(activity).receiveResult(credential, Activity.RESULT_OK, null)
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        while (confirmation.viewModel.accountLiveData.value == null && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
        }
        assertTrue(confirmation.viewModel.accountLiveData.value != null)
    }

    @Test
    fun colombiaStoresTheCardTokenThenPaysTheCodeToTheVoucher() {
        val app = RuntimeEnvironment.getApplication()
        val code = merchantCode(signInAs("co-payer"), "PI-CO-SCREEN", 50.0).getString("qrNumericCode")
        // Home's card page, once home's card loads are over: the QR button opens the payment once the card's balance
        // has marked the card loaded.
        BrisavikUserPreferences(app).setAccepted(true)
        val home = startHomeCards()
        val products = home.supportFragmentManager.fragments.filterIsInstance<ProductsFragment>().single()
        assertEquals(ProductViewState.Success, products.productsViewModel.productsLiveData.value?.firstOrNull()?.viewState)
        fun balanceShown() = products.childFragmentManager.fragments.any { it is ActiveCardFragment &&
            it.view?.findViewById<TextView>(com.brisavik.products.R.id.amount_textView)?.text?.contains("500") == true }
        await { balanceShown() }
        assertTrue(balanceShown())
        products.requireView().findViewWithTag<UICustomButton>(home.getString(com.jalsadex.views.R.string.qr_payment)).container.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(QRPaymentSharedActivity::class.java.name, intent.component!!.className)
        assertEquals(500000.0, intent.getDoubleExtra("amount", 0.0), 0.0)
        val activity = Robolectric.buildActivity(QRPaymentSharedActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.screen() as QRPaymentCardConfirmationFragment
        assertEquals(intent.getStringExtra("card-number"), screen.binding.numberCard.text.toString())
        assertEquals("COP", screen.binding.currencyTextView.text.toString())

        // The expiry typed as MM/yy is checked by the card-token request; the card's token is kept for its payments,
        // and the payer's identity is checked before the reading. The code's pay intent is read with the kept card
        // token, confirmed, and its voucher shown.
        activity.toReading().binding.enter(code)
        await { activity.screen() is QRPaymentSharedConfirmationFragment }
        (activity.screen() as QRPaymentSharedConfirmationFragment).binding.continueButton.performClick()
        await { activity.screen() is QRPaymentVoucherFragment }
        assertTrue(activity.findViewById<TextView>(R.id.auth_number).text.matches(Regex("\\d+")))

        // The card's token is kept: its next payment checks the payer's identity and opens the reading at once.
        val next = Robolectric.buildActivity(QRPaymentSharedActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        await { next.screen() is QRReadingSharedFragment }

        // The paid code can't be paid again: its reading shows the server's refusal.
        (next.screen() as QRReadingSharedFragment).binding.enter(code)
        await { next.supportFragmentManager.findFragmentByTag("TAG") != null }
        assertEquals("The pay intent is closed or taken by another user",
            next.supportFragmentManager.findFragmentByTag("TAG")!!.requireArguments().getString("MESSAGE"))
    }

    @Test
    fun colombiaCardOfAnExpiredDateGetsTheNotAllowedScreen() {
        signInAs("co-expired")
        val activity = colombiaPayment()
        // The card-token request refuses a card whose expiry date has passed: the payment is not allowed, and its
        // only button closes the payment.
        val screen = activity.screen() as QRPaymentCardConfirmationFragment
        screen.binding.dateExp.editText!!.setText("01/20")
        screen.binding.continueButton.performClick()
        await { activity.screen() is TxnNotAllowedFragment }
        (activity.screen() as TxnNotAllowedFragment).binding.btnCancel.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun colombiaCardTokenWithoutTheSessionsTokenGetsTheNotAllowedScreen() {
        signInAs("co-no-token")
        val activity = colombiaPayment()
        // The session's tokens are gone when the card is confirmed: no access token for the card-token request, and
        // the payment's error screen says so.
        activity.getSharedPreferences("U_P", Context.MODE_PRIVATE).edit().remove("SC-BaT").commit()
        val screen = activity.screen() as QRPaymentCardConfirmationFragment
        screen.binding.dateExp.editText!!.setText("12/99")
        screen.binding.continueButton.performClick()
        await { activity.screen() is TxnNotAllowedFragment }
        assertTrue(activity.screen() is TxnNotAllowedFragment)
    }

    @Test
    fun colombiaPaymentAboveTheLimitAsksForTheSmsCodeBeforeItsVoucher() {
        val server = signInAs("co-otp")
        val code = merchantCode(server, "PI-CO-OTP", 150000.0).getString("qrNumericCode")
        val activity = colombiaPayment(balance = 500000.0)
        activity.toReading().binding.enter(code)
        await { activity.screen() is QRPaymentSharedConfirmationFragment }
        // The read pay intent asks for the SMS code: the confirmation opens the code's screen, and the code typed
        // brings the confirmation back, which pays. The SMS goes to the session's token, which the QR SDK's calls renew.
        (activity.screen() as QRPaymentSharedConfirmationFragment).binding.continueButton.performClick()
        fun sms() = SignupEndpoints.SMS.entries.firstOrNull { server.tokens[it.key] == "co-otp" }?.value
        await { activity.screen() is OtpFragment && sms() != null }
        (activity.screen() as OtpFragment).binding.apply {
            codeTextField.editText!!.setText(sms())
            continueButton.performClick()
        }
        await { activity.screen() is QRPaymentVoucherFragment }
        assertTrue(activity.screen() is QRPaymentVoucherFragment)
    }

    @Test
    fun colombiaCodeAboveTheCardsBalanceIsRefused() {
        val code = merchantCode(signInAs("co-short"), "PI-CO-SHORT", 90.0).getString("qrNumericCode")
        val activity = colombiaPayment(balance = card.amount!!)
        activity.toReading().binding.enter(code)
        await { activity.supportFragmentManager.findFragmentByTag("TAG") != null }
        assertEquals(activity.getString(R.string.qr_notEnoughBalanceError_title_pop_up),
            activity.supportFragmentManager.findFragmentByTag("TAG")!!.requireArguments().getString("TITLE"))
        assertTrue(activity.screen() is QRReadingSharedFragment)
    }

    @Test
    fun colombiaMistypedCodeShowsTheErrorPopUp() {
        signInAs("co-mistyped")
        val activity = colombiaPayment()
        // No merchant's code has these digits: the QR service refuses them, and the reading shows the error pop-up.
        activity.toReading().binding.enter("000000")
        await { activity.supportFragmentManager.findFragmentByTag("TAG") != null }
        assertEquals(activity.getString(com.jalsadex.views.R.string.error_generic),
            activity.supportFragmentManager.findFragmentByTag("TAG")!!.requireArguments().getString("TITLE"))
    }

    @Test
    fun colombiaConfirmationCancelledReleasesThePayIntentAndGoesHome() {
        val code = merchantCode(signInAs("co-cancel"), "PI-CO-CANCEL", 50.0).getString("qrNumericCode")
        val activity = colombiaPayment(balance = card.amount!!)
        activity.toReading().binding.enter(code)
        await { activity.screen() is QRPaymentSharedConfirmationFragment }
        val confirmation = activity.screen() as QRPaymentSharedConfirmationFragment
        confirmation.binding.cancelButton.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The read pay intent is cancelled at the server, so the merchant's code no longer waits on this payer.
        await { confirmation.intentViewModel.paymentIntentResult.value?.responseData?.status == "C" }
        assertEquals("C", confirmation.intentViewModel.paymentIntentResult.value?.responseData?.status)
    }
}

/*
 * Tests the QR payment flows end to end against a stub server, collecting each use case's Flow of
 * Response to its last emission. A merchant-side helper first posts a QR payload to the stub, with
 * a token issued to "merchant", to create a pay intent. Use cases then read and confirm that
 * intent with a token issued to "payer". The Panama path sends QrTransactionBody actions through
 * PAQrTransactionRepositoryImpl and mails a voucher carrying the returned authId. The Colombia
 * path first exchanges a card id and expiry for a card token, then reads and confirms with that
 * token.
 */
package com.drabenor.qrpayment

import android.app.Application
import com.brisavik.repository.qrTransaction.bodies.CoCardTokenRequestBody
import com.brisavik.repository.qrTransaction.bodies.CoPaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.extentions.parseHttpError
import com.brisavik.repository.qrTransaction.services.CoQrTransactionRepositoryImpl
import com.drabenor.qrpayment.useCases.CoGetCardTokenUseCase
import com.drabenor.qrpayment.useCases.CoPaymentIntentUseCase
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentResponse
import com.brisavik.repository.qrTransaction.bodies.QrPaymentEmailConfirmationBody
import com.brisavik.repository.qrTransaction.bodies.QrTransactionBody
import com.brisavik.repository.qrTransaction.services.PAQrTransactionRepositoryImpl
import com.brisavik.repository.qrTransaction.services.QrEmailTransactionRepositoryImpl
import com.brisavik.repository.sslPinning.CommonBrisavikApplication
import com.brisavik.stubserver.StubServer
import com.drabenor.qrpayment.useCases.ConfirmQRTransactionUseCase
import com.drabenor.qrpayment.useCases.ReadQrTransactionForPanamaUseCase
import com.drabenor.qrpayment.useCases.SendEmailQrUseCase
import com.jalsadex.utils.formats.Response
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Robolectric supplies the application that merchantCode assigns to
 * CommonBrisavikApplication.context before it makes its request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrPaymentTest {

    /**
     * Reading the code reports the merchant's amount with error 0. The first confirm returns
     * status "A" and an authId, and a second confirm of the same intent returns 5320. The authId
     * then goes into the voucher mail.
     */
    @Test
    fun aReadQrIsPaidOnceAndItsVoucherMailed() = runBlocking {
        // 12.5 is the requestedAmount the merchant encodes, and the read must report it exactly,
        // hence the delta of 0.0.
        val server = merchantCode("PI-PA-1", 12.5)
        val token = server.issueToken("payer")
        // Only the action differs between calls, so read and both confirms address the same
        // intent, user and card source.
        fun body(action: String) = QrTransactionBody(token, "payer", "PI-PA-1", PaymentIntentRequestBody(action, PaymentIntentRequestBody.Source("card-1")))
        // answer() fails the test unless the flow's last emission is a Success.
        val read = ReadQrTransactionForPanamaUseCase(PAQrTransactionRepositoryImpl())(body("read")).answer()
        assertEquals(12.5, read.responseData.amount, 0.0)
        assertEquals(0, read.responseData.error)

        // One use case instance serves both confirms, so the second call differs only in the
        // intent's state on the stub.
        val confirm = ConfirmQRTransactionUseCase(PAQrTransactionRepositoryImpl())
        val paid = confirm(body("confirm")).answer()
        assertEquals("A", paid.responseData.status)
        // Asserted non-null here, which guards the !! used when the voucher is built.
        val authId = paid.responseData.authId
        assertNotNull(authId)
        // A paid intent is refused with the error that the reading screen shows as a denied payment.
        assertEquals(5320, confirm(body("confirm")).answer().responseData.error)

        // The voucher's amount string "12.50" is the 12.5 read above, written with two decimals.
        val mail = QrPaymentEmailConfirmationBody(QrPaymentEmailConfirmationBody.Send("payer", true),
            QrPaymentEmailConfirmationBody.Data("2026-12-17", "12.50", authId!!))
        // Only the last emission counts; earlier ones, such as Loading, are ignored.
        val sent = SendEmailQrUseCase(QrEmailTransactionRepositoryImpl())(token, mail).toList().last()
        assertTrue(sent is Response.Success)
    }

    /**
     * Two overlapping sends of the same voucher must end in exactly one Success; the other must
     * end in something else.
     */
    @Test
    fun aVoucherMailAskedTwiceAtOnceIsSentOnce() = runBlocking {
        val token = StubServer.start().issueToken("payer")
        val mail = QrPaymentEmailConfirmationBody(QrPaymentEmailConfirmationBody.Send("payer", true),
            QrPaymentEmailConfirmationBody.Data("2026-12-17", "12.50", "123456"))
        val send = SendEmailQrUseCase(QrEmailTransactionRepositoryImpl())
        // A double tap: both sends are collected at the same time.
        val answers = listOf(async { send(token, mail).toList() }, async { send(token, mail).toList() }).awaitAll()
        assertEquals(1, answers.count { it.last() is Response.Success })
    }

    /**
     * The first expiry value must be refused with invalid_card, while the second yields a card
     * token that then pays the intent.
     */
    @Test
    fun colombiaPaysWithTheTokenOfAValidCardOnly() = runBlocking {
        val server = merchantCode("PI-CO-1", 25000.0)
        val token = server.issueToken("payer")
        val tokens = CoGetCardTokenUseCase(CoQrTransactionRepositoryImpl())
        val expired = tokens(token, CoCardTokenRequestBody("card-1", "2001"), "instance", "app").toList().last()
        // parseHttpError reads the error field from the Error's HTTP body; the safe call makes a
        // null result fail the assertion instead of throwing.
        assertEquals("invalid_card", (expired as Response.Error).error.parseHttpError()?.error)
        // The card token sits two data levels down, inside responseData.
        val cardToken = (tokens(token, CoCardTokenRequestBody("card-1", "9912"), "instance", "app").toList().last()
            as Response.Success).data!!.data.responseData.cardtoken

        val pay = CoPaymentIntentUseCase(CoQrTransactionRepositoryImpl())
        // The amount is an Int here, while the merchant encoded 25000.0, and the read is compared
        // against the Int 25000.
        fun body(action: String) = CoPaymentIntentRequestBody(action, "SDX", "instance", "PI-CO-1", cardToken, "card-1", 25000)
        val read = (pay(token, body("read")).toList().last() as Response.Success).data!!
        assertEquals(25000, read.responseData!!.amount)
        val paid = (pay(token, body("confirm")).toList().last() as Response.Success).data!!
        assertEquals("A", paid.responseData!!.status)
        assertNotNull(paid.responseData!!.authId)
    }

    /**
     * The test overload starts a fresh stub, registers the pay intent on it and returns the
     * server, discarding the generated code, so the test can issue tokens on the same server.
     */
    private fun merchantCode(payIntentId: String, amount: Double): StubServer =
        StubServer.start().also { merchantCode(it, payIntentId, amount) }

    /**
     * A non-Success last emission becomes an AssertionError carrying the response's error.
     */
    private suspend fun Flow<Response<PaymentIntentResponse>>.answer(): PaymentIntentResponse =
        // The use cases collect like the app does: Loading, then one answer.
        when (val r = toList().last()) {
            is Response.Success -> r.data!!
            else -> throw AssertionError(r.error)
        }
}

/** The merchant's side (the QR SDK of the merchant app) makes a code with this pay intent: its signed payload and six-digit code. */
fun merchantCode(server: StubServer, payIntentId: String, amount: Double): org.json.JSONObject {
    // Set before any request, so the repositories built afterwards in the test run with the
    // Robolectric application as context.
    CommonBrisavikApplication.context = RuntimeEnvironment.getApplication()
    // Code generation is authorized by a separate merchant token, never by the payer's.
    val merchant = server.issueToken("merchant")
    // amount and payIntentId are interpolated raw into the JSON, so a Double renders as written by
    // Kotlin, e.g. 12.5 as 12.5 and 25000.0 as 25000.0.
    val qrData = """{"qrData":{"partnerReference":{"merchantName":"Shop","merchantUserId":"U1","merchantCategoryCode":"5812",""" +
        """"nationalIdentifier":"12345678"},""" +
        """"transactionDetails":{"requestedAmount":$amount,"currency":"USD","country":"PA","payIntentId":"$payIntentId"},""" +
        """"qrCodeReference":{"merchantId":"M001"}}}"""
    // A synchronous call outside the use cases. use closes the response, a non-2xx status fails
    // the test before parsing, and the parsed body is returned.
    return OkHttpClient().newCall(Request.Builder()
        .url("https://api.payments.example/gl/payment/esdk-be-qrdata-eu2/v1/QrData/GenerateQrCode")
        .header("Authorization", "Bearer $merchant").post(qrData.toRequestBody("application/json".toMediaType())).build())
        .execute().use { assertTrue(it.isSuccessful); org.json.JSONObject(it.body!!.string()) }
}

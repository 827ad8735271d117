/*
 * Exercises the QR SDK end to end under Robolectric. It covers a scan through the scanner activity
 * fed a drawn camera frame, the scanner being recreated without its listener, and generating a
 * code then reading it back by its numeric code and by decoding its image. It also covers local
 * EMVCo parsing of tip and merchant-user fields, a server check whose token request fails, and a
 * payment partner's code read through the QR provider. Networked tests first empty the SDK's
 * static observer list with dropTokenObservers, since observers left by earlier tests' apps stay
 * in it. They then subscribe one observer that answers every token request. firstAnswer turns each
 * asynchronous SDK call into one value, and qrPreviewFrame draws a code into an NV21 buffer that
 * the shadowed camera hands to the scanner.
 */
package com.jalsadex.qrcodegenerator

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.os.Bundle
import android.os.Looper
import com.brisavik.stubserver.StubServer
import com.brisavik.qrprovider.model.QRBody
import com.brisavik.qrprovider.reading.QrFactory
import com.brisavik.qrprovider.reading.providers.QrPexScanProvider
import com.brisavik.repository.signIn
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jalsadex.esdk.network.core.tokenhandler.PLXNetworkNotifications
import com.jalsadex.qrcodegenerator.domain.models.Country
import com.jalsadex.qrcodegenerator.domain.models.CurrencyCode
import com.jalsadex.qrcodegenerator.domain.models.PLXColor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.jalsadex.qrcodegenerator.core.Env
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrData
import com.jalsadex.qrcodegenerator.domain.extensions.encodeAsQrCodeBitmap
import com.jalsadex.qrcodegenerator.domain.models.PLXQRCodeTransaction
import com.jalsadex.qrcodegenerator.presentation.ScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera

/**
 * Robolectric builds a bare android.app.Application instead of the manifest's application class,
 * so each test sets up what it needs itself: permissions, camera info, sign-in and token
 * observers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PLXQRGeneratorTest {

    // EMVCo fields: 29 merchant account (00 id, 05 user), 53 currency 152, 54 amount, 58 country, 59 name,
    // 60 city, 90 optional template (05 national identifier, 02 pay intent id)
    private val payload = "000201" + "29220004M0010510USER000001" + "52045812" + "5303152" + "540510.00" +
        "5802CL" + "5904Shop" + "6008Santiago" + "90200508123456780204PI01"

    @Test
    fun scanAndCheckResultReadsTheScannedEmvcoCode() {
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before the scan starts, because the test expects the SDK to
        // start the scanner activity straight away.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A plain activity brought to the resumed state hosts the call, and its shadow records the
        // intent the SDK starts.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var read: PLXQRCodeTransaction? = null
        // The check listener's callbacks are ignored because only the transaction read is
        // asserted, while error rethrows so any scan failure fails the test.
        PLXQRGenerator(Env.PRD).scanAndCheckResult(host, checkListener = object : PLXCheckQrCodeListener {
            override fun onSuccess(checkResult: Boolean?, message: String?) = Unit
            override fun onError(exception: Exception) = Unit
            override fun loading() = Unit
        }, listener = object : PLXQrCodeListener {
            override fun success(model: PLXQRCodeTransaction) {
                read = model
            }

            override fun error(exception: Exception, qrCodeString: String?) = throw exception
        })
        // nextStartedActivity takes the recorded intent, which is reused to build the scanner so
        // it carries whatever extras the SDK put on it.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ScannerActivity::class.java.name, started.component?.className)

        // The scanner reads the device's back camera: its preview shows the code.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // Only create() runs, so the activity exists without going further, and the frame is then
        // delivered by hand.
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, started).create().get()
        // invokePreviewCallback hands the NV21 bytes to the preview callback the scanner
        // registered on its camera, as if the camera had produced them.
        shadowOf(scanner.codeScanner.camera).invokePreviewCallback(qrPreviewFrame(payload))
        // Idling the main looper runs the work posted back to the main thread after decoding, so
        // the finishing state and the success callback can be checked right after.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(scanner.isFinishing)
        val transaction = read!!
        assertEquals("M001", transaction.merchantId)
        assertEquals("Shop", transaction.merchantName)
        // Worked example: tag 53 carries 152 and tag 58 carries CL, and the transaction reports
        // them as CLP and Chile.
        assertEquals("CLP", transaction.currency)
        assertEquals("Chile", transaction.country)
        assertEquals("10.00", transaction.transactionValue)
        assertEquals("PI01", transaction.payIntentId)
        assertEquals("12345678", transaction.nationalIdentifier)
        assertEquals("old", transaction.version)
    }

    @Test
    fun scannerRecreatedAfterTheProcessDiedClosesAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PLXQRGenerator(Env.PRD).scanAndCheckResult(host, checkListener = object : PLXCheckQrCodeListener {
            override fun onSuccess(checkResult: Boolean?, message: String?) = Unit
            override fun onError(exception: Exception) = Unit
            override fun loading() = Unit
        }, listener = object : PLXQrCodeListener {
            override fun success(model: PLXQRCodeTransaction) = Unit
            override fun error(exception: Exception, qrCodeString: String?) = Unit
        })
        val started = shadowOf(host).nextStartedActivity
        // The first scanner is fully set up only to produce the bundle that a recreated activity
        // receives in onCreate.
        val saved = Bundle().also { Robolectric.buildActivity(ScannerActivity::class.java, started).setup().saveInstanceState(it) }
        // The app goes to the background while scanning and its process dies; the system recreates the scanner in a
        // new process, where the scan's listener was never handed over: the scanner closes instead of scanning for
        // nobody (a scan or a camera error crashed the app).
        ScannerActivity::class.java.getDeclaredField("mListener").apply { isAccessible = true }.set(null, null)
        // Passing the saved bundle to create() makes this a recreation. The listener was cleared
        // by reflection, and a null receiver works only for a static field. With it gone, the
        // scanner must already be finishing when create() returns.
        assertTrue(Robolectric.buildActivity(ScannerActivity::class.java, started).create(saved).get().isFinishing)
    }

    @Test
    fun generatedCodeIsReadBackByItsNumericCodeAndPassesTheServerCheck() = runBlocking {
        val token = StubServer.start().issueToken("qr-merchant")
        // Stands for the host app, which hands the SDK its access tokens (in the app, QrPexScanProvider does).
        val host = object : PLXNetworkNotifications.PLXNetworkNotificationsObserver {
            // Both callbacks complete with the same token, whichever kind the SDK asks for.
            override fun needsPlxConnectAccessToken(context: Context?, resource: String, scopes: List<String>,
                completion: (kotlin.Result<String>) -> Unit) = completion(kotlin.Result.success(token))

            override fun needsPlxConnectAuth(context: Context?, resource: String, scopes: List<String>,
                completion: (kotlin.Result<String>) -> Unit) = completion(kotlin.Result.success(token))
        }
        // Clearing first leaves this observer as the only one answering token requests.
        dropTokenObservers()
        PLXNetworkNotifications.subscribe(host)
        val generator = PLXQRGenerator(Env.PRD)
        // The SDK's calls keep collecting until cancelled, so each one is cancelled after its first answer.
        val (qr, code) = firstAnswer<Pair<Bitmap, String>> { answer ->
            generator.generateQRCodeAndNumericCode(null, "M001", "USER000001", "Shop", "10", null, Country.CL,
                "Santiago", CurrencyCode.CLP, null, "PI01", "12345678", PLXColor.BLUE, object : PLXGenerateQrCodeListener {
                    // answer completes firstAnswer's deferred, and later emissions change nothing
                    // because a CompletableDeferred completes only once.
                    override fun onSuccess(bitmap: Bitmap, numericCode: String) = answer(bitmap to numericCode)
                    // Throwing here fails the launched coroutine, so firstAnswer rethrows at once
                    // instead of waiting out its timeout.
                    override fun onError(exception: Exception) = throw exception
                    override fun loading() = Unit
                })
        }

        // The numeric code gives back the code's QR data (not an EMVCo payload): the SDK reads it as QrData.
        val data = firstAnswer<Any> { answer -> generator.getPayloadFromNumericCode(code, answer) { throw it } } as QrData
        // The pay intent and merchant name handed to the generator come back in the QrData's
        // transactionDetails and partnerReference.
        assertEquals("PI01", data.transactionDetails!!.payIntentId)
        assertEquals("Shop", data.partnerReference!!.merchantName)

        val image = qr
        val pixels = IntArray(image.width * image.height)
        // The bitmap's ARGB pixels are copied row by row, with the stride equal to the width, so
        // ZXing can build a luminance source from them.
        image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        // HybridBinarizer turns luminance into black and white before QRCodeReader decodes it;
        // decode throws when it finds no code, which fails the test.
        val scanned = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
        suspend fun check(payload: String) =
            firstAnswer<Boolean?> { answer ->
                generator.checkQRCode(payload, object : PLXCheckQrCodeListener {
                    override fun onSuccess(checkResult: Boolean?, message: String?) = answer(checkResult)
                    override fun onError(exception: Exception) = throw exception
                    override fun loading() = Unit
                })
            }
        assertEquals(true, check(scanned))
        // Shop and Shoq have the same length, so the tag 59 length field still matches and the
        // altered payload stays well formed. The check must answer false through onSuccess,
        // because onError throws.
        assertEquals(false, check(scanned.replace("Shop", "Shoq")))
        PLXNetworkNotifications.unsubscribe(host)
    }

    @Test
    fun aCodeWithoutTipReadAfterOneWithATipHasNoTip() {
        val generator = PLXQRGenerator(Env.PRD)
        // 55 02: a fixed tip, 56 its amount (the transaction's fee)
        assertEquals("1000", generator.verifyQRCode(payload.replace("5802CL", "550202" + "56041000" + "5802CL")).fee)
        // The same generator is reused, so a fee kept from the tipped code read just before would
        // show up here.
        assertEquals(null, generator.verifyQRCode(payload).fee)
    }

    @Test
    fun aCodeWithoutAMerchantUserIdIsReadWithNone() {
        val generator = PLXQRGenerator(Env.PRD)
        // 29 08: the merchant account with its merchant id only
        val withoutUser = payload.replace("29220004M0010510USER000001", "29080004M001")
        // Worked example: tag 29 with length 08 holds only 0004M001, the merchant id. The missing
        // user id reads as an empty string, not null, both before and after a code that has one.
        assertEquals("", generator.verifyQRCode(withoutUser).merchantUserId)
        assertEquals("USER000001", generator.verifyQRCode(payload).merchantUserId)
        assertEquals("", generator.verifyQRCode(withoutUser).merchantUserId)
    }

    @Test
    fun aServerCheckThatFailsIsReportedOnce() = runBlocking {
        // The host app can't give the SDK a token (signed out): the check's request fails.
        val host = object : PLXNetworkNotifications.PLXNetworkNotificationsObserver {
            override fun needsPlxConnectAccessToken(context: Context?, resource: String, scopes: List<String>,
                completion: (kotlin.Result<String>) -> Unit) = completion(kotlin.Result.failure(IllegalStateException("signed out")))

            override fun needsPlxConnectAuth(context: Context?, resource: String, scopes: List<String>,
                completion: (kotlin.Result<String>) -> Unit) = completion(kotlin.Result.failure(IllegalStateException("signed out")))
        }
        // Leftover observers are dropped so that only this failing observer answers.
        dropTokenObservers()
        PLXNetworkNotifications.subscribe(host)
        val errors = mutableListOf<Exception>()
        // withTimeout fails the test if the call is still suspended after 60 seconds. errors is
        // read only after the call returns, so every report made during it is counted.
        withTimeout(60_000) {
            PLXQRGenerator(Env.PRD).checkQRCode(payload, object : PLXCheckQrCodeListener {
                // Any result fails the test, since with no token the check has nothing to answer
                // with.
                override fun onSuccess(checkResult: Boolean?, message: String?) = throw AssertionError("checked: $checkResult")
                override fun onError(exception: Exception) {
                    errors += exception
                }
                override fun loading() = Unit
            })
        }
        PLXNetworkNotifications.unsubscribe(host)
        // Exactly one error is expected, so a failure reported more than once changes the count.
        assertEquals(1, errors.size)
    }

    @Test
    fun partnersCodeIsReadFromItsOwnTagsWithItsTip() = runBlocking {
        // A payment partner's code, which the QR data service doesn't sign: 49 the partner, 54 the amount, 55/56 a fixed
        // tip, 62 the terminal (07) and the 18-digit partner number with the order (05), 82 the VAT, 90 the pay intent.
        val code = "000201" + "010212" + "4907" + "0103RBM" + "52045812" + "5303170" + "540520000" + "550202" + "56041000" +
            "5802CO" + "5904Shop" + "6006Bogota" + "6230" + "0518300123456789ORD001" + "0704T001" + "820801041500" +
            "90100106PIRB01" + "63041A2B"
        val app = RuntimeEnvironment.getApplication()
        signIn(app, "t")
        var read: QRBody? = null
        // onFailure fails the test because the code has to be recognised as a partner's code and
        // read through its own tags.
        QrFactory().create(app).readQR(code, object : QrPexScanProvider.OnQRCodeCheckedListener {
            override fun onSuccess(qrBody: QRBody) {
                read = qrBody
            }

            override fun onFailure(qrBody: QRBody) = throw AssertionError("not read as a partner's code: $qrBody")
        })
        // Observers are dropped before any assertion, so those left by this test's app are gone
        // even when an assertion fails.
        dropTokenObservers()
        val body = read!!
        // The pay intent comes from tag 90, subtag 01 with length 06 (PIRB01), while the
        // generator's payload carries it in subtag 02.
        assertEquals("PIRB01", body.payIntentId)
        // 21000 is the amount 20000 from tag 54 (length 05) plus the fixed tip 1000 from tag 56.
        assertEquals(21000.0, body.transactionValue, 0.0)
        val partner = body.partner!!
        // Subtag 05 of tag 62 holds 18 characters: the first 12 (300123456789) are the partner
        // number and the last 6 (ORD001) the order. Tag 62's length of 30 is 22 for subtag 05 plus
        // 8 for subtag 07.
        assertEquals(listOf("RBM", "T001", "300123456789", "ORD001"), listOf(partner.name, partner.idTerminal, partner.numAutorizacion, partner.RRN))
        // The VAT of 1500 is subtag 01 (length 04) inside the 8 characters of tag 82.
        assertEquals(listOf(21000, 1000, 1500), listOf(partner.montoTotal, partner.propina, partner.montoIva))
    }

    /**
     * Runs call in a child coroutine and returns the first value passed to answer, waiting at most
     * 60 seconds, then cancels the child. An exception from the call fails the scope and is
     * rethrown here; on timeout, withTimeout throws and coroutineScope cancels the child.
     */
    private suspend fun <T> firstAnswer(call: suspend (answer: (T) -> Unit) -> Unit): T = coroutineScope {
        val result = CompletableDeferred<T>()
        val job = launch { call { result.complete(it) } }
        withTimeout(60_000) { result.await() }.also { job.cancel() }
    }
}

/** Drops the SDK's token observers that earlier tests' apps left: each would renew the session of its own app. */
fun dropTokenObservers() =
    (PLXNetworkNotifications::class.java.getDeclaredField("observers").apply { isAccessible = true }.get(null) as MutableList<*>).clear()

/**
 * A camera preview frame (NV21, the camera's 640x480 default) showing [text]'s QR code as the app's QR SDK draws it,
 * turned [quarterTurns] times a quarter turn.
 */
fun qrPreviewFrame(text: String, width: Int = 640, height: Int = 480, quarterTurns: Int = 0): ByteArray {
    // The code is requested at 440, which fits inside the default frame's 480-pixel height, so it
    // is drawn whole.
    val qr = text.encodeAsQrCodeBitmap(440, foreground = Color.BLACK, background = Color.WHITE)!!
    // Centres the code: a 440-pixel code in a 640x480 frame starts at left 100 and top 20.
    val (left, top) = (width - qr.width) / 2 to (height - qr.height) / 2
    val last = qr.width - 1
    // Luminance first (white around the code), then the chroma plane at its neutral value.
    return ByteArray(width * height * 3 / 2) { i ->
        val (x, y) = i % width - left to i / width - top
        when {
            // Bytes from width*height on form the interleaved chroma plane, half as many as
            // luminance (460800 bytes in all for 640x480), and 128 there means no colour.
            i >= width * height -> 128.toByte()
            // Color.red of a black or white pixel is its grey level, 0 or 255. toByte wraps 255 to
            // -1, which reads as 255 unsigned. A negative quarterTurns leaves a negative remainder
            // and falls into else, unturned.
            x in 0 until qr.width && y in 0 until qr.height -> Color.red(when (quarterTurns % 4) {
                // For one quarter turn, frame position (x, y) shows code pixel (y, last - x).
                // These lookups use last on both axes, so they need the code bitmap to be as wide
                // as it is high.
                1 -> qr.getPixel(y, last - x)
                // Two turns mirror both axes, and three turns undo one.
                2 -> qr.getPixel(last - x, last - y)
                3 -> qr.getPixel(last - y, x)
                else -> qr.getPixel(x, y)
            }).toByte()
            else -> 255.toByte()
        }
    }
}

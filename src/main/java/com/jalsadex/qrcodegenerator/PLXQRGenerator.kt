package com.jalsadex.qrcodegenerator

import android.content.Context
import android.graphics.Bitmap
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.jalsadex.qrcodegenerator.core.Env
import com.jalsadex.qrcodegenerator.core.Reporting
import com.jalsadex.qrcodegenerator.data.FlowResult
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrData
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrDataStatic
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.dataSet.PartnerReference
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.dataSet.QrCodeReference
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.dataSet.TransactionDetails
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.dataSet.TransactionDetailsStatic
import com.jalsadex.qrcodegenerator.data.dto.response.CheckQrCodeResponse
import com.jalsadex.qrcodegenerator.data.dto.response.GenerateQrCodeResponse
import com.jalsadex.qrcodegenerator.domain.di.QRCodeProvider
import com.jalsadex.qrcodegenerator.domain.extensions.createQr
import com.jalsadex.qrcodegenerator.domain.models.Country
import com.jalsadex.qrcodegenerator.domain.models.CurrencyCode
import com.jalsadex.qrcodegenerator.domain.models.PLXColor
import com.jalsadex.qrcodegenerator.domain.qrcode.CheckQRCodeUseCase
import com.jalsadex.qrcodegenerator.domain.qrcode.CheckQRCodeUseParams
import com.jalsadex.qrcodegenerator.domain.qrcode.GenerateQRCodeStaticUseCase
import com.jalsadex.qrcodegenerator.domain.qrcode.GenerateQRCodeStaticUseCaseParams
import com.jalsadex.qrcodegenerator.domain.qrcode.GenerateQRCodeUseCase
import com.jalsadex.qrcodegenerator.domain.qrcode.GenerateQRCodeUseCaseParams
import com.jalsadex.qrcodegenerator.domain.qrcode.VerifyQRCodeUseCase
import com.jalsadex.qrcodegenerator.presentation.ScannerActivity
import kotlinx.coroutines.flow.collect

class PLXQRGenerator(
    env: Env = Env.UAT
) {

    /**
     * All use cases below come from this one provider, so they share the same `env`, which
     * defaults to `Env.UAT`.
     */
    private val qrCodeProvider = QRCodeProvider(env)

    // QR Code use cases
    private val generateQrCodeUseCase: GenerateQRCodeUseCase =
        qrCodeProvider.postGenerateQRCodeUseCase()

    private val generateQRCodeStaticUseCase: GenerateQRCodeStaticUseCase =
        qrCodeProvider.postGenerateQRCodeStaticUseCase()

    private val verifyQRCodeUseCase: VerifyQRCodeUseCase = qrCodeProvider.verifyQRCodeUseCase()

    private val checkQRCodeUseCase: CheckQRCodeUseCase = qrCodeProvider.postCheckQRCode()

    // Fallback when the payload is not an EMVCo QR code: parse it as QrData JSON
    private fun verifyQRCodeResponse(data: String, listener: PLXNumericCode.OnRequestListener) {
        try {
            // Any Jackson failure is routed to `onError`, so a payload that is neither EMVCo nor
            // valid `QrData` JSON still ends in exactly one callback.
            listener.onSuccess(jacksonObjectMapper().readValue<QrData>(data))
        } catch (e: Exception) {
            listener.onError(e)
        }
    }

    /**
     * Checks the provided QR code.
     * @param qrCode QR code to check.
     * @param listener The listener to receive the check result.
     */
    suspend fun checkQRCode(
        qrCode: String,
        listener: PLXCheckQrCodeListener
    ) {
        // `collect` suspends until the flow completes, so this call returns only after every
        // emission has been handled in order.
        var failed = false
        checkQRCodeUseCase(CheckQRCodeUseParams(qrCode)).collect { result ->
            when (result) {
                is FlowResult.Success -> {
                    Reporting.logger("CHECK QR CODE", "Success")
                    try {
                        // Both a null response and a `data` value of another type throw here. The
                        // catch turns either case into `onError`, so `onSuccess` is only reached
                        // with a non-null response.
                        val response = result.data as CheckQrCodeResponse?
                        listener.onSuccess(response?.checkResult, response!!.message)
                    } catch (e: Exception) {
                        listener.onError(e)
                        Reporting.logExceptionWithTag("CHECK QR CODE ERROR", e.toString())
                    }
                }

                is FlowResult.Error -> {
                    // The Error branch logs the exception and passes it to the listener. A failed
                    // request comes twice (its result, then the flow's own failure) and is passed once.
                    Reporting.logExceptionWithTag("CHECK QR CODE ERROR", result.exception.toString())
                    if (!failed) listener.onError(result.exception)
                    failed = true
                }

                is FlowResult.Loading -> {
                    Reporting.logger("CHECK QR CODE", "Loading")
                    // `loading()` can fire before the final `onSuccess` or `onError`, so listeners
                    // should expect more than one callback per check.
                    listener.loading()
                }

                is FlowResult.Empty -> listener.onError(Exception(""))
            }
        }
    }

    /**
     * Generate a QR code and numeric code based on the provided parameters.
     * @param image for make center icon in your qr code
     * @param merchantId Merchant id
     * @param merchantUserId Merchant user id
     * @param merchantName Merchant name
     * @param amount Transaction amount
     * @param tip Transaction tip
     * @param country Transaction country
     * @param city Merchant city
     * @param currencyCode Transaction currency
     * @param merchantBranchCode Merchant branch code
     * @param payIntentId Payment intent id
     * @param nationalIdentifier National identifier
     * @param color The color used to render the inner part of the QR module.
     * @param listener The listener to receive the response.
     */

    suspend fun generateQRCodeAndNumericCode(
        image: Bitmap?,
        merchantId: String,
        merchantUserId: String?,
        merchantName: String,
        amount: String,
        tip: String?,
        country: Country,
        city: String?,
        currencyCode: CurrencyCode,
        merchantBranchCode: String?,
        payIntentId: String?,
        nationalIdentifier: String,
        color: PLXColor = PLXColor.WHITE,
        listener: PLXGenerateQrCodeListener
    ) {
        Reporting.logger("PLX QR GENERATOR", "Generate QR Code and Numeric Code")
        val partnerReference = PartnerReference(
            merchantId,
            merchantBranchCode,
            nationalIdentifier,
            "AB",
            merchantUserId,
            city,
            merchantName
        )

        val transactionDetails = TransactionDetails(
            amount.toDouble(), country.abbr, currencyCode.currency,
            "", payIntentId, 0.0,
        )

        val qrCodeReference = QrCodeReference("123", merchantId)

        val qrData = QrData(partnerReference, transactionDetails, qrCodeReference)

        generateQrCodeUseCase(GenerateQRCodeUseCaseParams(qrData, true, true)).collect {
            when (it) {
                is FlowResult.Success -> {
                    // Each missing piece of the response (body, `qrCode`, `qrNumericCode`, bitmap)
                    // ends in its own `onError`. `onSuccess` needs all four.
                    val response = (it.data as GenerateQrCodeResponse?)
                    if (response != null) {
                        val qrCode = response.qrCode
                        if (qrCode != null) {
                            val qrNumericCode = response.qrNumericCode
                            if (qrNumericCode != null) {
                                // The modules are drawn in the caller's `color` on a background
                                // that is always white.
                                val bitmap = createQr(qrCode, image, color.color, PLXColor.WHITE.color)
                                if (bitmap != null) {
                                    Reporting.logger("GENERATE QR CODE AND NUMERIC CODE", "Success")
                                    listener.onSuccess(
                                        bitmap,
                                        qrNumericCode,
                                    )
                                } else {
                                    listener.onError(Exception("Invalid bitmap"))
                                    Reporting.logExceptionWithTag("GENERATE QR CODE AND NUMERIC CODE | ERROR", "Invalid bitmap")
                                }
                            } else {
                                listener.onError(Exception("Numeric code not found"))
                                Reporting.logExceptionWithTag(
                                    "GENERATE QR CODE AND NUMERIC CODE | VALIDATION ERROR",
                                    "Numeric code not found"
                                )
                            }
                        } else {
                            listener.onError(Exception("QR Code error"))
                            Reporting.logExceptionWithTag(
                                "GENERATE QR CODE AND NUMERIC CODE | VALIDATION ERROR",
                                "QR Code error"
                            )
                        }
                    } else {
                        listener.onError(Exception("Invalid bitmap"))
                        Reporting.logExceptionWithTag(
                            "GENERATE QR CODE AND NUMERIC CODE | VALIDATION ERROR",
                            "Invalid data"
                        )
                    }
                }

                is FlowResult.Error ->
                    {
                        Reporting.logExceptionWithTag(
                            "GENERATE QR CODE AND NUMERIC CODE | ERROR",
                            it.exception.toString()
                        )
                        // The new exception keeps only the `toString()` text of the original, so
                        // callers can't test the original exception type.
                        listener.onError(Exception(it.exception.toString()))
                    }

                is FlowResult.Loading -> {
                    // Loading is only logged here; the listener is not notified.
                    Reporting.logger(
                        "GENERATE QR CODE AND NUMERIC CODE",
                        "Loading"
                    )
                }

                else -> {
                    Reporting.logExceptionWithTag(
                        "GENERATE QR CODE AND NUMERIC CODE | ERROR",
                        "Error"
                    )
                    listener.onError(Exception("Error"))
                }
            }
        }
    }

    /**
     * Generate a static QR code and numeric code based on the provided parameters.
     *
     * @param image for make center icon in your qr code
     * @param merchantId Merchant id
     * @param merchantUserId Merchant user id
     * @param merchantName Merchant name
     * @param country Transaction country
     * @param city Merchant city
     * @param currency Transaction currency
     * @param merchantCategoryCode Merchant category code
     * @param merchantBranchCode Merchant branch code
     * @param nationalIdentifier National identifier
     * @param partnerMerchantReferenceId Partner merchant reference ID (optional)
     * @param color The color used to render the inner part of the QR module.
     * @param listener The listener to receive the response.
     */
    suspend fun generateStaticQRCodeAndNumericCode(
        image: Bitmap?,
        merchantId: String,
        merchantUserId: String?,
        merchantName: String,
        country: Country,
        city: String,
        currency: CurrencyCode,
        merchantCategoryCode: String,
        merchantBranchCode: String?,
        nationalIdentifier: String,
        partnerMerchantReferenceId: String?,
        color: PLXColor = PLXColor.WHITE,
        listener: PLXGenerateQrCodeListener
    ) {
        Reporting.logger("PLX QR GENERATOR", "Generate Static QR Code And Numeric Code")
        // Unlike the dynamic variant, the first slot holds `partnerMerchantReferenceId` (nullable)
        // rather than `merchantId`. The merchant id is carried only in `QrCodeReference` below.
        val partnerReference = PartnerReference(
            partnerMerchantReferenceId,
            merchantBranchCode,
            nationalIdentifier,
            merchantCategoryCode,
            merchantUserId,
            city,
            merchantName
        )
        // Static codes carry only country and currency, with no amount or payment intent.
        val transactionDetails = TransactionDetailsStatic(
            country.abbr,
            currency.currency
        )
        // The first field is null here, whereas the dynamic variant sets it.
        val qrCodeReference = QrCodeReference(null, merchantId)
        generateQRCodeStaticUseCase(
            GenerateQRCodeStaticUseCaseParams(
                QrDataStatic(
                    partnerReference,
                    transactionDetails,
                    qrCodeReference
                ),
                true,
                true
            )
        )
            .collect { result ->
                when (result) {
                    is FlowResult.Success -> {
                        // The same validation chain as the dynamic variant applies: body,
                        // `qrCode`, `qrNumericCode`, then the bitmap. Each failure gets its own
                        // `onError`.
                        val response = (result.data as GenerateQrCodeResponse?)
                        if (response != null) {
                            val qrCode = response.qrCode
                            if (qrCode != null) {
                                val qrNumericCode = response.qrNumericCode
                                if (qrNumericCode != null) {
                                    val bitmap =
                                        createQr(qrCode, image, color.color, PLXColor.WHITE.color)

                                    if (bitmap != null) {
                                        Reporting.logger(
                                            "GENERATE QR CODE STATIC  AND NUMERIC CODE",
                                            "Success"
                                        )
                                        listener.onSuccess(
                                            bitmap,
                                            qrNumericCode
                                        )
                                    } else {
                                        listener.onError(Exception("Invalid bitmap"))
                                        Reporting.logExceptionWithTag(
                                            "GENERATE QR CODE STATIC AND NUMERIC CODE | ERROR",
                                            "Invalid bitmap"
                                        )
                                    }
                                } else {
                                    listener.onError(Exception("Numeric code not found"))
                                    Reporting.logExceptionWithTag(
                                        "GENERATE QR CODE STATIC AND NUMERIC CODE | ERROR",
                                        "Numeric code not found"
                                    )
                                }
                            } else {
                                listener.onError(Exception("QR Code error"))
                                Reporting.logExceptionWithTag(
                                    "GENERATE QR CODE STATIC AND NUMERIC CODE | ERROR",
                                    "QR Code error"
                                )
                            }
                        } else {
                            listener.onError(Exception("Invalid bitmap"))
                            Reporting.logExceptionWithTag(
                                "GENERATE QR CODE STATIC AND NUMERIC CODE | ERROR",
                                "Invalid data"
                            )
                        }
                    }

                    is FlowResult.Error -> {
                        Reporting.logExceptionWithTag(
                            "GENERATE QR CODE STATIC AND NUMERIC CODE | ERROR",
                            result.exception.toString()
                        )
                        // The original exception is flattened to its `toString()` text, as in the
                        // dynamic variant.
                        listener.onError(Exception(result.exception.toString()))
                    }

                    is FlowResult.Loading -> {
                        Reporting.logger("GENERATE QR CODE STATIC  AND NUMERIC CODE", "Loading")
                    }

                    else -> {
                        // This branch covers `FlowResult.Empty`, which is logged without notifying
                        // the listener.
                        Reporting.logExceptionWithTag(
                            "GENERATE QR CODE STATIC AND NUMERIC CODE | ERROR",
                            "Error"
                        )
                    }
                }
            }
    }

    /**
     * Retrieves the payload from a numeric code and verifies it.
     *
     * @param numericCode The numeric code to be verified.
     * @param success The success closure to handle the verified payload.
     * @param fail The fail closure to handle any errors during the verification process.
     */
    suspend fun getPayloadFromNumericCode(
        numericCode: String,
        success: (Any) -> Unit,
        fail: (Exception) -> Unit
    ) {
        // This adapts the two lambdas to the listener overload. `success` and `fail` run before
        // the matching log line, so a throw from either lambda skips that log.
        getPayloadFromNumericCode(
            numericCode,
            object : PLXNumericCode.OnRequestListener {
                override fun loading() {
                    // Loading is only logged and is not forwarded to the caller's lambdas.
                    Reporting.logger("GET PAYLOAD FROM NUMERIC CODE","Loading")
                }

                override fun onSuccess(model: Any) {
                    success(model)
                    Reporting.logger("GET PAYLOAD FROM NUMERIC CODE","Success")
                }

                override fun onError(exception: Exception) {
                    fail(exception)
                    Reporting.logExceptionWithTag("GET PAYLOAD FROM NUMERIC CODE | ERROR",exception.toString())
                }
            }
        )
    }

    /**
     * Scans the QR code and checks its validity.
     *
     * @param context The context in which the scanner activity is started.
     * @param enableFlash Indicates whether the flash should be enabled during the scan. Default is `true`.
     * @param enableFocus Indicates whether the camera should focus during the scan. Default is `true`.
     * @param checkListener The listener for checking the QR code result.
     * @param listener The listener for handling the QR code scanning result.
     */
    fun scanAndCheckResult(
        context: Context,
        enableFlash: Boolean = true,
        enableFocus: Boolean = true,
        checkListener: PLXCheckQrCodeListener,
        listener: PLXQrCodeListener
    ) {
        Reporting.logger("PLX QR GENERATOR", "Scan And Check Result")
        // Scanning starts a separate activity. Results arrive later through the `IListener`
        // callbacks, not as a return value of this method.
        ScannerActivity.start(context,
            object : ScannerActivity.IListener {
                override fun error(error: Exception) {
                    Reporting.logExceptionWithTag("SCAN AND CHECK RESULT | ERROR", error.toString())
                    // No text is passed because the scanner failed before anything was decoded.
                    listener.error(error, null)
                }

                override suspend fun decoded(text: String) {
                    try {
                        val transaction = verifyQRCode(text)
                        // Only codes whose `version` is "new" go through the server check. Any
                        // other version is reported as success straight away, with no network
                        // call.
                        if (transaction.version == "new") {
                            checkQRCode(text, object : PLXCheckQrCodeListener {
                                override fun loading() {
                                    Reporting.logger("SCAN AND CHECK RESULT | DECODED | VERIFY QR CODE | IS NEW", "Loading")
                                    checkListener.loading()
                                }

                                override fun onError(exception: Exception) {
                                    Reporting.logExceptionWithTag("SCAN AND CHECK RESULT | DECODED | VERIFY QR CODE | IS NEW | ERROR", exception.toString())
                                    listener.error(exception, text)
                                }

                                override fun onSuccess(
                                    checkResult: Boolean?,
                                    message: String?
                                ) {
                                    // `checkListener` always receives the raw result first, before
                                    // `listener` is told whether the scan counts as valid.
                                    checkListener.onSuccess(checkResult, message)
                                    // A null `checkResult` is treated like false, so the scan is
                                    // reported as an error carrying the scanned text.
                                    if (checkResult == true) {
                                        Reporting.logger("SCAN AND CHECK RESULT | DECODED | VERIFY QR CODE | IS NEW", "Success")
                                        listener.success(transaction)
                                    } else
                                        listener.error(
                                            Exception(
                                                "invalidEMVcoFormat"
                                            ), text
                                        )
                                }
                            })
                        } else {
                            Reporting.logger("SCAN AND CHECK RESULT | DECODED | VERIFY QR CODE | IS OLD", "Success")
                            listener.success(transaction)
                        }
                    } catch (e: Exception) {
                        Reporting.logExceptionWithTag("SCAN AND CHECK RESULT | DECODED | ERROR", e.toString())
                        listener.error(e, text)
                    }
                }
            }, enableFlash, enableFocus
        )
    }

    /**
     * The use case signals an unreadable code with null. Turning that into a throw is what the
     * catches in `decoded` and `getPayloadFromNumericCode` rely on to choose their error or
     * fallback path.
     */
    fun verifyQRCode(text: String) =
        verifyQRCodeUseCase(text) ?: throw Exception("Failed to parse QR Code")

    /**
     * Retrieves the payload from a numeric code and verifies it.
     *
     * @param numericCode The numeric code to be verified.
     * @param listener The listener to receive the payload or error information.
     */
    suspend fun getPayloadFromNumericCode(
        numericCode: String, listener: PLXNumericCode.OnRequestListener
    ) {
        // A fresh use case is taken from the provider on each call rather than held as a field
        // like the others.
        val getQRCodeUseCase = qrCodeProvider.getQRCodeUseCase()

        getQRCodeUseCase(numericCode).collect {
            when (it) {
                is FlowResult.Empty -> listener.onError(Exception(""))

                is FlowResult.Success -> {
                    try {
                        // The payload is first read as an EMVCo code. If `verifyQRCode` throws,
                        // either because the parse failed or because `data` was null, the catch
                        // falls back to reading the same string as `QrData` JSON.
                        listener.onSuccess(
                            verifyQRCode(
                                it.data ?: throw Exception(""),
                            )
                        )
                    } catch (error: Exception) {
                        // When `data` is null, the `let` body is skipped and the error is passed
                        // to the listener.
                        it.data?.let { response ->
                            verifyQRCodeResponse(response, listener)
                        } ?: listener.onError(error)
                    }
                }

                is FlowResult.Error -> listener.onError(it.exception)

                is FlowResult.Loading -> listener.loading()
            }
        }
    }

}

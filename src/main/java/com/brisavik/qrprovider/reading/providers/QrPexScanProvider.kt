/*
 * Reads payment QR codes. readQR first lets the SDK generator verify the code and run a remote
 * check through QrCheckListener. If the SDK throws, it parses the code's numbered fields itself
 * and builds a PaymentPartner and QRBody from them. Each public read calls start, which also
 * subscribes a TokenObserver once so the SDK can ask for access tokens. The observer refreshes the
 * stored connect token through the companion function, and stop unsubscribes it.
 */
package com.brisavik.qrprovider.reading.providers

import android.app.Application
import android.content.Context
import android.util.Log
import com.jalsadex.esdk.network.core.tokenhandler.PLXNetworkNotifications
import com.jalsadex.esdk.network.core.tokenhandler.PLXNetworkSettings
import com.jalsadex.qrcodegenerator.PLXQRGenerator
import com.jalsadex.qrcodegenerator.core.Env
import com.jalsadex.qrcodegenerator.core.PLXAppQRCode
import com.jalsadex.qrcodegenerator.domain.models.PLXQRCodeTransaction
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.UpdateAccessTokenForEsdkCallback
import com.brisavik.qrprovider.model.PaymentPartner
import com.brisavik.repository.preferences.BrisavikConnectPreferences.Companion.getTokenBody
import com.brisavik.qrprovider.model.QRBody
import com.brisavik.qrprovider.reading.usecases.ExtractInfoRequiredQRUseCase
import com.brisavik.qrprovider.reading.usecases.QRCodeStringParserUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlin.math.roundToInt
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QrPexScanProvider @Inject constructor(@ApplicationContext private val context: Context) : QrScanProvider {

    /**
     * Stays null until start runs, and calls made through ?. before then are silently skipped.
     */
    private var generator: PLXQRGenerator? = null

    /**
     * Guards the subscription: start runs on every read, so without this flag the observer would
     * be subscribed again on each call.
     */
    private var subscribed = false

    private val observerToken = TokenObserver(this)

    /**
     * Every call re-initializes the SDK and replaces the generator with a new
     * production-environment instance.
     */
    override fun start() {
        PLXAppQRCode.initialize(context.applicationContext as Application)
        generator = PLXQRGenerator(Env.PRD)
        val connectHelper = JalsadexConnectHelper.getInstance(context)
        connectHelper.scopes = PLXNetworkSettings.plxConnectScopes
        connectHelper.resources = PLXNetworkSettings.plxConnectResources

        // Only the first start after construction or after stop subscribes the observer.
        if (!subscribed) {
            PLXNetworkNotifications.subscribe(observerToken)
            subscribed = true
        }
    }

    override fun stop() {
        if (subscribed) {
            PLXNetworkNotifications.unsubscribe(observerToken)
            subscribed = false
        }
    }

    /**
     * Reports through the callback in one of three ways: the SDK check result, an immediate
     * failure when verification returns null, or the manual parse when the SDK throws.
     */
    override suspend fun readQR(code: String, callback: OnQRCodeCheckedListener) {
        start()
        var hasPartnerNumber = false
        try {
            val transactionQRCode: PLXQRCodeTransaction? = generator?.verifyQRCode(code)
            // A null result ends here with failure; only an exception reaches the fallback parser
            // below.
            if (transactionQRCode == null) {
                callback.onFailure(QRBody())
                return
            }
            // The result arrives later through QrCheckListener; the return skips the fallback
            // parser.
            generator?.checkQRCode(code, QrCheckListener(transactionQRCode, callback))
            return
        } catch (exception: Exception) {
            // the SDK could not handle the code, so its fields are read directly below
        }
        val filteredQRCodeData = QRCodeStringParserUseCase.filterSpaces(code, LinkedHashMap())
        // The map is keyed by two-character field IDs such as "54"; a null map reports failure
        // with an empty QRBody.
        filteredQRCodeData?.let { handledQRCodeData ->
            //54 - amount
            val amount = handledQRCodeData["54"] as? String ?: ""
            //55 - tells how the tip is given
            val merchAccount = handledQRCodeData["55"] as? String ?: ""

            // Field "02" takes a fixed tip from 56, truncated, so "12.7" gives 12. Field "03"
            // computes a percentage tip. Any other value gives 0.
            val tip = when(merchAccount) {
                // fixed tip, read from 56
                "02" -> {
                    (handledQRCodeData["56"] as? String)?.toDoubleOrNull()?.toInt() ?: 0
                }
                // percentage tip, rate read from 57
                "03" -> {
                    // The tip is the rate from 57 applied to the amount minus the 82 and 85
                    // values: total "100", 82 "10", 85 "20", fee "10" gives (100 - 30) * 10 / 100
                    // = 7.
                    val fee = handledQRCodeData["57"] as? String
                    val total = handledQRCodeData["54"] as? String
                    val social = ExtractInfoRequiredQRUseCase.extractInfo("82", handledQRCodeData["82"] as? String ?: "")
                    val card = ExtractInfoRequiredQRUseCase.extractInfo("85", handledQRCodeData["85"] as? String ?: "")
                    try {
                        (((total?.toDouble() ?: 0.0) - (social.toDouble() + card.toDouble())) *
                            (fee?.toDouble() ?: 0.0) / 100).roundToInt()
                    } catch (e: Exception) {
                        // Any unparsable part makes the whole tip 0.
                        0
                    }
                }
                else -> 0
            }

            val partnerMemberID = ExtractInfoRequiredQRUseCase.extractInfo("90", handledQRCodeData["90"] as? String ?: "")
            val remoteCode = handledQRCodeData["59"] as? String ?: ""

            // Balances are rounded to the nearest integer and fall back to 0 when the value is not
            // numeric.
            val cardBalance = ExtractInfoRequiredQRUseCase.extractInfo("82", handledQRCodeData["82"] as? String ?: "")
                .toDoubleOrNull()?.roundToInt() ?: 0
            val bonusBalance = ExtractInfoRequiredQRUseCase.extractInfo("85", handledQRCodeData["85"] as? String ?: "")
                .toDoubleOrNull()?.roundToInt() ?: 0

            // Example: amount "99.6" with tip 7 gives 100 + 7 = 107. An empty or unparsable amount
            // gives 0, which drops the tip as well.
            val checkAmount = try {
                amount.toDouble().roundToInt() + tip
            } catch (exception: Exception) {
                0
            }

            // an 18 character value holds the partner number followed by the order number
            val (partnerMobileNumber, takeoutId) =
                ExtractInfoRequiredQRUseCase.extractInfo("622", handledQRCodeData["62"] as? String ?: "").let {

                    // Only a value of exactly 18 characters is split: the first 12 become the
                    // partner number and the last 6 the order number. Any other length leaves both
                    // null.
                    val partnerNumber = if (it.length == 18) {
                        it.substring(0, 12)
                    } else {
                        null
                    }
                    val orderNumber = if ( it.length == 18) {
                        it.substring(12)
                    } else {
                        null
                    }
                    // This flag decides below whether the parsed body is reported as success or
                    // failure.
                    hasPartnerNumber = !partnerNumber.isNullOrEmpty()
                    partnerNumber to orderNumber
                }
            // The arguments are positional, so their order must match the PaymentPartner
            // constructor.
            val paymentPartner = PaymentPartner(
                ExtractInfoRequiredQRUseCase.extractInfo("49", handledQRCodeData["49"] as? String ?: ""),
                ExtractInfoRequiredQRUseCase.extractInfo("80", handledQRCodeData["80"] as? String ?: ""),
                handledQRCodeData["01"] as? String ?: "",
                ExtractInfoRequiredQRUseCase.extractInfo("62", handledQRCodeData["62"] as? String ?: ""),
                ExtractInfoRequiredQRUseCase.extractInfo("50", handledQRCodeData["50"] as? String ?: ""),
                ExtractInfoRequiredQRUseCase.extractInfo("51", handledQRCodeData["51"] as? String ?: ""),
                partnerMemberID,
                ExtractInfoRequiredQRUseCase.extractInfo("91", handledQRCodeData["91"] as? String ?: ""),
                handledQRCodeData["52"] as? String ?: "",
                handledQRCodeData["59"] as? String ?: "",
                handledQRCodeData["61"] as? String ?: "",
                checkAmount,
                cardBalance,
                bonusBalance,
                tip,
                handledQRCodeData["60"] as? String ?: "",
                partnerMobileNumber,
                takeoutId
            )
            // transactionValue is checkAmount, so it already includes the tip.
            val qrBody = QRBody(
                merchantName = remoteCode,
                payIntentId = partnerMemberID,
                transactionValue = checkAmount.toDouble(),
                partner = paymentPartner
            )
            // A body reported as failure still carries every parsed field.
            if (hasPartnerNumber) {
                callback.onSuccess(qrBody)
            } else {
                callback.onFailure(qrBody)
            }
        } ?: // fail case
            callback.onFailure(QRBody())
    }

    /**
     * Both token requests are routed to the same companion function. They use the provider's
     * application context, not the context the SDK passes in.
     */
    private class TokenObserver(
        private val provider: QrPexScanProvider
    ) : PLXNetworkNotifications.PLXNetworkNotificationsObserver {
        override fun needsPlxConnectAccessToken(
            context: Context?,
            resource: String,
            scopes: List<String>,
            completion: (Result<String>) -> Unit
        ) {
            getJalsadexConnectTokenForSensitiveOperation(
                JalsadexConnectHelper.getInstance(provider.context),
                resource,
                scopes,
                completion
            )
        }

        override fun needsPlxConnectAuth(
            context: Context?,
            resource: String,
            scopes: List<String>,
            completion: (Result<String>) -> Unit
        ) {
            getJalsadexConnectTokenForSensitiveOperation(
                JalsadexConnectHelper.getInstance(provider.context),
                resource,
                scopes,
                completion
            )
        }
    }

    companion object {
        fun getJalsadexConnectTokenForSensitiveOperation(
            connectHelper: JalsadexConnectHelper,
            resource: String,
            scopes: List<String>,
            completion: (Result<String>) -> Unit
        ) {
            // Example: scopes ["a", "b"] give the default scope followed by " a b"; an empty list
            // gives only the default scope.
            val finalScopes = if (scopes.isNotEmpty()) {
                "${JalsadexConnectHelper.defaultScope()} ${scopes.joinToString(" ")}"
            } else {
                JalsadexConnectHelper.defaultScope()
            }
            // Every outcome, refresh or error, is reported through this callback.
            val callback =  SensitiveOperationTokenCallback(connectHelper, completion)
            val sharedPrefs = connectHelper.connectPreferences
            // A refresh needs a stored token body with a non-blank refresh token.
            val tokenBody = sharedPrefs.getTokenBody()

            if (tokenBody != null) {
                if (!tokenBody.refreshToken.isNullOrBlank()) {
                    // The refresh result goes to UpdateAccessTokenForEsdkCallback, which wraps the
                    // sensitive-operation callback.
                    connectHelper.refreshToken(
                        sharedPrefs.getClientId(),
                        sharedPrefs.getClientVersion(),
                        tokenBody.refreshToken.toString(),
                        UpdateAccessTokenForEsdkCallback(connectHelper, callback),
                        finalScopes,
                        resource,
                        false
                    )
                } else {
                    // No refresh is attempted; the reason is passed as the error message.
                    callback.onConnectError(null, "refreshToken is blank")
                }
            } else {
                callback.onConnectError(null, "getTokenObject is null")
            }
        }
    }

    /**
     * Both outcomes carry a QRBody, which may be empty or partly filled.
     */
    interface OnQRCodeCheckedListener {
        fun onSuccess(qrBody: QRBody)

        fun onFailure(qrBody: QRBody)
    }

    /**
     * Calls start first so a generator exists. It logs each result before forwarding it to the
     * matching lambda.
     */
    suspend fun readPayloadFromNumericCode(
        id: String,
        onSuccess: (Any) -> Any?,
        onFailure: (Exception?) -> Any?
    ) {
        start()
        generator?.getPayloadFromNumericCode(
            id,
            { payload ->
                Log.d("qrPEXPayment", payload.toString())
                onSuccess.invoke(payload)
            },
            { exception ->
                Log.e("qrPEXPayment", exception.toString())
                onFailure.invoke(exception)
            }
        )
    }
}

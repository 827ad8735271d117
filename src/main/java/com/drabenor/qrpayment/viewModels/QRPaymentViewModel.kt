/*
 * Turns a scanned QR code or a typed six-character code into a QRBody, checks it against the
 * user's balance, and then reads, confirms or cancels the matching pay intent. Each of those
 * server calls collects a flow of Response values. Loading is switched on for Loading, and Success
 * or Error then posts to the matching LiveData and switches loading off. Shared state links the
 * steps: balance must be set before handleQrBody runs, and executeQRCodeConfirmation only sends a
 * request once handleQrBody has stored a valid body in qrBodyLiveData. getUserIdSuspend answers
 * only for the pay intent of that same body.
 */
package com.drabenor.qrpayment.viewModels

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drabenor.qrpayment.R
import com.drabenor.qrpayment.provider.QrPaymentUseCasesProvider
import com.drabenor.qrpayment.useCases.CancelQRtTransactionUseCase
import com.drabenor.qrpayment.useCases.ConfirmQRTransactionUseCase
import com.drabenor.qrpayment.useCases.ReadQrTransactionForPanamaUseCase
import com.drabenor.qrpayment.useCases.ScanQRCodeUseCase
import com.drabenor.qrpayment.useCases.ValidateNumericCodeUseCase
import com.drabenor.qrpayment.utils.QrStatus
import com.jalsadex.qrcodegenerator.core.PLXAppQRCode
import com.jalsadex.qrcodegenerator.core.PLXCodeReadingError
import com.jalsadex.utils.formats.Response
import com.jalsadex.utils.formats.Result
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.qrprovider.model.QRBody
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentResponse
import com.brisavik.repository.qrTransaction.bodies.QrTransactionBody
import com.brisavik.repository.qrTransaction.services.PAQrTransactionRepositoryImpl
import com.brisavik.repository.transfer.data.model.request.TransferInformationBody
import com.brisavik.repository.transfer.data.model.response.OtpResponse
import com.brisavik.repository.transfer.domain.usecase.ValidateAccountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rating.QrPaymentCallback

/**
 * Hilt supplies validateAccountUseCase through the constructor, while validateNumericCodeUseCase
 * is a lateinit field, so reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
@HiltViewModel
class QRPaymentViewModel @Inject constructor(
    val validateAccountUseCase: ValidateAccountUseCase
) : ViewModel() {
    @Inject
    lateinit var validateNumericCodeUseCase: ValidateNumericCodeUseCase
    lateinit var qrPaymentUseCasesProvider: QrPaymentUseCasesProvider

    /**
     * Set to true only when the provider reports a found code in readQr; nothing here resets it.
     */
    var scanned: Boolean = false
    var isCancellationFlow: Boolean = false
    /**
     * Upper bound used by handleQrBody. At the default 0.0, any positive transactionValue is
     * rejected as not enough balance; with balance 50.0, a value of 80.0 gets the info error and
     * 50.0 passes.
     */
    var balance: Double = 0.0

    /**
     * Each of the three use cases gets its own repository instance at construction. They stay
     * private, yet the companion's cancelTransaction can still call this one, because a companion
     * object may use its class's private members.
     */
    private val cancelQrTransactionUseCase: CancelQRtTransactionUseCase =
        CancelQRtTransactionUseCase(PAQrTransactionRepositoryImpl())

    private val readQrTransactionUseCase: ReadQrTransactionForPanamaUseCase =
        ReadQrTransactionForPanamaUseCase(PAQrTransactionRepositoryImpl())
    private val confirmQrTransactionUseCase: ConfirmQRTransactionUseCase =
        ConfirmQRTransactionUseCase(PAQrTransactionRepositoryImpl())

    // QR Reading Error or Response
    private val qrReadingErrorData = MutableLiveData<QrStatus>()
    /**
     * Receives QrReadingError from handleQrBody (no partner and no pay intent) and from
     * getInfoFromCode's wrong-code branches.
     */
    val qrReadingErrorLiveData: LiveData<QrStatus> get() = qrReadingErrorData

    private val qrInfoErrorData = MutableLiveData<QrStatus>()
    /**
     * Only handleQrBody's insufficient-balance branch posts here.
     */
    val qrInfoErrorLiveData: LiveData<QrStatus> get() = qrInfoErrorData

    private val qrBodyData = MutableLiveData<QRBody>()
    /**
     * Holds the last body that passed handleQrBody; confirmation and getUserIdSuspend read its
     * current value.
     */
    val qrBodyLiveData: LiveData<QRBody> get() = qrBodyData

    /**
     * Fires once per valid body with the pay intent id as text; a valid body with a partner but a
     * null id sends the string "null".
     */
    val scannedPayIntentEvent = SingleLiveEvent<String>()

    /**
     * readQr ignores a code equal to this, so the initial empty string also makes an empty code do
     * nothing.
     */
    var lastQrCode: String = ""



    // Pay intent id of the last QR body rejected with an info error
    var infoErrorPayIntentId: String = ""

    // Transaction Read Response
    private val readResponseData = MutableLiveData<PaymentIntentResponse>()
    /**
     * Set only when a read succeeds with non-null data.
     */
    val readResponseLiveData: LiveData<PaymentIntentResponse> get() = readResponseData

    // Transaction Error Response
    val errorData = MutableLiveData<Throwable>()
    /**
     * Its mutable source is public and is fed by read, confirm and cancel failures alike.
     */
    val errorLiveData: LiveData<Throwable> get() = errorData

    // Transaction Confirmation Response
    private val confirmResponseData = MutableLiveData<PaymentIntentResponse>()
    /**
     * Set only when a confirmation succeeds with non-null data.
     */
    val confirmResponseLiveData: LiveData<PaymentIntentResponse> get() = confirmResponseData

    // Transaction Cancellation Response
    val cancelResponseData = MutableLiveData<Any>()

    // Loading Status
    val loadingData = MutableLiveData<Boolean>()
    /**
     * True while a use case reports Loading or after getInfoFromCode accepts a code; every
     * success, error or handled body sets it back to false.
     */
    val loadingLiveData: LiveData<Boolean> get() = loadingData

    private val accountData = MutableLiveData<OtpResponse>()
    /**
     * Filled by validateAccount when the repository returns Result.Success.
     */
    val accountLiveData: LiveData<OtpResponse> get() = accountData

    private val accountErrorData = MutableLiveData<Throwable>()
    val accountErrorLiveData: LiveData<Throwable> get() = accountErrorData

    /**
     * Written only by cancelTransaction, at the same moment as errorData.
     */
    private val cancelErrorData = MutableLiveData<Throwable>()

    /**
     * Asks the helper for a valid access token for the given pay intent. A null token becomes the
     * text "null" before it is passed on.
     */
    fun requestTokenAndRun(
        connectHelper: JalsadexConnectHelper,
        preferences: BrisavikUserPreferences,
        payIntentId: String
    ) = connectHelper.getValidAccessToken(
        object : ConnectCallback {
            // Only clears loading; the error code and message are not used here.
            override fun onConnectError(
                code: String?,
                errorMessage: String?
            ) {
                loadingData.value = false
            }

            // The token is handed to QrPaymentCallback, which cancels the pay intent with it.
            override fun onConnectSuccess(token: String?) =
                QrPaymentCallback(this@QRPaymentViewModel, preferences, payIntentId)
                    .invoke(token.toString())
        }
    )

    /**
     * The balance check runs first, so a body that exceeds the balance and also lacks both partner
     * and pay intent gets the info error, not the reading error. Every branch clears loading
     * before publishing.
     */
    fun handleQrBody(qrBody: QRBody) {
        // Logged for every body, whether it is accepted or rejected.
        EventRegistrationSingleton.logScreenView("qrCode-scan", "qrCode-scan")
        // Rejects codes above the balance and codes with neither partner nor pay intent
        val qrStatus: QrStatus = if (qrBody.transactionValue > balance) {
            QrStatus.QrInfoError(
                R.string.qr_notEnoughBalanceError_title_pop_up,
                R.string.qr_notEnoughBalanceError_error_desc_pop_up
            )
        } else if (qrBody.partner == null && qrBody.payIntentId.isNullOrBlank()) {
            QrStatus.QrReadingError(
                R.string.qr_unauthorized_error_title_pop_up,
                R.string.qr_unauthorized_error_desc_pop_up
            )
        } else {
            QrStatus.QrValid
        }
        when (qrStatus) {
            is QrStatus.QrValid -> {
                loadingData.value = false
                qrBodyData.value = qrBody
                // For a body accepted through its partner with a null pay intent, this emits
                // "null".
                scannedPayIntentEvent.value = qrBody.payIntentId.toString()
            }

            is QrStatus.QrReadingError -> {
                loadingData.value = false
                qrReadingErrorData.value = qrStatus
            }

            is QrStatus.QrInfoError -> {
                loadingData.value = false
                // Kept so the screen can refer to the rejected pay intent later; a null id is
                // stored as "null".
                infoErrorPayIntentId = qrBody.payIntentId.toString()
                qrInfoErrorData.value = qrStatus
            }
        }
    }

    // User that read the current pay intent last
    private var readerUserId: String? = null

    /** The user that read [payIntentId], while it is the pay intent of the current QR body. */
    suspend fun getUserIdSuspend(payIntentId: String): String? =
        readerUserId.takeIf { payIntentId == qrBodyLiveData.value?.payIntentId }

    /**
     * Sends a "read" request for the body's pay intent, using the Firebase token as the source.
     */
    fun executeQRCodeReading(
        qrBody: QRBody,
        currentToken: String,
        preferences: BrisavikUserPreferences,
        firebaseToken: String
    ) {

        // Stored synchronously before the coroutine starts, so getUserIdSuspend can answer while
        // the read is still in flight.
        readerUserId = preferences.userId
        viewModelScope.launch {
            val param = QrTransactionBody(
                token = currentToken,
                userId = preferences.userId,
                paymentIntentId = qrBody.payIntentId.toString(),
                body = PaymentIntentRequestBody(
                    "read",
                    PaymentIntentRequestBody.Source(firebaseToken)
                )
            )
            // A Success with null data still clears loading but publishes nothing, so observers of
            // readResponseLiveData see no change.
            readQrTransactionUseCase(param).collect { response ->
                when (response) {
                    is Response.Success -> {
                        EventRegistrationSingleton.logScreenView("qrCode-success", "qrCode-success")
                        loadingData.value = false
                        response.data?.let { readResponseData.value = it }
                    }

                    is Response.Loading -> {
                        loadingData.value = true
                    }

                    is Response.Error -> {
                        loadingData.value = false
                        errorData.value = response.error
                    }
                }
            }
        }
    }

    /**
     * The pay intent comes from the stored qrBodyLiveData value, not from a parameter.
     */
    fun executeQRCodeConfirmation(
        currentToken: String,
        preferences: BrisavikUserPreferences,
        firebaseToken: String
    ) {
        viewModelScope.launch {
            // Null when no valid body has been stored yet; in that case no request is sent and
            // loading stays as it was.
            val body: QrTransactionBody? =
                qrBodyLiveData.value?.let {
                    QrTransactionBody(
                        token = currentToken,
                        userId = preferences.userId,
                        paymentIntentId = it.payIntentId.toString(),
                        body = PaymentIntentRequestBody(
                            "confirm",
                            PaymentIntentRequestBody.Source(firebaseToken)
                        )
                    )
                }
            body?.let {
                confirmQrTransactionUseCase(it).collect { response ->
                    when (response) {
                        is Response.Success -> {
                            EventRegistrationSingleton.logScreenView(
                                "qrCode-success",
                                "qrCode-success"
                            )
                            loadingData.value = false
                            response.data?.let { confirmResponseData.value = it }
                        }

                        is Response.Loading -> {
                            loadingData.value = true
                        }

                        is Response.Error -> {
                            loadingData.value = false
                            // A null error clears loading without posting, which differs from the
                            // read path, where the error is posted as is.
                            response.error?.let { errorData.value = it }
                        }
                    }
                }
            }
        }
    }

    /**
     * Helpers that take the view model as an argument, so a token callback can start a
     * cancellation without holding its own reference.
     */
    companion object {
        /**
         * A null token reaches the server as the text "null".
         */
        fun handleToken(viewModel: QRPaymentViewModel, preferences: BrisavikUserPreferences, paymentIntendId: String, token: String?) =
            cancelTransaction(viewModel, preferences, paymentIntendId, token.toString())

        /**
         * Runs in the given view model's scope, so the request stops if that view model is
         * cleared. The "cancel" request has no source. A success only clears loading; an error is
         * posted to both cancelErrorData and errorData.
         */
        fun cancelTransaction(
            viewModel: QRPaymentViewModel,
            preferences: BrisavikUserPreferences,
            paymentIntendId: String,
            token: String,
        ) {
            viewModel.viewModelScope.launch {
                val body = QrTransactionBody(
                    token = token,
                    userId = preferences.userId,
                    paymentIntentId = paymentIntendId,
                    body = PaymentIntentRequestBody("cancel")
                )
                viewModel.cancelQrTransactionUseCase(body).collect { response ->
                    when (response) {
                        is Response.Success -> {
                            viewModel.loadingData.value = false
                        }

                        is Response.Loading -> {
                            viewModel.loadingData.value = true
                        }

                        is Response.Error -> {
                            viewModel.loadingData.value = false
                            viewModel.cancelErrorData.value = response.error
                            viewModel.errorData.value = response.error
                        }
                    }
                }
            }
        }

    }

    /**
     * Only a code of exactly six characters is handled; any other length returns without touching
     * loading or any error LiveData.
     */
    fun getInfoFromCode(
        context: Context,
        code: String,
    ) {
        if (code.length == 6) {
            val application = context.applicationContext as Application
            // Runs on every accepted code, before loading starts and before the validation
            // coroutine is launched.
            PLXAppQRCode.initialize(application)
            loadingData.value = true
            viewModelScope.launch {
                // A decoded body goes through handleQrBody, which also clears the loading set just
                // above.
                validateNumericCodeUseCase(
                    code,
                    { qrBody ->
                        handleQrBody(
                            qrBody
                        )
                    },
                    { error ->
                        loadingData.value = false
                        // Every reading error the SDK names shows the same wrong-code pop-up, and
                        // loading is cleared before any branch runs. The SDK's exception (an unknown
                        // code) goes to the failure handler, which posts it as the screen's error.
                        when (error) {
                            PLXCodeReadingError.UNSUPPORTED_FORMAT -> {
                                qrReadingErrorData.value = QrStatus.QrReadingError(
                                    R.string.qr_wrong_code_title_pop_up,
                                    R.string.qr_wrong_code_desc_pop_up,
                                )
                            }

                            PLXCodeReadingError.CHECKSUM_MISMATCH -> {
                                qrReadingErrorData.value = QrStatus.QrReadingError(
                                    R.string.qr_wrong_code_title_pop_up,
                                    R.string.qr_wrong_code_desc_pop_up,
                                )
                            }

                            PLXCodeReadingError.IRRELEVANT_CODE -> {
                                qrReadingErrorData.value = QrStatus.QrReadingError(
                                    R.string.qr_wrong_code_title_pop_up,
                                    R.string.qr_wrong_code_desc_pop_up,
                                )
                            }

                            else -> QRPaymentResultHandler(this@QRPaymentViewModel, 1).invoke(error)
                        }
                    }
                )
            }
        }
    }

    /**
     * Skips a code equal to the previous one. lastQrCode is updated before the provider call, so
     * the same code is not processed again until a different one has been read.
     */
    suspend fun readQr(code: String) {
        if (code != lastQrCode) {
            lastQrCode = code
            qrPaymentUseCasesProvider.readQr(
                code = code,
                callback = object : ScanQRCodeUseCase.OnQRBodyListener {
                    // Marks the scan, then runs the same balance and partner checks as a typed
                    // code.
                    override fun onQrFound(qrBody: QRBody) {
                        scanned=true
                        handleQrBody(qrBody)
                    }
                    override fun onQrRejected(qrBody: QRBody) {
                        // A rejected body is still passed on when it has a pay intent. A null
                        // payIntentId is not equal to "", so it is passed on as well.
                        if (qrBody.payIntentId != "") {
                            handleQrBody(qrBody = qrBody)
                        }
                    }
                }
            )
        }
    }

    /**
     * Calls the use case's repository directly with the token, sender wallet and transfer data. It
     * never turns loading on and only clears it once the call returns.
     */
    fun validateAccount(
        token: String,
        senderWalletId: String,
        transfer: TransferInformationBody
    ) {
        viewModelScope.launch {
            val response = withContext(coroutineContext) {
                validateAccountUseCase.repository.validateAccount(
                    token,
                    senderWalletId,
                    transfer
                )
            }

            if(response is Result.Success) {
                accountData.value = response.value
            }
            if (response is Result.Error) {
                // The error value is turned into text and used as the message of a new Throwable.
                accountErrorData.value = Throwable(response.value.toString())
            }
            // Runs after either outcome, including a result that is neither Success nor Error.
            loadingData.value = false
        }
    }

}

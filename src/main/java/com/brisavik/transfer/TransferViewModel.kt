/*
 * Drives a money transfer in three network steps, each run with a freshly obtained access token:
 * creating a pay intent, validating it, then confirming it and sending a confirmation SMS.
 * fetchTransferCreate stores the pay-intent id and the OTP or password contexts that
 * fetchValidateAccount later reads, so the create step must finish first. fetchValidateAccount
 * chains into fetchTransferConfirm, which chains into confirmServiceSms, and every outcome is
 * reported as a TransferUiState on the events stream. Repository calls run on the IO dispatcher,
 * and their results are written back on the calling coroutine's context, which for the nested
 * callbacks is viewModelScope.
 */
package com.brisavik.transfer

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Result
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.transfer.data.model.request.ConfirmBody
import com.brisavik.repository.transfer.data.model.request.Destination
import com.brisavik.repository.transfer.data.model.request.Source
import com.brisavik.repository.transfer.data.model.request.TransferConfirmBody
import com.brisavik.repository.transfer.data.model.request.TransferInformationBody
import com.brisavik.repository.transfer.data.model.response.FavoriteTransfer
import com.brisavik.repository.transfer.domain.usecase.ConfirmTransferUseCase
import com.brisavik.repository.transfer.domain.usecase.CreateTransferUseCase
import com.brisavik.repository.transfer.domain.usecase.SendSmsConfirmUseCase
import com.brisavik.repository.transfer.domain.usecase.ValidateAccountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class TransferViewModel @Inject constructor(
    val createTransferUseCase: CreateTransferUseCase,
    val confirmTransferUseCase: ConfirmTransferUseCase,
    val sendSmsConfirmUseCase: SendSmsConfirmUseCase,
    val validateAccountUseCase: ValidateAccountUseCase
) : ViewModel() {

    val loading = MutableLiveData<Fragment>()
    /**
     * Must hold a Context before a confirm succeeds, because fetchTransferConfirm dereferences it
     * with !! to read the user's name and phone from preferences.
     */
    val context = MutableLiveData<Context>()

    val source = MutableLiveData<Source?>()
    val otpState = MutableLiveData<Any>()

    /**
     * These three fields stay empty strings until the create callback fills them, and payIntentId
     * is then reused by the validate and confirm request bodies.
     */
    var passwordContext: String = ""
    var otpContext: String = ""
    var payIntentId: String = ""
    /**
     * Starts as a default Destination rather than null; its amount and save fields feed the
     * confirm body.
     */
    val destination = MutableLiveData<Destination?>(Destination())
    val favoriteTransfer = MutableLiveData<FavoriteTransfer?>()

    val pendingState = MutableLiveData<Any>()
    val transactionEvent = MutableLiveData<String>()
    val transferState = MutableLiveData<TransferState>()
    var inputValue: String = ""
    /**
     * Read-only aliases exposing the stored pay-intent id and OTP context.
     */
    val otpIdentifier: String get() = payIntentId
    val otpType: String get() = otpContext

    enum class TransferState { SECURITY }

    /**
     * TransferState has only SECURITY, so this can only set or re-set that value.
     */
    fun setState(state: TransferState) {
        transferState.value = state
    }

    /**
     * Loading is emitted before the token request, and the outcome arrives later through
     * FetchTransferCreateCallback.
     */
    fun fetchTransferCreate(connect: JalsadexConnectHelper, accountId: String) {
        _events.value = TransferUiState.Loading
        connect.getValidAccessToken(FetchTransferCreateCallback(this, accountId))
    }

    /**
     * Call only after a successful create, since the validation body is built from the payIntentId
     * stored at that step.
     */
    fun fetchValidateAccount(connect: JalsadexConnectHelper, accountId: String) {
        _events.value = TransferUiState.Loading
        connect.getValidAccessToken(FetchValidateAccountCallback(this, accountId))
    }
    /**
     * The nested callback classes write to this private field directly through their viewModel
     * reference.
     */
    private val _events = SingleLiveEvent<TransferUiState>()
    val events: SingleLiveEvent<TransferUiState> = _events

    suspend fun fetchTransferConfirm(token: String, accountId: String, confirmBody: TransferConfirmBody) {
        when (val response = withContext(Dispatchers.IO) {
            confirmTransferUseCase.repository.confirmTransfer(token, accountId, confirmBody, favoriteTransfer.value)
        }) {
            is Result.Success -> {
                // Code 0 means success, 5110 maps to TransferAmountExceeded, and 5103 or any other
                // code maps to the generic Error.
                when (response.value.error) {
                    0 -> {
                        // Success is emitted before the SMS step, so the SMS outcome may emit
                        // success a second time or an Error after it.
                        _events.value = TransferUiState.TransferCompletedSuccessfully
                        // Inside this initializer, confirmBody still refers to the
                        // TransferConfirmBody parameter, because the new local is not in scope
                        // until its declaration ends; missing destination names or phones become
                        // empty strings.
                        val confirmBody = ConfirmBody(
                            amount = confirmBody.amount.toString(),
                            from_name = BrisavikUserPreferences(context.value!!).getUserName(),
                            to_name = confirmBody.destination?.firstName ?: "",
                            to_phone = confirmBody.destination?.phone ?: "",
                            from_phone = BrisavikUserPreferences(context.value!!).getPhoneNumber(),
                            regToken = response.value.regToken,
                            os = "android",
                            locale = "es-pa"
                        )
                        confirmServiceSms(confirmBody, token, accountId)
                    }

                    5103 -> {
                        _events.value = TransferUiState.Error()
                    }

                    5110 -> {
                        _events.value = TransferUiState.TransferAmountExceeded
                    }

                    else -> {
                        _events.value = TransferUiState.Error()
                    }
                }
            }

            else -> _events.value = TransferUiState.Error()
        }
    }

    suspend fun confirmServiceSms(confirmBody: ConfirmBody, token: String, phoneNumber: String) {
        val response = withContext(Dispatchers.IO) {
            sendSmsConfirmUseCase.repository.sendSmsConfirm(
                confirmBody,
                token,
                phoneNumber
            )
        }
        when (response) {
            is Result.Success -> {
                // Accepts "ok" in any case or any text containing OK, such as "Sent OK"; a
                // successful reply that matches neither emits nothing, leaving the earlier success
                // event as the latest one.
                if (response.value.response.lowercase() == "ok" || response.value
                        .response.contains("OK", ignoreCase = true)
                ) {
                    _events.value = TransferUiState.TransferCompletedSuccessfully
                }
            }

            else -> _events.value = TransferUiState.Error()
        }
    }

    /**
     * Keeps a strong reference to the view model until the token helper calls back.
     */
    class FetchTransferCreateCallback(
        val viewModel: TransferViewModel,
        val accountId: String,
    ) : ConnectCallback {
        override fun onConnectError(code: String?, message: String?) {
            viewModel._events.value = TransferUiState.Error()
        }

        override fun onConnectSuccess(accessToken: String?) {
            // A null token becomes an empty string, and the create request is still sent with it.
            val token = accessToken.orEmpty()
            viewModel.viewModelScope.launch {
                val response = withContext(Dispatchers.IO) {
                    viewModel.createTransferUseCase.repository.createTransfer(token, accountId)
                }
                when (response) {
                    is Result.Success -> {
                        // A non-zero error code ends the step with Error, and authRequired is
                        // ignored.
                        if (response.value.error != 0) {
                            viewModel._events.value = TransferUiState.Error()
                        } else {
                            // Every entry emits an event, so the last entry decides the final
                            // value; for example [otp, pw] emits true and then false. An empty
                            // list emits nothing after Loading.
                            response.value.authRequired.forEach {
                                if (it.type == "otp") {
                                    viewModel.payIntentId =
                                        response.value.payIntentID
                                    viewModel.otpContext =
                                        it.context
                                    viewModel._events.value =
                                        TransferUiState.TransferCreatedSuccessfully(true)
                                } else {
                                    viewModel._events.value =
                                        TransferUiState.TransferCreatedSuccessfully(false)
                                }
                                // This check is independent of the otp branch, so a pw entry also
                                // emits false above while storing the password context.
                                if (it.type == "pw") {
                                    viewModel.payIntentId =
                                        response.value.payIntentID
                                    viewModel.passwordContext =
                                        it.context
                                }
                            }
                        }
                    }

                    else -> {
                        viewModel._events.value = TransferUiState.Error()
                    }
                }
            }

        }
    }

    class FetchValidateAccountCallback(
        val viewModel: TransferViewModel,
        val accountId: String,
    ) : ConnectCallback {
        override fun onConnectError(code: String?, message: String?) {
            viewModel._events.value = TransferUiState.Error()
        }

        override fun onConnectSuccess(accessToken: String?) {
            val token = accessToken.orEmpty()
            // The context is fixed to "confirm", and the id is the one saved by the create step,
            // or an empty string if that step never ran.
            val transferBody = TransferInformationBody(
                payIntentID = viewModel.payIntentId,
                context = "confirm"
            )
            viewModel.viewModelScope.launch {
                val response = withContext(Dispatchers.IO) {
                    viewModel.validateAccountUseCase.repository.validateAccount(
                        token,
                        accountId,
                        transferBody
                    )
                }
                when (response) {
                    is Result.Success -> {
                        if (response.value.error != 0) {
                            viewModel._events.value = TransferUiState.Error()
                        } else {
                            // Amount and the favorite flag come from destination; source or
                            // destination may be null if the screen never set them.
                            val transferConfirmBody =
                                TransferConfirmBody(
                                    payIntentID = viewModel.payIntentId,
                                    source = viewModel.source.value,
                                    destination = viewModel.destination.value,
                                    amount = viewModel.destination.value?.amount,
                                    description = "Transferencia",
                                    favorite = viewModel.destination.value?.save
                                )
                            // Runs inside the same launch, so the events it writes stay on
                            // viewModelScope's dispatcher.
                            viewModel.fetchTransferConfirm(token, accountId, transferConfirmBody)
                        }
                    }

                    else -> {
                        viewModel._events.value = TransferUiState.Error()
                    }
                }
            }

        }
    }
}

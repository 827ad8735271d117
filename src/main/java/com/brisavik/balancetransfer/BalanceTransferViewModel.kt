/*
 * Runs a balance transfer screen flow in two steps: the user enters a RUT and the beneficiary is
 * looked up, then the user enters an amount and a PIN and the transfer is sent. The UI passes its
 * text to validationRut, validationAmount and validatePin, which copy the values into one
 * immutable State held in stateLiveData and push one-off Events through eventLiveData. processRut
 * and sendTransfer each first get an access token from connectHelper through a callback, then call
 * the repository of their use case and turn its result into State updates and Events on the main
 * thread. sendTransfer reads beneficiaryView, so processRut must have succeeded before it runs.
 */
package com.brisavik.balancetransfer

import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordenix.balancetransfer.R
import com.design.system.components.button.PLXButtonStyle
import com.brisavik.balancetransfer.domain.model.BeneficiaryView
import com.brisavik.balancetransfer.domain.usecase.FetchBeneficiaryUseCase
import com.brisavik.balancetransfer.domain.usecase.SendTransferUseCase
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.data.model.request.FetchBeneficiaryRequest
import com.brisavik.repository.data.model.request.SendTransferRequest
import com.brisavik.repository.data.model.response.FetchBeneficiaryResponse
import com.brisavik.repository.data.model.response.SendTransferResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * cardId, processorConsumerId and amount only seed the initial State. amount is the available
 * balance that validationAmount checks the entered value against.
 */
internal class BalanceTransferViewModel(
    cardId: String, processorConsumerId: String, amount: Double,
    private val fetchBeneficiaryUseCase: FetchBeneficiaryUseCase,
    private val sendTransferUseCase: SendTransferUseCase,
    private val connectHelper: JalsadexConnectHelper,

) : ViewModel() {

    /**
     * All events go through one MutableLiveData, so each new event replaces the previous value
     * rather than being queued.
     */
    internal sealed interface Event {
        @Keep
        data class ButtonState(val isEnabled : Boolean, val style: PLXButtonStyle) : Event

        @Keep
        data class ShowMessageErrorRut(val error : String) : Event

        /**
         * Carries an Android string resource id, not the message text.
         */
        @Keep
        data class ShowMessageErrorAmount(val errorStringResource: Int) : Event

        data object NavigateToTransfer : Event

        data object NavigateToResume : Event

        @Keep
        data class ShowDialogError(val error : String) : Event

        @Keep
        data object ShowMessageErrorPin : Event
    }

    /**
     * response starts as a success value with empty fields and "0". It is replaced only when
     * sendTransfer gets a SendTransferSuccess.
     */
    @Keep
    data class State(
        val cardId: String,
        val processorConsumerId: String,
        val amount: Double,
        val isLoading: Boolean = false,
        val rut: String = "",
        val amountToSend: Double = 0.0,
        val pinToSend: String = "",
        val beneficiaryView: BeneficiaryView? = null,
        val response: SendTransferResponse.SendTransferSuccess? =
            SendTransferResponse.SendTransferSuccess("", "0", "")
    )

    /**
     * The initial State is built here, so stateSource.value is non-null from the start. The many
     * !! reads in this class rely on that.
     */
    private val stateLiveData: MutableLiveData<State> = MutableLiveData(State(cardId, processorConsumerId, amount))
    internal val stateSource: LiveData<State> = stateLiveData

    private val eventLiveData: MutableLiveData<Event> = MutableLiveData()
    internal val eventSource: LiveData<Event> = eventLiveData

    // The button is enabled only for an amount within the allowed range and a non-empty PIN
    private fun updateButtonState(viewModel: BalanceTransferViewModel) {

        // Reads the current state through the instance that is passed in. Every caller passes this
        // ViewModel.
        val amountToSend = viewModel.stateSource.value!!.amountToSend
        val pinToSend = viewModel.stateSource.value!!.pinToSend

        // Both bounds are inclusive, so 1000.0 and 30000.0 pass and 999.0 fails. validationAmount
        // stores 0.0 for a rejected amount, which always fails this check.
        val isAmountValid = amountToSend >= 1000.0 &&  amountToSend  <= 30000.0
        val isPinValid = pinToSend.isNotEmpty()

        val buttonEnabled = isAmountValid && isPinValid

        val backgroundColor = when {
            buttonEnabled -> PLXButtonStyle.PRIMARY_FILLED_ENABLED
            else -> PLXButtonStyle.PRIMARY_FILLED_DISABLED
        }

        // The button state is sent as an Event and is not kept in State.
        viewModel.eventLiveData.value = Event.ButtonState(buttonEnabled, backgroundColor)
    }


    /**
     * After a token is obtained, this looks up the beneficiary for the stored rut and cardId. On
     * success it stores the name and fiscalId in beneficiaryView and navigates on. An error
     * response or an exception in the flow shows a dialog.
     */
    internal fun processRut() {
        connectHelper.getValidAccessToken(object : ConnectCallback {
            override fun onConnectError(
                error: String?,
                message: String?
            ) {
            }

            override fun onConnectSuccess(
                accessToken: String?
            ) {
                viewModelScope.launch {
                    // These values are read when the coroutine starts after the token arrives, so
                    // they reflect the state at that moment.
                    val rutData = stateSource.value!!.rut
                    val cardIdData = stateSource.value!!.cardId

                    val call = fetchBeneficiaryUseCase.repository.fetchBeneficiary(
                        accessToken.orEmpty(), FetchBeneficiaryRequest(
                            rutValue = rutData,
                            cardId = cardIdData
                        )
                    )

                    // flowOn runs the upstream flow on IO. catch only handles exceptions from
                    // upstream, and a missing message becomes an empty dialog text.
                    call.flowOn(Dispatchers.IO)
                        .catch { error ->
                            withContext(Dispatchers.Main) {
                                eventLiveData.value = Event.ShowDialogError(error.message ?: "")
                                stateLiveData.value = stateSource.value?.copy(isLoading = false)
                            }
                        }
                        .collect { response ->
                            withContext(Dispatchers.Main) {
                                // A response that is neither FetchBeneficiaryError nor
                                // FetchBeneficiarySuccess changes nothing.
                                if (response is FetchBeneficiaryResponse.FetchBeneficiaryError) {
                                    stateLiveData.value = stateSource.value?.copy(isLoading = false)
                                    eventLiveData.value = Event.ShowDialogError(response.message)
                                } else {
                                    if (response is FetchBeneficiaryResponse.FetchBeneficiarySuccess) {
                                        stateLiveData.value = stateSource.value?.copy(
                                            isLoading = false,
                                            beneficiaryView = BeneficiaryView(response.data.name, response.data.fiscalId)
                                        )
                                        // The event is sent after beneficiaryView is stored, so
                                        // the next step can read it.
                                        eventLiveData.value = Event.NavigateToTransfer

                                    }
                                }
                            }
                        }
                }
            }

        })
    }

    /**
     * Sets isLoading to true before asking for the token. Every outcome below sets it back to
     * false.
     */
    internal fun sendTransfer(){
        viewModelScope.launch {
            stateLiveData.value = stateSource.value?.copy(isLoading = true)
            connectHelper.getValidAccessToken(object : ConnectCallback {
                override fun onConnectError(
                error: String?,
                message: String?
            ) {
                    // A token failure logs the screen view, clears isLoading and shows the error.
                    EventRegistrationSingleton.logScreenView("transfer-notif-error", "transfer-notif-error")
                    viewModelScope.launch {
                        stateLiveData.value = stateSource.value?.copy(isLoading = false)
                        // The error text takes error first, then message, then an empty string.
                        eventLiveData.value = Event.ShowDialogError(error ?: message ?: "")
                    }
                }

                override fun onConnectSuccess(
                accessToken: String?
            ) {
                    viewModelScope.launch {
                        val cardId = stateSource.value!!.cardId
                        // The !! on beneficiaryView throws if processRut has not stored a
                        // beneficiary.
                        val fiscalId = stateSource.value!!.beneficiaryView!!.fiscalId
                        val pinToSend = stateSource.value!!.pinToSend
                        // Whole amounts are sent without the ".0" suffix
                        val amountToSend = stateSource.value!!.amountToSend.toString().removeSuffix(".0")
                        // With the suffix removal above, an amount of 1500.0 is sent as "1500".
                        val requestTransfer = SendTransferRequest(cardId, fiscalId, pinToSend, amountToSend)

                        // The repository call runs on IO. Each LiveData update switches back to
                        // Main, because setting LiveData.value must happen on the main thread.
                        withContext(Dispatchers.IO){
                            try {
                                val call = sendTransferUseCase.repository.sendTransfer(accessToken.orEmpty(), requestTransfer)
                                if (call is SendTransferResponse.SendTransferSuccess){
                                    withContext(Dispatchers.Main){
                                        EventRegistrationSingleton.logScreenView("transfer-success", "transfer-success")
                                        stateLiveData.value = stateSource.value?.copy(isLoading = false, response = call)
                                        eventLiveData.value = Event.NavigateToResume
                                    }
                                }
                                if (call is SendTransferResponse.SendTransferError){
                                    withContext(Dispatchers.Main){
                                        EventRegistrationSingleton.logScreenView("transfer-notif-error", "transfer-notif-error")
                                        stateLiveData.value = stateSource.value?.copy(isLoading = false)
                                        eventLiveData.value = Event.ShowDialogError(call.message)
                                    }
                                }
                            }catch (error: Exception){
                                withContext(Dispatchers.Main){
                                    EventRegistrationSingleton.logScreenView("transfer-notif-error", "transfer-notif-error")
                                    // If the exception message contains lowercase "pin", the PIN
                                    // error is shown instead of a dialog. A null message sends no
                                    // event, but loading is still cleared below.
                                    error.message?.let { message ->
                                        if(message.contains("pin")){
                                            eventLiveData.value = Event.ShowMessageErrorPin
                                        }else{
                                            eventLiveData.value = Event.ShowDialogError(message)
                                        }
                                    }
                                    stateLiveData.value = stateSource.value?.copy(isLoading = false)
                                }

                            }
                        }
                    }
                }
            })

        }
    }


    /**
     * The PIN is stored as entered, without any check here. updateButtonState then only tests
     * whether it is non-empty.
     */
    internal fun validatePin(pin: String) {
        viewModelScope.launch {
            stateLiveData.value = stateSource.value?.copy(pinToSend = pin)
            updateButtonState(this@BalanceTransferViewModel)
        }
    }

    internal fun validationAmount(amount: String) {
        viewModelScope.launch {
            // Empty input resets amountToSend to 0.0 and refreshes the button state.
            if (amount.isEmpty()) {
                stateLiveData.value = stateSource.value?.copy(amountToSend = 0.0)
                updateButtonState(this@BalanceTransferViewModel)
                return@launch
            }

            var saldoDisponible = 0.0
            var montoTransferir = 0.0

            try {
                montoTransferir = amount.toDouble()
                saldoDisponible = stateSource.value!!.amount
            } catch (e: Exception) {
                Log.e("Error", e.message ?: "")
                return@launch
            }
            try {
                // The balance check comes first. With a balance of 800 and an input of 900, the
                // balance error is shown, not the minimum error. With a balance of 50000 and an
                // input of 35000, the balance check passes, so the maximum branch logs its screen
                // view and shows the maximum error.
                val isAmountValid =  if (montoTransferir > saldoDisponible) {
                    eventLiveData.value = Event.ShowMessageErrorAmount(R.string.message_error_amount)
                    false
                }else if (montoTransferir < 1000.0) {
                    eventLiveData.value = Event.ShowMessageErrorAmount(R.string.message_error_amount_minimum)
                    false
                }else if (montoTransferir > 30000.0) {
                    EventRegistrationSingleton.logScreenView("transfer-notif-amount-exceds", "transfer-notif-amount-exceds")
                    eventLiveData.value = Event.ShowMessageErrorAmount(R.string.message_error_amount_maximum)
                    false
                }else{
                    true
                }
                // A rejected amount is stored as 0.0, so the following updateButtonState disables
                // the button.
                stateLiveData.value = stateSource.value?.copy(amountToSend = if(isAmountValid) montoTransferir else 0.0)
                updateButtonState(this@BalanceTransferViewModel)

            }catch ( e: Exception){
                Log.e("Error", e.message ?: "")
            }

        }
    }

    /**
     * Any non-empty text enables the button, and the RUT format is not checked here. The event is
     * sent directly rather than through updateButtonState, because amount and PIN play no part in
     * this step.
     */
    internal fun validationRut(rut: String) {
        viewModelScope.launch {
            if (rut.isNotEmpty()){
                eventLiveData.value = Event.ButtonState(true, PLXButtonStyle.PRIMARY_FILLED_ENABLED)
            }else{
                eventLiveData.value = Event.ButtonState(false, PLXButtonStyle.PRIMARY_FILLED_DISABLED)
            }
            stateLiveData.value = stateSource.value?.copy(rut = rut)


        }}


}

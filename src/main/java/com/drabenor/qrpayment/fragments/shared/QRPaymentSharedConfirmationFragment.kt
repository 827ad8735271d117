/*
 * Shows the payment summary for a scanned QR code and sends the confirmation or cancellation
 * request for it. The card title and last four digits come from the host activity's intent. The
 * merchant and flow type come from the fragment arguments, and the amount comes from there or from
 * the intent view model's last response. Both view models are activity-scoped, so this screen
 * reads values it never sets itself, such as the scanned payment id and the QR body. A result from
 * the OTP identification screen triggers processConfirmation, which builds a
 * CoPaymentIntentRequestBody and hands it to the intent view model, whose LiveData results then
 * hide the loading dialog or show errors.
 */
package com.drabenor.qrpayment.fragments.shared

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.drabenor.qrpayment.databinding.QrPaymentConfirmationLayoutBinding
import com.drabenor.qrpayment.viewModels.CoQRPaymentIntentViewModel
import com.drabenor.qrpayment.viewModels.CoQRPaymentIntentViewModel.Companion.REQUESTS
import com.drabenor.qrpayment.viewModels.QRPaymentViewModel
import com.jalsadex.ui.R
import com.jalsadex.utils.formats.FormatHelper
import com.jalsadex.views.currency.Currency
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.qrprovider.model.QRBody
import com.brisavik.repository.isCountryValid
import com.brisavik.repository.preferences.QrPaymentPreferences
import com.brisavik.repository.qrTransaction.bodies.CoPaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.bodies.PaymentPartnerRequest
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * This fragment do all payment process related with confirmation
 */
@AndroidEntryPoint
class QRPaymentSharedConfirmationFragment : Hilt_QRPaymentSharedConfirmationFragment<QrPaymentConfirmationLayoutBinding>() {
    /**
     * Scoped to the activity, so the same instance is shared with the activity's other fragments;
     * its LiveData carries the intent response, confirmation results and errors observed below.
     */
    val intentViewModel: CoQRPaymentIntentViewModel by activityViewModels()
    val qrViewModel: QRPaymentViewModel by activityViewModels()
    /**
     * Holds only the last four digits of the card number from the intent, or an empty string; it
     * is shown on screen and sent as numTarjeta in the partner request.
     */
    private var cardNumber = ""
    /**
     * One dialog instance reused by this fragment; each observer below hides it when a result or
     * state arrives.
     */
    val loadScreenDialog = TransparentLoadScreenDialog()
    var cancellationFlow = false

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView(
            screenName = "qrCode-sum",
            screenClass = "qrCode-sum"
        )
    }
    /**
     * Hides the loading dialog before stopping, so it is not left over the screen once the
     * fragment is no longer visible.
     */
    override fun onStop() {
        loadScreenDialog.hide()
        super.onStop()
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { activity ->
            cardNumber = activity.intent.getStringExtra("card-number")?.takeLast(4) ?: ""
            binding.fromText.text = "${activity.intent.getStringExtra("card-title")} - xxxx$cardNumber"
        }
        // Absent arguments or a missing key mean the normal confirmation flow; true swaps the
        // title and the continue label to the cancellation texts.
        cancellationFlow = arguments?.getBoolean("isCancellationFlow") ?: false
        val qrBody = arguments?.getSerializable(QR_BODY) as QRBody?
        binding.dateText.text = FormatHelper.getCurrentDate()
        if (cancellationFlow) {
            binding.titleText.setText(R.string.cancellation_confirmation)
            binding.continueButton.setPLXButtonText(getString(R.string.button_cancel))
        }
        qrBody?.let {
            binding.toText.text = qrBody.merchantName
        }
        // The partner's montoTotal is preferred; only when the QR body or its partner is null does
        // the amount come from the view model's last response, and if that is also null the text
        // keeps its layout value.
        qrBody?.partner?.let { partner ->
            binding.amountText.text = Currency.formatCurrency(partner.montoTotal.toDouble(), "COL", 0L, Locale.US)
        } ?: kotlin.run {
            intentViewModel.responseLiveData.value?.let {
                it.responseData?.let { data ->
                    binding.amountText.text = Currency.formatCurrency(data.amount.toDouble(), "COL", 0L, Locale.US)
                }
            }
        }
        binding.cancelButton.setOnClickListener(QRPaymentConfirmationClickListener(this, 0))

        // Each confirmation result ends the loading state; only a failed Result opens the error
        // dialog, with the exception message or the default text.
        intentViewModel.confirmationLiveData.observe(viewLifecycleOwner) {
            loadScreenDialog.hide()
            it?.let {
                if (it.isFailure) {
                    showError(it.exceptionOrNull()?.message)
                }
            }
        }
        intentViewModel.paymentErrorLiveData.observe(viewLifecycleOwner) {
            showError(it)
        }

        intentViewModel.intentStateLiveData.observe(viewLifecycleOwner) {
            loadScreenDialog.hide()
        }
        intentViewModel.cancelStateLiveData.observe(viewLifecycleOwner) {
            loadScreenDialog.hide()
        }
        // A paid intent opens its voucher.
        intentViewModel.confirmPaymentResult.observe(viewLifecycleOwner, QRPaymentConfirmationObserver(this, 3))
        // Listens on the activity's fragment manager under this key, so a result from the OTP
        // screen starts processConfirmation; the listener is removed with this view's lifecycle.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "OTP_IDENTIFICATION_FRAGMENT_RESPONSE",
            viewLifecycleOwner
        ) { _, _ ->
            processConfirmation()
        }
        // When isCountryValid returns false, the continue button gets no click listener here.
        if (isCountryValid()) {
            binding.continueButton.setOnClickListener(QRPaymentConfirmationClickListener(this, 1))
        }
    }

    /**
     * Builds the request only when a token is stored for the card id from the intent; otherwise,
     * or without an activity, requestBody stays null and getTokenAndProcess is still called with
     * it.
     */
    fun processConfirmation() {
        val pref = QrPaymentPreferences(requireContext())
        var requestBody: CoPaymentIntentRequestBody? = null
        val cardId = activity?.intent?.getStringExtra("card-id") ?: ""
        pref.getQrValue(cardId)?.let { encodedValue ->
            var partner: PaymentPartnerRequest? = null
            // Engine choice: "CRB" by default, "SDX" when the scanned payment id is non-empty, and
            // a partner on the QR body overrides both with its name or "RBM"; e.g. id "abc" with a
            // partner whose name is null gives "RBM".
            var engine = "CRB"
            val qrString = qrViewModel.scannedPayIntentEvent.value
            qrString?.let {
                engine = if (it.isNotEmpty()) {
                    "SDX"
                } else {
                    "CRB"
                }
            }

            qrViewModel.qrBodyLiveData.value?.let { qrBody ->
                qrBody.partner?.let { partnerBody ->
                    engine = partnerBody.name ?: "RBM"
                    partner = PaymentPartnerRequest(
                        partnerBody.name,
                        partnerBody.tipoDispositivo,
                        partnerBody.tipoQR,
                        partnerBody.idTerminal,
                        partnerBody.codigoUnico,
                        partnerBody.codigoUnicoAgregador,
                        partnerBody.idTransaccionTerminal,
                        codigoSeguridad = partnerBody.codigoSeguridad,
                        mcc = partnerBody.mcc,
                        nombreComercio = partnerBody.nombreComercio,
                        codigoPostal = partnerBody.codigoPostal,
                        numTarjeta = cardNumber,
                        montoTotal = partnerBody.montoTotal,
                        montoIva = partnerBody.montoIva,
                        montoIca = partnerBody.montoIca,
                        propina = partnerBody.propina,
                        codigoCiudad = partnerBody.codigoCiudad,
                        numAutorizacion = partnerBody.numAutorizacion,
                        RRN = partnerBody.RRN
                    )
                }
            }
            activity?.let {
                // A true scanned flag on the QR view model makes the request a "cancel"; otherwise
                // it is a "confirm".
                val transactionType = if (qrViewModel.scanned) {
                    "cancel"
                } else {
                    "confirm"
                }
                requestBody = CoPaymentIntentRequestBody(
                    transactionType,
                    engine,
                    QrPaymentPreferences(requireContext()).getInstanceId(),
                    cardId = it.intent.getStringExtra("card-id"),
                    cardToken = encodedValue,
                    partner = partner,
                    paymentId = qrString ?: ""
                )
                // The built body is also left on the activity-scoped view model's requestLiveData.
                intentViewModel.requestLiveData.value = requestBody
            }
        }
        intentViewModel.getTokenAndProcess(
            requireContext(),
            REQUESTS.CONFIRM_PAYMENT_INTENT,
            requestBody
        )
    }

    /**
     * Finishes the host activity, ending the whole payment flow when the user acts on the error
     * dialog.
     */
    private fun dialogErrorClick() {
        requireActivity().finish()
    }

    /**
     * A null message falls back to the default text; the dialog is shown on the activity's
     * fragment manager rather than this fragment's child manager.
     */
    fun showError(message: String?) {
        val errorDialog = FullSizeErrorDialogFragment.newInstance(
            "Ha ocurrido un error",
            message
                ?: "Por favor revisa la información e intenta nuevamente",
            onAction = ::dialogErrorClick
        )
        errorDialog.show(
            requireActivity().supportFragmentManager,
            "TAG"
        )
    }

    companion object {
        /**
         * Argument key under which the serialized QRBody is read in onViewCreated.
         */
        private const val QR_BODY = "qrBody"
    }

    override fun getViewBinding(): QrPaymentConfirmationLayoutBinding = QrPaymentConfirmationLayoutBinding.inflate(layoutInflater)
}

/*
 * Routes each value that QRReadingSharedFragment's observers deliver to one branch, chosen by the
 * callback id fixed at construction, so one class can serve every observer. Each branch casts the
 * untyped value to the type its id expects, so pairing an id with the wrong LiveData fails at the
 * cast. The branches act through the fragment's shared state: its qrViewModel and coViewModel, its
 * loading dialog and its nav controller. Branch 11 gives coViewModel a payment-intent request, and
 * in the Jalsadex flow it passes qrBodyLiveData updates to a SwitchingCallback.
 */
package com.drabenor.qrpayment.fragments.shared

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.drabenor.delivery.fragments.favorites.SwitchingCallback
import com.drabenor.qrpayment.R
import com.drabenor.qrpayment.utils.QrStatus
import com.drabenor.qrpayment.viewModels.CoQRPaymentIntentViewModel
import com.drabenor.qrpayment.provider.QrPaymentErrorScreensProvider
import com.brisavik.qrprovider.model.QRBody
import com.brisavik.repository.isColombia
import com.brisavik.repository.isJalsadexFlow
import com.brisavik.repository.preferences.QrPaymentPreferences
import com.brisavik.repository.qrTransaction.bodies.ChilePaymentIntentResponse
import com.brisavik.repository.qrTransaction.bodies.CoPaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.bodies.ColombiaError
import com.brisavik.repository.qrTransaction.bodies.ColombiaPaymentIntentResponse
import com.brisavik.uiComponents.modals.popups.PopUpProvider
import kotlinx.coroutines.launch
import com.drabenor.qrpayment.fragments.shared.QRReadingSharedFragment.Companion.showError

/** Observer callbacks of [QRReadingSharedFragment], selected by [callbackId]. */
class QRReadingSharedCallback(val fragment: QRReadingSharedFragment, val callbackId: Int ) : ((Any?) -> (Unit)) {
    /**
     * Ids 0 to 11 each have their own branch. Any other id, including negative ones, treats the
     * value as a Chile payment-intent response.
     */
    override fun invoke(value: Any?) {
        when (callbackId){
            0 -> {
                // The partner id may be null. The coroutine runs in the fragment's lifecycleScope,
                // not in the scope of its view.
                val partnerId = value as String?
                fragment.lifecycleScope.launch(block = InitObserversCoroutine(fragment, partnerId))
            }

            1 -> {
                // The exception is cast but never read, and the error is shown with an empty
                // message.
                val exception = value as Throwable?
                fragment.showError("")
            }

            2 -> {
                // This branch handles the value the same way as id 1.
                val exception = value as Throwable?
                fragment.showError("")
            }
            3 -> {
                // This is a non-null cast, so a null value throws here before any error is shown.
                // Otherwise the error's own message is passed on.
                val exception = value as ColombiaError
                fragment.showError(exception.message)
            }
            4 -> {
                val error = value as QrStatus.QrReadingError
                // The loading dialog is hidden before the warning popup appears, whereas branch 5
                // leaves the dialog untouched.
                fragment.loadScreenDialog.hide()
                PopUpProvider.showWarningPopup(
                    fragment.parentFragmentManager,
                    fragment.getString(error.titleMessageResource),
                    fragment.getString(error.reasonMessageResource),
                    com.jalsadex.ui.R.drawable.ic_ui_alert_warning
                )
            }

            5 -> {
                val error = value as QrStatus.QrInfoError
                // The error's title and reason are resource ids, and showErrorDialog resolves them
                // to strings against the activity.
                QrPaymentErrorScreensProvider.showErrorDialog(
                    error.titleMessageResource,
                    error.reasonMessageResource,
                    fragment.requireActivity(),
                    com.design.system.illustrations.R.drawable.plx_illus_wellness_travel,
                    true
                )
            }

            6 -> {
                val responseInfo = value as Throwable?
                responseInfo?.let {
                    // Only a non-null throwable shows the generic error. That dialog's button
                    // finishes the activity.
                    QrPaymentErrorScreensProvider.showGenericError(fragment.requireActivity())
                }
            }

            7 -> {
                val response = value as ColombiaPaymentIntentResponse?
                response?.let {
                    // A null response does nothing. Otherwise the current QR body and the
                    // cancellation flag are passed to the confirmation screen as arguments.
                    fragment.findNavController().navigate(
                        R.id.action_QRReadingSharedFragment_to_QRPaymentSharedConfirmation
                        , bundleOf("qrBody" to fragment.qrViewModel.qrBodyLiveData.value, "isCancellationFlow" to fragment.qrViewModel.isCancellationFlow)
                    )
                }
            }

            8 -> {
                // Ids 8, 9 and 10 all pass a Boolean straight to showLoading, and a null value
                // fails the cast.
                val isScanSuccess = value as Boolean
                fragment.showLoading(isScanSuccess)
            }

            9 -> {
                val isLoading = value as Boolean
                fragment.showLoading(isLoading)
            }

            10 -> {
                val isLoading = value as Boolean
                fragment.showLoading(isLoading)
            }

            11 -> {
                val qrCode = value as String
                var requestBody: CoPaymentIntentRequestBody? = null

                // The soft keyboard is hidden first. This step is skipped if the view or the
                // activity is already gone.
                fragment.view?.let { view ->
                    fragment.activity?.let { activity ->
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
                // The Colombia check and the Jalsadex check are independent, so both blocks can
                // run for the same code.
                if (isColombia()) {
                    var amount : Int?=null
                    val qrPaymentPreferences = QrPaymentPreferences(fragment.requireContext())
                    // Stored QR data is looked up by the card-id extra of the activity's intent.
                    // When no data is stored, requestBody stays null, and that null is still
                    // passed to getTokenAndProcess below.
                    val qrData = qrPaymentPreferences.getQrValue(fragment.activity?.intent?.getStringExtra("card-id").orEmpty())
                    qrData?.let {
                        // qrCode is a non-null String, so this only tests for an empty code. An
                        // empty code gives "CRB" and any other code gives "SDX".
                        val partner = if (qrCode.isNullOrEmpty()) {
                            "CRB"
                        } else {
                            "SDX"
                        }
                        val qRBody =
                            (fragment.qrViewModel.qrBodyLiveData.value as? QRBody)
                        // A partner in the QR body takes precedence over the default one
                        val name = if (qRBody?.partner != null) {
                            // If the body has a partner but that partner's name is null, "RBM" is
                            // used. Without a partner, the amount below is null as well.
                            qRBody?.partner?.name ?: "RBM"
                        } else {
                            partner
                        }
                        amount = qRBody?.partner?.montoTotal
                        requestBody = CoPaymentIntentRequestBody(
                            "read",
                            name,
                            QrPaymentPreferences(fragment.requireContext()).getInstanceId(),
                            qrCode,
                            qrData,
                            fragment.activity?.intent?.getStringExtra("card-id"),
                            amount
                        )
                        // The request is published on coViewModel before it is processed.
                        fragment.coViewModel.paymentIntentRequest.value = requestBody
                    }
                    fragment.run {
                        // In a cancellation flow no request is processed, and the fragment goes to
                        // the not-allowed screen instead.
                        if (fragment.qrViewModel.isCancellationFlow)  {
                            findNavController().navigate(ActionOnlyNavDirections(R.id.goToTxnNotAllowedFragment))
                        } else {
                            fragment.coViewModel.getTokenAndProcess(
                                fragment.requireContext(),
                                CoQRPaymentIntentViewModel.Companion.REQUESTS.READ_PAYMENT_INTENT,
                                requestBody
                            )
                        }
                    }
                }

                // In this flow the activity's intent must carry a card-id extra, or the !!
                // assertion throws.
                if (isJalsadexFlow()) {
                    fragment.activity?.let { activity ->
                        fragment.cardId = activity.intent.getStringExtra("card-id")!!
                    }

                    // Bound to the view lifecycle, so the observer is removed when the fragment's
                    // view is destroyed. The observer of an earlier code is replaced.
                    fragment.qrViewModel.qrBodyLiveData.removeObservers(fragment.viewLifecycleOwner)
                    // LiveData also delivers its current value on observe, so the present QR body
                    // and every later one go, together with this qrCode, to SwitchingCallback id
                    // 6.
                    fragment.qrViewModel.qrBodyLiveData.observe(
                        fragment.viewLifecycleOwner,
                        Observer { SwitchingCallback(6, fragment, qrCode).invoke(it) }
                    )
                }
            }
            else -> {
                val response = value as ChilePaymentIntentResponse
                // Only status "R" navigates to the PIN screen, with the current QR body. Any other
                // status does nothing here.
                if(response.responseData.status == "R") {
                    fragment.findNavController().navigate(R.id.action_QRReadingSharedFragment2_to_QREnterPinSharedFragment,
                        bundleOf("qrBody" to fragment.qrViewModel.qrBodyLiveData.value))
                }
            }
        }
    }
}

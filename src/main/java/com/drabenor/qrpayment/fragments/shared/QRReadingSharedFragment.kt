/*
 * Drives a QR payment screen. On view creation it builds a payment provider from the injected
 * factory, reads the amount and card number from the host activity's intent, and links six
 * single-digit fields into one code entry. It then subscribes to LiveData from three
 * activity-scoped view models. Loading flags from all three go to showLoading, which keeps one
 * transparent dialog on screen, while errors either open a full-size error dialog that finishes
 * the activity or go to shared callbacks. When coViewModel emits payment data,
 * requestTokenAndProcess posts a read request for the stored card and subscribes again to the
 * success stream.
 */
package com.drabenor.qrpayment.fragments.shared

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.work.impl.DispatchedAction
import com.drabenor.qrpayment.databinding.QrReaderFragmentLayoutJalsadexBinding
import com.drabenor.qrpayment.fragments.QRReadingFragment
import com.drabenor.qrpayment.provider.QrPaymentFactory
import com.drabenor.qrpayment.provider.colombia.ColombiaQrPaymentProvider
import com.drabenor.qrpayment.viewModels.CLQRPaymentIntentViewModel
import com.drabenor.qrpayment.viewModels.CoQRPaymentIntentViewModel
import com.drabenor.qrpayment.viewModels.QRPaymentViewModel
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.qrprovider.reading.providers.QrScanProvider
import com.brisavik.repository.isLegacyCountry
import com.brisavik.repository.isSupportedCountry
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentRequestBody
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QRReadingSharedFragment : Hilt_QRReadingSharedFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: QrReaderFragmentLayoutJalsadexBinding

    @Inject
    lateinit var qrPaymentFactory: QrPaymentFactory

    @Inject
    lateinit var qrPexScanProvider: QrScanProvider

    /**
     * activityViewModels scopes these view models to the host activity, so they outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    private val coViewModelLazy: Lazy<CoQRPaymentIntentViewModel> =
        activityViewModels()
    private val clViewModelLazy: Lazy<CLQRPaymentIntentViewModel> =
        activityViewModels()
    private val qrViewModelLazy: Lazy<QRPaymentViewModel> =
        activityViewModels()

    /**
     * Set only when the intent carries "card-number", and then without its first four characters,
     * e.g. "12345678" becomes "5678"; if the extra is absent, reading it in requestTokenAndProcess
     * throws.
     */
    lateinit var cardId: String
    private lateinit var qrPaymentUseCasesProvider: ColombiaQrPaymentProvider
    var loadScreenDialog = TransparentLoadScreenDialog()

    val coViewModel: CoQRPaymentIntentViewModel get() = coViewModelLazy.value
    val qrViewModel: QRPaymentViewModel get() = qrViewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QrReaderFragmentLayoutJalsadexBinding.inflate(layoutInflater)
        val innerQrScanProvider = qrPaymentFactory.qrScanProvider
        // The non-null assertion throws NullPointerException if the factory has no scan provider,
        // which aborts view creation.
        qrPaymentUseCasesProvider = ColombiaQrPaymentProvider(innerQrScanProvider!!)
        cameraSurfaceView = binding.cameraSurfaceView
        cameraSurfaceView.isVisible = false
        activity?.apply {
            // Falls back to 0.0 when the intent has no "amount" extra.
            qrViewModel.balance = intent.getDoubleExtra("amount", 0.0)
            intent.getStringExtra("card-number")?.drop(4)?.let { cardId = it }
        }
        binding.apply {
            // Each field gets its next and previous neighbour: the first has no previous field
            // (the default null), and the last has no next field.
            fieldNumber1.configureDigitField(fieldNumber2)
            fieldNumber2.configureDigitField(fieldNumber3, fieldNumber1)
            fieldNumber3.configureDigitField(fieldNumber4, fieldNumber2)
            fieldNumber4.configureDigitField(fieldNumber5, fieldNumber3)
            fieldNumber5.configureDigitField(fieldNumber6, fieldNumber4)
            fieldNumber6.configureDigitField(null, fieldNumber5)
            // The last digit gets an extra watcher that looks up the six fields' numeric code
            fieldNumber6.addTextChangedListener(
                QRReadingFragment.GenericTextWatcher(fieldNumber6, null) { DispatchedAction(this@QRReadingSharedFragment, 7)() }
            )
            // setOnKeyListener replaces the key listener that configureDigitField already set,
            // using the same field pair.
            fieldNumber6.inputType = InputType.TYPE_CLASS_NUMBER
            fieldNumber6.setOnKeyListener(
                QRReadingFragment.GenericKeyEvent(fieldNumber6, fieldNumber5)
            )
        }

        // The provider goes to qrViewModel only in supported or legacy countries, and
        // coPaymentData is observed only in supported ones.
        if (isSupportedCountry() || isLegacyCountry()) {
            qrViewModel.qrPaymentUseCasesProvider = qrPaymentUseCasesProvider
            if (isSupportedCountry() && isSupportedCountry()) {
                coViewModel.coPaymentData.observe(viewLifecycleOwner) {
                    requestTokenAndProcess(it)
                }
            }
        }

        val handleSuccess: () -> Unit = {
            popTwoStack()
        }

        onSuccessOperation = { handleSuccess.invoke() }

        qrViewModel.scannedPayIntentEvent.observe(viewLifecycleOwner) {
            QRReadingSharedCallback(this, 11).invoke(it)
        }

        // Three loading streams feed one dialog, so the latest emission wins: a false from one
        // stream hides the dialog even while another stream last sent true.
        coViewModel.coLoadingData.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        clViewModelLazy.value.loading.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        qrViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        clViewModelLazy.value.readError.observe(viewLifecycleOwner, QRReadingSharedCallback(this, 1))

        // A read payment intent goes on to its confirmation.
        coViewModel.paymentIntentResult.observe(viewLifecycleOwner, QRReadingSharedCallback(this, 7))

        coViewModel.coErrorData.observe(viewLifecycleOwner) {
            showError(it)
        }

        coViewModel.coSuccessData.observe(viewLifecycleOwner) {
            // A false value is ignored; only true closes the activity.
            if (it) {
                requireActivity().finish()
            }
        }

        qrViewModel.qrReadingErrorLiveData.observe(viewLifecycleOwner, QRReadingSharedCallback(this, 4))

        qrViewModel.qrInfoErrorLiveData.observe(viewLifecycleOwner, QRReadingSharedCallback(this, 5))

        qrViewModel.errorLiveData.observe(viewLifecycleOwner, QRReadingSharedCallback(this, 6))

        return binding.root
    }

    override fun onDestroy() {
        // Stops the injected scan provider before the fragment is torn down.
        qrPexScanProvider.stop()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView("QR Scan Screen", QRReadingSharedFragment::class.simpleName.orEmpty())
    }

    override fun onStop() {
        // Hides the loading dialog so it does not stay up while the fragment is stopped.
        loadScreenDialog.hide()
        super.onStop()
    }

    private fun dialogErrorClick() {
        requireActivity().finish()
    }

    /**
     * A show request does nothing if the dialog is already showing, so the same dialog fragment is
     * not added twice. A hide request dismisses only a dialog that exists and is showing.
     */
    fun showLoading(show: Boolean) {
        if (show) {
            if (loadScreenDialog != null) {
                if (loadScreenDialog?.dialog?.isShowing != true) {
                    loadScreenDialog.showTransparentLoadDialog(
                        childFragmentManager
                    )
                }
            } else {
                loadScreenDialog = TransparentLoadScreenDialog()
                loadScreenDialog.showTransparentLoadDialog(
                    childFragmentManager
                )
            }
        } else {
            if (loadScreenDialog?.dialog != null) {
                if (loadScreenDialog?.dialog?.isShowing == true) {
                    loadScreenDialog?.dismiss()
                }
            }
        }
    }

    companion object {

        /**
         * Uses a generic message when errorMessage is null. It shows on the activity's fragment
         * manager, so it covers the whole activity, and its action finishes the activity.
         */
        fun QRReadingSharedFragment.showError(
            errorMessage: String?
        ) {
            FullSizeErrorDialogFragment.newInstance(
                title = "Ha ocurrido un error",
                message = errorMessage
                    ?: "Por favor revisa la información e intenta nuevamente",
                onAction = this::dialogErrorClick
            ).show(requireActivity().supportFragmentManager, "TAG")
        }

        /**
         * Called for each coPaymentData emission; a null accessToken throws at the assertion
         * below.
         */
        fun QRReadingSharedFragment.requestTokenAndProcess(
            accessToken: String?
        ) {
            // setValue runs synchronously, so observers of paymentIntentRequest get the body built
            // from cardId before getTokenAndProcess starts.
            clViewModelLazy.value.paymentIntentRequest.setValue(
                PaymentIntentRequestBody(
                    "read",
                    PaymentIntentRequestBody.Source(cardId)
                )
            )

            clViewModelLazy.value.getTokenAndProcess(requireContext(), accessToken!!)

            // The success observer of an earlier emission is replaced, so success is handled once.
            clViewModelLazy.value.success.removeObservers(viewLifecycleOwner)
            clViewModelLazy.value.success.observe(viewLifecycleOwner, QRReadingSharedCallback(this, 12))
        }

        /**
         * Limits a field to one character with LengthFilter(1) and a numeric keyboard. It attaches
         * the watcher that moves on to the next field and the key listener that moves back to the
         * previous one.
         */
        private fun EditText.configureDigitField(
            digit: EditText?,
            previousDigit: EditText? = null
        ) {
            filters = arrayOf(InputFilter.LengthFilter(1))
            addTextChangedListener(
                QRReadingFragment.GenericTextWatcher(this, digit)
            )
            setOnKeyListener(
                QRReadingFragment.GenericKeyEvent(this, previousDigit)
            )
            inputType = InputType.TYPE_CLASS_NUMBER
        }
    }
}

/*
 * Drives the QR reading screen. It binds the activity-scoped view model to a Colombia provider
 * built from the injected factory, then reacts to the view model's live data. A decoded QR body
 * triggers an access-token lookup and then the view model's reading, with the card id taken from
 * the launching intent. Read errors reopen the camera, info errors show a toast, and payment
 * intent responses, errors and loading state each go to a new QRReadingHandler. Six one-digit
 * fields form a manual code entry in which focus moves forward on typing and back on delete.
 */
package com.drabenor.qrpayment.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.DispatchedAction
import com.drabenor.qrpayment.R
import com.drabenor.qrpayment.databinding.QrReaderFragmentLayoutJalsadexBinding
import com.drabenor.qrpayment.provider.QrPaymentFactory
import com.drabenor.qrpayment.provider.colombia.ColombiaQrPaymentProvider
import com.drabenor.qrpayment.viewModels.QRPaymentViewModel
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.drabenor.qrpayment.utils.QrStatus
import android.widget.Toast
import com.brisavik.qrprovider.model.QRBody
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentResponse
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QRReadingFragment : Hilt_QRReadingFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: QrReaderFragmentLayoutJalsadexBinding
    /**
     * getStringExtra returns null for a missing extra, and toString turns that into the text
     * "null".
     */
    lateinit var cardId: String
    lateinit var qrPaymentProvider: ColombiaQrPaymentProvider
    @Inject
    lateinit var qrPaymentFactory: QrPaymentFactory
    /**
     * Stays 0.0 when the intent has no "amount" extra.
     */
    private var amount = 0.0
    /**
     * Scoped to the activity, so every fragment of the same activity shares one view model
     * instance.
     */
    val viewModelLazy: Lazy<QRPaymentViewModel> = activityViewModels()
    val viewModel: QRPaymentViewModel get() = viewModelLazy.value
    val loadScreenDialog = TransparentLoadScreenDialog()
    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * Returns the fragment view to make it visible.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QrReaderFragmentLayoutJalsadexBinding.inflate(layoutInflater)
        // The !! throws NullPointerException when the factory has no scan provider, so the view
        // cannot be created without one.
        qrPaymentProvider = ColombiaQrPaymentProvider(qrPaymentFactory.qrScanProvider!!)
        // The view model reads through this provider, so it is set before any observer or scan can
        // trigger a reading.
        viewModel.qrPaymentUseCasesProvider = qrPaymentProvider
        cameraSurfaceView = binding.cameraSurfaceView
        cameraSurfaceView.visibility = View.GONE
        // Each scanned code is read in lifecycleScope, so a pending read is cancelled when the
        // fragment is destroyed.
        onSuccessOperation = { qrCode ->
            lifecycleScope.launch {
                viewModel.readQr(qrCode)
            }
        }
        managerNumbers()
        // Observers are tied to viewLifecycleOwner; when the view is recreated, LiveData delivers
        // its latest value again, so the last body triggers another token lookup.
        viewModel.qrBodyLiveData.observe(viewLifecycleOwner) { body ->
            checkQRReading(body)
        }
        // Any reading error reopens the camera, whatever the error value is.
        viewModel.qrReadingErrorLiveData.observe(viewLifecycleOwner){
            toScanQr()
        }
        viewModel.qrInfoErrorLiveData.observe(viewLifecycleOwner){
            (it as? QrStatus.QrInfoError)?.let { error -> showToast(getString(error.reasonMessageResource)) }
        }
        viewModel.readResponseLiveData.observe(viewLifecycleOwner) { response ->
            startPaymentConfirmation(response)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            lifecycleScope.launch {
                QRReadingHandler(this@QRReadingFragment, 4).invoke(error)
            }
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            lifecycleScope.launch {
                QRReadingHandler(this@QRReadingFragment, 5).invoke(isLoading)
            }
        }
        // cardId is assigned only here; with no activity it stays uninitialized and
        // onConnectSuccess would throw on reading it.
        activity?.let { activity ->
            cardId = activity.intent.getStringExtra("card-id").toString()
            amount = activity.intent.getDoubleExtra("amount", 0.0)
            val cardNumber = activity.intent.getStringExtra("card-number")
            val cardTitle = activity.intent.getStringExtra("card-title")
        }
        // The balance is copied once per view creation, after the amount is read from the intent.
        viewModel.balance = amount
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView("qrCode-scan", "qrCode-scan")
    }

    fun checkQRReading(body: QRBody) {
        val brisavikPreferences = BrisavikUserPreferences(requireContext())
        // The token lookup reports through a callback. On error it is only logged, and the user
        // stays on this screen.
        JalsadexConnectHelper.getInstance(requireContext()).getValidAccessToken(
            object : ConnectCallback {
                override fun onConnectError(code: String?, message: String?) {
                    Log.e("QRReadingFragment", "Error: $message")
                }

                // The scan screen view is logged again here, on top of the log in onResume, before
                // the reading starts.
                override fun onConnectSuccess(token: String?) {
                    EventRegistrationSingleton.logScreenView("qrCode-scan", "qrCode-scan")
                    // A null token is passed on as the text "null".
                    viewModel.executeQRCodeReading(body, token.toString(), BrisavikUserPreferences(requireContext()), cardId)
                }
            }
        )
    }

    /** A pay intent read by another user is not paid from here: the camera opens again. */
    fun checkAddressee(userId: String) {
        if (userId != BrisavikUserPreferences(requireContext()).userId) toScanQr()
    }

    private fun startPaymentConfirmation(response: PaymentIntentResponse) {
        // A new handler is created for each response rather than kept between calls.
        QRReadingHandler(this, 3).invoke(response)
    }

    private fun toScanQr(){
        startCamera()
    }

    private fun showToast(message: String){
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun managerNumbers() {
        // One array is shared by all six fields, which caps each field at a single character.
        val filterArray: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(1))
        binding.fieldNumber1.filters = filterArray
        // Typing one digit here moves focus to the next field, so the fields form a chain from 1
        // to 6.
        binding.fieldNumber1.addTextChangedListener(GenericTextWatcher(binding.fieldNumber1,
            binding.fieldNumber2))
        // The first field has no previous field, so delete on an empty first field falls through
        // to default handling.
        binding.fieldNumber1.setOnKeyListener(
            GenericKeyEvent(binding.fieldNumber1, null)
        )
        binding.fieldNumber1.inputType = InputType.TYPE_CLASS_NUMBER

        binding.fieldNumber2.filters = filterArray
        binding.fieldNumber2.addTextChangedListener(GenericTextWatcher(binding.fieldNumber2,
            binding.fieldNumber3))
        binding.fieldNumber2.setOnKeyListener(
            GenericKeyEvent(binding.fieldNumber2, binding.fieldNumber1)
        )
        binding.fieldNumber2.inputType = InputType.TYPE_CLASS_NUMBER

        binding.fieldNumber3.filters = filterArray
        binding.fieldNumber3.addTextChangedListener(GenericTextWatcher(binding.fieldNumber3,
            binding.fieldNumber4))
        binding.fieldNumber3.setOnKeyListener(
            GenericKeyEvent(binding.fieldNumber3, binding.fieldNumber2)
        )
        binding.fieldNumber3.inputType = InputType.TYPE_CLASS_NUMBER

        binding.fieldNumber4.filters = filterArray
        binding.fieldNumber4.addTextChangedListener(GenericTextWatcher(binding.fieldNumber4,
            binding.fieldNumber5))
        binding.fieldNumber4.setOnKeyListener(
            GenericKeyEvent(binding.fieldNumber4, binding.fieldNumber3)
        )
        binding.fieldNumber4.inputType = InputType.TYPE_CLASS_NUMBER

        binding.fieldNumber5.filters = filterArray
        binding.fieldNumber5.addTextChangedListener(GenericTextWatcher(binding.fieldNumber5,
            binding.fieldNumber6))
        binding.fieldNumber5.setOnKeyListener(
            GenericKeyEvent(binding.fieldNumber5, binding.fieldNumber4)
        )
        binding.fieldNumber5.inputType = InputType.TYPE_CLASS_NUMBER

        binding.fieldNumber6.filters = filterArray
        // Fires on any change to the sixth field, also when it is cleared: the six fields' numeric code is looked up.
        binding.fieldNumber6.addTextChangedListener(GenericTextWatcher(binding.fieldNumber6) { DispatchedAction(this, 6)() })
        binding.fieldNumber6.inputType = InputType.TYPE_CLASS_NUMBER
        binding.fieldNumber6.setOnKeyListener(
            GenericKeyEvent(binding.fieldNumber6, binding.fieldNumber5)
        )
    }

    /**
     * Handles backspace across the digit chain. When the key is pressed in an empty field, the
     * previous field is cleared and focused, and the event is consumed. Example: with fields
     * holding "4", "7" and "" and focus on the third, delete clears the second and focuses it. In
     * every other case it returns false, so the EditText deletes normally.
     */
    class GenericKeyEvent(
        private val currentView: EditText,
        private val previousView: EditText?,
    ) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
            // Only ACTION_DOWN is handled, so the matching key-up does not clear a second field.
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && previousView != null && currentView.text.isEmpty()) {
                // Clearing fires the previous field's text watcher with empty text; with length 0,
                // focus does not jump forward again.
                previousView.setText(null)
                previousView.requestFocus()
                return true
            }
            return false
        }
    }

    /**
     * Decides what to do from the watched view's id, not from which constructor arguments were
     * given.
     */
    class GenericTextWatcher(
        private val view: View,
        private val nextView: View? = null,
        private val onSuccessOperation: () -> Unit = {},
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (view.id) {
                R.id.fieldNumber1 -> if (text.length == 1) {
                    // The !! throws if one of the first five fields were watched without a next
                    // view; each watcher built in managerNumbers passes one.
                    nextView!!.requestFocus()
                }

                R.id.fieldNumber2 -> if (text.length == 1) {
                    nextView!!.requestFocus()
                }

                R.id.fieldNumber3 -> if (text.length == 1) {
                    nextView!!.requestFocus()
                }

                R.id.fieldNumber4 -> if (text.length == 1) {
                    nextView!!.requestFocus()
                }

                R.id.fieldNumber5 -> if (text.length == 1) {
                    nextView!!.requestFocus()
                }

                R.id.fieldNumber6 -> {
                    // Runs on every change to the sixth field, whatever the text's length.
                    onSuccessOperation()
                }

                else -> if (text.length == 1 && nextView != null) nextView.requestFocus()
            }
        }
    }

    override fun onStop() {
        // The loading dialog is hidden each time the fragment stops, before the superclass call.
        loadScreenDialog.hide()
        super.onStop()
    }
}

/*
 * Collects a PIN for a QR payment and, in Chile, verifies it and then starts the payment intent
 * through view models scoped to the host activity. A tap on the button checks that the PIN is not
 * blank, reads the fiscal id from the activity's intent and asks the PIN view model to verify it.
 * A true validResult then calls startPaymentIntent, which builds the request from the card id
 * extra and the scanned pay intent. Loading, success and error LiveData from both view models
 * drive the transparent load dialog and the button and input styles.
 */
package com.drabenor.qrpayment.fragments.shared

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.drabenor.qrpayment.R
import com.drabenor.qrpayment.databinding.FragmentQREnterPinSharedJalsadexBinding
import com.drabenor.qrpayment.viewModels.CLQRPaymentIntentViewModel
import com.drabenor.qrpayment.viewModels.ChileQrValidatePinViewModel
import com.drabenor.qrpayment.viewModels.QRPaymentViewModel
import com.design.system.components.button.PLXButtonStyle
import com.design.system.components.input.PLXInputPasswordStyle
import com.jalsadex.utils.base.BaseFragment
import com.jalsadex.views.limitToFourChars
import com.jalsadex.views.setAlternateNumericKeyboard
import com.jalsadex.views.currency.Currency
import com.brisavik.repository.isChile
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentRequestBody
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class QREnterPinSharedFragment :
    Hilt_QREnterPinSharedFragment<FragmentQREnterPinSharedJalsadexBinding>() {

    /**
     * Activity-scoped, so the PIN check and payment state are shared with other fragments of the
     * same activity.
     */
    private val validatePinLazy: Lazy<ChileQrValidatePinViewModel> = activityViewModels()
    private val paymentIntentLazy: Lazy<CLQRPaymentIntentViewModel> = activityViewModels()
    val qrPaymentLazy: Lazy<QRPaymentViewModel> = activityViewModels()

    /**
     * One dialog per fragment, shown and hidden by setLoading and hidden again in onStop.
     */
    val loadDialog: TransparentLoadScreenDialog = TransparentLoadScreenDialog()

    /**
     * Stops each tap from adding another validResult observer. It is reset here because the
     * fragment outlives its view, and a new view needs an observer bound to its own
     * viewLifecycleOwner.
     */
    private var pinResultObserved = false

    override fun getViewBinding(): FragmentQREnterPinSharedJalsadexBinding =
        FragmentQREnterPinSharedJalsadexBinding.inflate(layoutInflater)

    override fun onStop() {
        // Keeps the load dialog from staying up once the fragment stops, for example when the user
        // leaves mid-request.
        loadDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinResultObserved = false

        binding.pin.editText?.apply {
            setAlternateNumericKeyboard()
            limitToFourChars()
        }
        binding.button.setOnClickListener {
            // A blank PIN only marks the input invalid and sends nothing.
            if (binding.pin.value.isBlank()) {
                binding.pin.setPLXInputPasswordStyle(PLXInputPasswordStyle.INVALID)
            } else {
                binding.pin.setPLXInputPasswordStyle(PLXInputPasswordStyle.ENABLED)

                // Outside Chile, a tap with a PIN only restores the enabled input style.
                if (isChile()) {
                    // Without a fiscalId extra, nothing is verified and no observer is added.
                    activity?.intent?.getStringExtra("fiscalId")?.let { identifier ->
                        validatePinLazy.value.verifyPinToken(
                            requireContext(),
                            identifier,
                            binding.pin.value
                        )
                        // This observer only restyles the screen. The validResult observer in
                        // onViewCreated is the one that starts the payment on a true result.
                        if (!pinResultObserved) {
                            pinResultObserved = true
                            validatePinLazy.value.validResult.observe(viewLifecycleOwner) {
                                if (it == true) {
                                    binding.pin.setPLXInputPasswordStyle(PLXInputPasswordStyle.ENABLED)
                                    binding.button.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_LOADING)
                                } else {
                                    binding.pin.setPLXInputPasswordStyle(PLXInputPasswordStyle.INVALID)
                                    binding.button.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
                                }
                            }
                        }
                    }
                }
            }
        }

        binding.pin.editText?.addTextChangedListener(textWatcher)

        qrPaymentLazy.value.qrBodyLiveData.observe(viewLifecycleOwner, QREnterPinObserver(this, 2))

        activity?.let {
            // A missing amount extra falls back to 0.0. Every comma in the formatted text becomes
            // a dot, so a grouping such as 1,234 reads 1.234.
            binding.balance.text = it.intent?.getDoubleExtra("amount", 0.0)
                ?.let { amount -> Currency.formatCurrency(amount, "usd", 0L, Locale.US) }
                ?.replace(",", ".")
        }

        if (isChile()) {
            paymentIntentViewModel().success.observe(viewLifecycleOwner) {
                setLoading(false)
            }
        }

        // Observers
        if (isChile()) {
            paymentIntentViewModel().loading.observe(viewLifecycleOwner) {
                setLoading(it)
            }

            validatePinLazy.value.loading.observe(viewLifecycleOwner) {
                setLoading(it)
            }
        }

        // Unlike the other observers, this one is registered in every country, so this error
        // always clears the load dialog.
        paymentIntentViewModel().otherError.observe(viewLifecycleOwner) {
            setLoading(false)
        }

        if (isChile()) {
            // A true result starts the payment intent at once, with no second tap.
            validatePinLazy.value.validResult.observe(viewLifecycleOwner) {
                if (it == true) {
                    startPaymentIntent("")
                }
            }

            // Any error marks the PIN invalid and disables the button. Editing the PIN re-enables
            // the button through textWatcher.
            validatePinLazy.value.error.observe(viewLifecycleOwner) {
                binding.pin.setPLXInputPasswordStyle(PLXInputPasswordStyle.INVALID)
                binding.button.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
            }

            // This runs alongside the success observer above that clears loading; a paid intent
            // opens the voucher.
            paymentIntentViewModel().success.observe(viewLifecycleOwner, QREnterPinObserver(this, 8))
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No action required
        }

        // On every edit, the button's style and enabled state follow whether the PIN field holds
        // non-blank text.
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            if (binding.pin.value.isNotBlank()) {
                binding.button.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                binding.button.isEnabled = true
            } else {
                binding.button.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
                binding.button.isEnabled = false
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // No action required
        }
    }

    /** The PIN screen's action button, as the shared click dispatcher runs it. */
    fun onActionButtonClick() {
        // Runs the same click listener as a tap, so the blank check and verification still apply.
        binding.button.performClick()
    }

    fun startPaymentIntent(pin: String) {
        activity?.let {
            val cardId = it.intent.getStringExtra("card-id") + ""

            paymentIntentViewModel().paymentIntentRequest.value =
                PaymentIntentRequestBody(pin, PaymentIntentRequestBody.Source(cardId))

            // Needs scannedPayIntentEvent to hold a value already, because the non-null assertion
            // throws otherwise. paymentIntentRequest is set just before this call from the
            // activity's intent.
            paymentIntentViewModel().getTokenAndProcess(
                requireContext(),
                qrPaymentLazy.value.scannedPayIntentEvent.value!!
            )
        }
    }

    fun paymentIntentViewModel(): CLQRPaymentIntentViewModel = paymentIntentLazy.value

    fun setLoading(loading: Boolean) {
        // True shows the dialog and switches the button to its loading style. False only hides the
        // dialog and leaves the button style to the other observers.
        if (loading) {
            loadDialog.showTransparentLoadDialog(parentFragmentManager)
            binding.button.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_LOADING)
        } else {
            loadDialog.hide()
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}

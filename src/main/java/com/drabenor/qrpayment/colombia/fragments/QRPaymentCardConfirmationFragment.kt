/*
 * Shows the card and amount for a QR payment and asks the user to enter the card's expiry date.
 * The texts come from the host activity's intent extras. The continue and cancel buttons each get
 * a QRPaymentCardConfirmationClickListener, which reads this fragment's public binding and
 * viewModel. Three LiveData streams of the activity-scoped CoQRPaymentViewModel drive the screen:
 * loadingState shows or hides a load dialog, cardTokenState goes to
 * QRPaymentCardConfirmationCallback, and errorState opens the error screen. The activity launcher
 * moves on to review when a launched activity returns RESULT_OK.
 */
package com.drabenor.qrpayment.colombia.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.drabenor.qrpayment.R
import com.drabenor.qrpayment.databinding.QrPaymentCardConfirmationLayoutBinding
import com.drabenor.qrpayment.utils.MaskWatcher
import com.drabenor.qrpayment.viewModels.CoQRPaymentViewModel
import com.jalsadex.utils.biometric.BiometricValidator
import com.jalsadex.utils.biometric.BiometricValidatorImpl
import com.jalsadex.views.currency.Currency
import com.brisavik.repository.preferences.ContentStackPreferences
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class QRPaymentCardConfirmationFragment : Hilt_QRPaymentCardConfirmationFragment(),
    BiometricValidator {

    /**
     * It is assigned in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException. The click listener reads dateExp from it.
     */
    lateinit var binding: QrPaymentCardConfirmationLayoutBinding
    /**
     * Scoped to the host activity, so other fragments of that activity see the same
     * cardTokenRequest and state streams.
     */
    val viewModel: CoQRPaymentViewModel by activityViewModels()
    private val biometricValidator = BiometricValidatorImpl()
    /**
     * One dialog instance lives as long as the fragment, which lets the observer and onStop hide
     * the same dialog they showed.
     */
    val loadScreenDialog = TransparentLoadScreenDialog()
    /**
     * Any result other than RESULT_OK leaves the user on this screen.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            findNavController().navigate(R.id.goCoReview)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QrPaymentCardConfirmationLayoutBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    /**
     * The dialog is hidden before the fragment stops, so a pending load does not leave it on
     * screen afterwards.
     */
    override fun onStop() {
        loadScreenDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cardNumber = binding.numberCard
        val amountTextView = binding.amountTextView
        activity?.apply {
            val amount = intent.getDoubleExtra("amount", 0.0)
            // A missing "amount" extra defaults to 0.0, which is then formatted as USD with US
            // number formatting.
            amountTextView.text = Currency.formatCurrency(amount, "USD", 0L, Locale.US)
            val lastFourDigits = intent.getStringExtra("card-number")
            // Only the last four characters are shown, for example "1234567890" becomes
            // "****7890".
            cardNumber.text = "****${lastFourDigits?.takeLast(4)}"
        }
        binding.continueButton.setOnClickListener(QRPaymentCardConfirmationClickListener(this))
        binding.cancelButton.setOnClickListener(QRPaymentCardConfirmationClickListener(this, 1))
        binding.dateExp.editText?.addTextChangedListener(MaskWatcher(binding.continueButton))
        // Five characters is exactly the "MM/yy" shape that the click listener parses.
        binding.dateExp.editText?.filters = arrayOf(InputFilter.LengthFilter(5))
        // This block runs after the one above, so its numberCard text replaces the masked value
        // set there.
        activity?.let {
            val amount = it.intent.getDoubleExtra("amount", 0.0)
            amountTextView.text = Currency.formatCurrency(amount, "USD", 0L, Locale.US)
            binding.currencyTextView.text = it.intent.getStringExtra("currency")
            binding.numberCard.text = it.intent.getStringExtra("card-number")
            binding.productTypeTextView.text = it.intent.getStringExtra("card-title")
        }

        // If the home entry or its tooltip is null, the help text from the layout stays as it is.
        val message = ContentStackPreferences(this.requireContext()).getHomeEntry()?.expiration_date_tooltip
        if (message != null) {
            binding.helpMessageTextView.text = message
        }

        viewModel.loadingState.observe(
            viewLifecycleOwner
        ) {
            // The same dialog instance is shown and hidden on each loading change.
            if (it) {
                loadScreenDialog.show(
                    this.childFragmentManager,
                    ""
                )
            } else {
                loadScreenDialog.hide()
            }
        }
        // The card token is stored for the card, then the payer's identity is checked before the reading.
        viewModel.cardTokenState.observe(viewLifecycleOwner, QRPaymentCardConfirmationCallback(this, 1))
        // Every emitted value, whatever its content, leads to the transaction error screen.
        viewModel.errorState.observe(
            viewLifecycleOwner
        ) {
            findNavController().navigate(R.id.goCoTransactionError)
        }
    }

    /**
     * Reports whether the device counts as secure, as judged by the delegate's isDeviceSecure.
     */
    fun hasBiometricsOrDeviceConfiguration(context: android.content.Context): Boolean {
        return biometricValidator.isDeviceSecure(context)
    }

    /**
     * Pure pass-through to the delegate, with the arguments in the same order.
     */
    override fun startBiometricValidation(
        fragment: Fragment?,
        activity: AppCompatActivity,
        requiresPin: Boolean,
        requiresAllVerification: Boolean,
        onSucceededOperation: () -> Unit,
        onErrorOperation: () -> Unit,
        launcherAuthenticate: ActivityResultLauncher<*>?,
        subtitle: String,
        requireDialogError: Boolean
    ) {
        biometricValidator.startBiometricValidation(
            fragment,
            activity,
            requiresPin,
            requiresAllVerification,
            onSucceededOperation,
            onErrorOperation,
            launcherAuthenticate,
            subtitle,
            requireDialogError
        )
    }
}

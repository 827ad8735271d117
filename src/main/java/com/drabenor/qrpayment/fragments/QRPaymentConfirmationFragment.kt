/*
 * Shows the summary of a pending QR payment and drives its confirmation or cancellation. On view
 * creation it reads card details from the host activity's intent and fills the summary from the QR
 * body held in the activity-scoped view model. It then observes confirmation, cancellation,
 * loading and account results. Button and observer handling is delegated to helper objects built
 * with this fragment and an index, so they act through its public members. Account validation and
 * QR confirmation each first obtain an access token from the connect helper, then call the view
 * model with it.
 */
package com.drabenor.qrpayment.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.drabenor.qrpayment.databinding.QrPaymentConfirmationLayoutBinding
import com.drabenor.qrpayment.provider.QrPaymentErrorScreensProvider
import com.drabenor.qrpayment.viewModels.QRPaymentViewModel
import com.jalsadex.utils.biometric.BiometricValidator
import com.jalsadex.utils.biometric.BiometricValidatorImpl
import com.jalsadex.utils.formats.FormatHelper
import com.jalsadex.views.R
import com.jalsadex.views.currency.Currency
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.identity.otp.ui.OtpDialogFragment
import com.brisavik.identity.otp.utils.OtpFlow
import com.brisavik.qrprovider.exceptions.QrFeatureNotSupportedException
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.transfer.data.model.request.TransferInformationBody
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Hilt needs this annotation to supply the view model factory used by activityViewModels; Hilt
 * also requires the host activity to be an entry point.
 */
@AndroidEntryPoint
class QRPaymentConfirmationFragment : Hilt_QRPaymentConfirmationFragment(), BiometricValidator {

    /**
     * All biometric checks, including the interface override below, are forwarded to this single
     * instance.
     */
    private val biometricValidatorImpl = BiometricValidatorImpl()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: QrPaymentConfirmationLayoutBinding

    /**
     * This field and the two card fields below are set from intent extras; a missing extra becomes
     * the text "null" through String?.toString().
     */
    lateinit var cardId: String

    lateinit var cardTitle: String

    lateinit var cardNumber: String

    /**
     * Scoped to the activity, so the QR body and responses set by other screens of the same
     * activity are visible here.
     */
    val viewModel: QRPaymentViewModel by activityViewModels()

    /**
     * One dialog per fragment instance, hidden in onStop so it does not outlive the visible
     * screen.
     */
    val loadScreenDialog = TransparentLoadScreenDialog()

    /**
     * Registered as a field initializer, which meets the rule that launchers be registered before
     * the fragment is created. Only RESULT_OK continues to the OTP check; any other result does
     * nothing.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) checkOtpAuthorization()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = QrPaymentConfirmationLayoutBinding.inflate(layoutInflater)

        // activity is null when the fragment is detached, and then the card fields stay
        // uninitialized.
        activity?.let {
            cardId = it.intent.getStringExtra("card-id").toString()
            cardNumber = it.intent.getStringExtra("card-number").toString()
            cardTitle = it.intent.getStringExtra("card-title").toString()
            it.intent.getDoubleExtra("amount", 0.0).toString()
        }

        // Read once, so later changes to the QR body do not refresh the summary; when it is null
        // the texts keep their layout defaults.
        val qrBody = viewModel.qrBodyLiveData.value

        // The "from" line joins title and number with no separator, for example "Savings" and
        // "1234" give "Savings1234".
        if (qrBody != null) {
            (binding.amountText)
                .setText(
                    Currency.formatCurrency(qrBody.transactionValue, "USD", 2, Locale.US),
                )


            (binding.dateText)
                .setText(FormatHelper.getCurrentDate())

            (binding.toText)
                .setText(qrBody.merchantName)
            (binding.fromText)
                .setText(cardTitle + cardNumber)
        }
        // Bound to the view lifecycle so the observers are removed when the view is destroyed; the
        // index tells each handler which stream it serves.
        viewModel.confirmResponseLiveData.observe(viewLifecycleOwner, QRPaymentConfirmationHandler(this, 0))
        viewModel.cancelResponseData.observe(viewLifecycleOwner, QRPaymentConfirmationHandler(this, 1))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, QRPaymentConfirmationHandler(this, 2))
        viewModel.accountLiveData.observe(viewLifecycleOwner, QRPaymentConfirmationHandler(this, 3))
        viewModel.accountErrorLiveData.observe(viewLifecycleOwner, QRPaymentConfirmationHandler(this, 4))
        initClickListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another activity or dialog logs the screen
        // again.
        EventRegistrationSingleton.logScreenView("qrCode-sum", "qrCode-sum")
    }

    private fun initClickListeners() {
        binding.continueButton.setOnClickListener(PaymentConfirmationClickListener(this, 0))
        binding.cancelButton.setOnClickListener(PaymentConfirmationClickListener(this, 1))
    }

    override fun onStop() {
        // Hidden before calling super so the dialog is gone before the fragment stops.
        loadScreenDialog.hide()
        super.onStop()
    }

    /**
     * The when subject is the literal "Colombia", so that branch runs and the account is validated
     * without OTP. In the "Panama" branch, OTP is needed when any auth entry has type "otp" and
     * verified 0: for example, [sms verified 1, otp verified 0] opens the OTP dialog, while a null
     * response skips straight to validation.
     */
    fun checkOtpAuthorization() {
        val response = viewModel.readResponseLiveData.value
        // QR provider this build was made for
        when ("Colombia") {
            "Panama" -> {
                if (response != null) {
                    val authRequiredList = response.responseData.authRequired
                    var otpRequired = false
                    for (item in authRequiredList) {
                        val itemType = item.type
                        val itemVerified = item.verified
                        if (itemType == "otp" && itemVerified == 0) {
                            otpRequired = true
                        }
                    }
                    if (otpRequired) {
                        val title = getString(R.string.phone_verification)
                        val description = getString(R.string.desc_opt_qr_payment)
                        val qrBody = viewModel.qrBodyLiveData.value
                        // A missing QR body or intent id passes an empty string to the OTP dialog.
                        val paymentIntentId = qrBody?.payIntentId ?: ""
                        val otpDialog = OtpDialogFragment.create(
                            this::otpResultSuccessfully,
                            this::otpResultError,
                            title,
                            description,
                            paymentIntentId,
                            flow = OtpFlow.PaymentIntent,
                        )
                        otpDialog.show(requireActivity().supportFragmentManager, "")
                    } else {
                        validateAccount()
                    }
                } else {
                    validateAccount()
                }
            }

            "Colombia" -> {
                validateAccount()
            }

            else -> throw QrFeatureNotSupportedException()
        }
    }

    /**
     * Gets a valid token, then asks the view model to validate the account for the stored user id,
     * with the payment intent id (or empty) and the action "confirm".
     */
    private fun validateAccount() {
        JalsadexConnectHelper.getInstance(requireContext())
            .getValidAccessToken(
                object : ConnectCallback {
                    override fun onConnectError(
                        code: String?,
                        errorMessage: String?,
                    ) {
                    }

                    override fun onConnectSuccess(token: String?) {
                        viewModel.validateAccount(
                            token.toString(),
                            BrisavikUserPreferences(requireContext()).userId,
                            TransferInformationBody(
                                viewModel.qrBodyLiveData.value?.payIntentId
                                    ?: "", "confirm",
                            ),
                        )
                    }
                },
            )
    }

    /**
     * A code equal to SUCCESS_CODE runs the given action. Code 5591 shows the transaction-canceled
     * full-screen dialog, whose button finishes the activity. Any other code shows the generic
     * error screen.
     */
    fun handleResult(resultCode: Int, action: () -> Unit) {
        when (resultCode) {
            SUCCESS_CODE -> {
                action.invoke()
            }

            5591 -> {
                val activity = requireActivity()
                val title = activity.getString(com.drabenor.qrpayment.R.string.qr_transaction_canceled_title)
                val description = activity.getString(com.drabenor.qrpayment.R.string.qr_transaction_canceled_desc)
                val closeButtonText = activity.getString(com.jalsadex.ui.R.string.back)
                val dialog = FullSizeErrorDialogFragment.newInstance(
                    title,
                    description,
                    com.design.system.illustrations.R.drawable.plx_illus_nfc_on,
                    true,
                    buttonText = closeButtonText,
                    goHome = false,
                    contactCenter = false,
                    cancelAction = false,
                ) {
                    activity.finish()
                }
                dialog.show(activity.supportFragmentManager, "TAG")
            }

            else -> {
                val activity = requireActivity()
                QrPaymentErrorScreensProvider.showGenericError(activity)
            }
        }
    }

    /**
     * True when the biometric helper reports the device as secure.
     */
    fun hasBiometricsOrDeviceConfiguration(context: Context): Boolean {
        return biometricValidatorImpl.isDeviceSecure(context)
    }

    /**
     * Forwards every argument unchanged to the shared biometric helper.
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
        requireDialogError: Boolean,
    ) {
        biometricValidatorImpl.startBiometricValidation(
            fragment,
            activity,
            requiresPin,
            requiresAllVerification,
            onSucceededOperation,
            onErrorOperation,
            launcherAuthenticate,
            subtitle,
            requireDialogError,
        )
    }

    /**
     * Same flow as ExecuteQrConfirmationCallback, but with an inline callback: the token, new
     * preferences and the current cardId go to executeQRCodeConfirmation.
     */
    fun checkQRConfirm() = JalsadexConnectHelper.getInstance(requireContext()).getValidAccessToken(
        object : ConnectCallback {
            override fun onConnectError(code: String?, errorMessage: String?) {}
            override fun onConnectSuccess(token: String?) =
                viewModel.executeQRCodeConfirmation(token.toString(), BrisavikUserPreferences(requireContext()), cardId)
        },
    )

    /**
     * After OTP succeeds, the flow continues exactly as when no OTP was needed.
     */
    private fun otpResultSuccessfully() {
        validateAccount()
    }

    private fun otpResultError() {
        // An OTP failure takes no further step, so the user stays on this screen.
        return
    }

    companion object {
        /**
         * The only result code handleResult treats as success.
         */
        const val SUCCESS_CODE = 0
    }
}

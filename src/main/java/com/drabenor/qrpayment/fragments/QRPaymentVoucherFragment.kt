/*
 * Shows the voucher screen after a QR payment: it fills the auth number, amount and date, logs a
 * payment-success event and prepares the confirmation e-mail. The payment result comes from a
 * different source for each country. The shared confirm response is read for every country,
 * Colombia uses the navigation arguments, and Chile uses its own view model's success value.
 * Because the view models are activity-scoped, their values are shared with the other fragments of
 * the same activity. bindAmounts must run before sharing, since shareProvider reads the bound
 * amount text and lastAuthId.
 */
package com.drabenor.qrpayment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import com.brisavik.qrprovider.model.QRBody
import com.drabenor.qrpayment.databinding.FragmentQrPaymentVoucherJalsadexBinding
import com.drabenor.qrpayment.viewModels.CLQRPaymentIntentViewModel
import com.drabenor.qrpayment.viewModels.CoQRPaymentIntentViewModel
import com.drabenor.qrpayment.viewModels.PANQRPaymentIntentViewModel
import com.drabenor.qrpayment.viewModels.QRPaymentViewModel
import com.jalsadex.ui.R
import com.jalsadex.utils.IOnBackPressed
import com.jalsadex.utils.NavigationHelper
import com.jalsadex.utils.formats.FormatHelper
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.jalsadex.views.currency.Currency
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.analytics.events.TransferPaymentsEventRegistration
import com.brisavik.repository.isChile
import com.brisavik.repository.isColombia
import com.brisavik.repository.isPanama
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.qrTransaction.bodies.ChilePaymentIntentResponse
import com.brisavik.repository.qrTransaction.bodies.QrPaymentEmailConfirmationBody
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Handles back presses itself, through IOnBackPressed, so leaving this screen always goes home.
 */
@AndroidEntryPoint
class QRPaymentVoucherFragment : Hilt_QRPaymentVoucherFragment(), IOnBackPressed {

    /**
     * Assigned in onCreateView; any access before that throws, because it is lateinit.
     */
    private lateinit var binding: FragmentQrPaymentVoucherJalsadexBinding
    private val qrPaymentViewModel: QRPaymentViewModel by activityViewModels()
    private val coQrPaymentIntentViewModel: CoQRPaymentIntentViewModel by activityViewModels()
    private val clQrPaymentIntentViewModel: CLQRPaymentIntentViewModel by activityViewModels()
    private val panQrPaymentIntentViewModel: PANQRPaymentIntentViewModel by activityViewModels()

    /**
     * Starts as the intent's amount in Double text form, e.g. 12.5 gives "12.5". The Panama and
     * Chile blocks replace it with the response amount.
     */
    var amount: String? = null
    /**
     * A missing "card-title" extra becomes the text "null", because toString is called on a
     * nullable String.
     */
    private lateinit var cardTitle: String
    /**
     * Written only by bindAmounts and sent as ID_VOUCHER; it stays null until some block binds
     * amounts.
     */
    var lastAuthId: String? = null
    /**
     * Only the Colombia block reads these, for the cancellation flag and the payment response.
     */
    private val args: QRPaymentVoucherFragmentArgs by navArgs()

    companion object {
        // Used as the default for the "amount" extra, so a missing extra gives "0.0".
        const val DEFAULT_VALUE = 0
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen logs another view.
        EventRegistrationSingleton.logScreenView(
            "QR Sum Screen",
            "QRPaymentVoucher"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQrPaymentVoucherJalsadexBinding.inflate(layoutInflater)

        activity?.let {
            val cardId: String? = it.intent.getStringExtra("card-id")
            // getDoubleExtra returns the default when the key is absent, so this never yields
            // null.
            amount = it.intent.getDoubleExtra("amount", DEFAULT_VALUE.toDouble()).toString()
            val cardNumber: String? = it.intent.getStringExtra("card-number")
            cardTitle = it.intent.getStringExtra("card-title").toString()
        }

        // A missing response skips the block. This block runs for every country.
        val response = qrPaymentViewModel.confirmResponseLiveData.value
        // When Colombia's or Chile's block binds later, their values overwrite the ones shown
        // here.
        response?.let {
            bindAmounts(
                it.responseData.authId.toString(),
                Currency.formatCurrency(
                    it.responseData.amount,
                    "USD",
                    2L,
                    Locale.US
                )
            )
            // With a shared response present, Colombia and Chile log success here and again in
            // their own block.
            TransferPaymentsEventRegistration.logQrCodePaymentSuccess(
                productType = cardTitle,
                value = it.responseData.amount.toString(),
            )
        }

        // Only Panama sends the e-mail from the shared response, with each comma in the formatted
        // amount turned into a period.
        if (isPanama()) {
            val responseData = qrPaymentViewModel.confirmResponseLiveData.value
            responseData?.let {
                amount = it.responseData.amount.toString()

                sendPaymentEmail(
                    it.responseData.authId,
                    Currency.formatCurrency(
                        it.responseData.amount,
                        "USD",
                        2L,
                        Locale.US
                    ).replace(",",".")
                )
            }
        }

        // Colombia hides sharing and takes its result from navigation args. A null responseData
        // falls back to an empty auth id and 0.0, but the logged value becomes "null".
        if (isColombia()) {
            binding.btnShared.hide()

            // A cancellation only changes the title; amounts, logging and the e-mail still run.
            if(args.isCancellationFlow)
            {
                binding.title.setText(R.string.cancellation_made)
            }

            val response = args.colombiaPaymentIntentResponse

            TransferPaymentsEventRegistration.logQrCodePaymentSuccess(
                productType = cardTitle,
                value = response.responseData?.amount.toString(),
            )

            bindAmounts(
                response.responseData?.authId ?: "",
                Currency.formatCurrency(
                    response.responseData?.amount?.toDouble() ?: 0.0,
                    "USD",
                    2L,
                    Locale.US
                )
            )

            // Must come before getTokenAndProcess, since this call only stores the body that the
            // SEND_EMAIL request later sends.
            sendPaymentEmail(
                response.responseData?.authId,
                Currency.formatCurrency(
                    response.responseData?.amount?.toDouble() ?: 0.0,
                    "USD",
                    2L,
                    Locale.US
                ).replace(",",".")
            )

            // Fetches a valid access token and then sends the confirmation e-mail
            coQrPaymentIntentViewModel.getTokenAndProcess(
                requireContext(),
                CoQRPaymentIntentViewModel.Companion.REQUESTS.SEND_EMAIL
            )
        }

        // A null success value skips the whole block, leaving any values bound from the shared
        // response.
        if (isChile()) {
            binding.btnShared.show()

            val response =
                clQrPaymentIntentViewModel.success.value as ChilePaymentIntentResponse?
            response?.let {

                TransferPaymentsEventRegistration.logQrCodePaymentSuccess(
                    productType = cardTitle,
                    value = it.responseData.amount.toString(),
                )

                // Unlike the other countries, the displayed Chile amount also has its commas
                // replaced.
                bindAmounts(
                    it.responseData.authId.toString(),
                    Currency.formatCurrency(
                        it.responseData.amount.toDouble(),
                        "USD",
                        0L,
                        Locale.US
                    ).replace(",", ".")
                )

                amount = it.responseData.amount.toDouble().toString()
                sendPaymentEmail(
                    it.responseData.authId,
                    Currency.formatCurrency(
                        it.responseData.amount.toDouble(),
                        "USD",
                        0L,
                        Locale.US
                    ).replace(",", ".")
                )
            }
        }

        // Without a QR body, the merchant name stays empty and the share button gets no click
        // listener.
        qrPaymentViewModel.qrBodyLiveData.value?.let {
            binding.to.text = it.merchantName
            // The listener keeps this QRBody, so sharing uses the merchant read when the view was
            // created.
            binding.btnShared.setOnClickListener { v ->
                shareProvider(this, it)
            }
        }

        binding.btnGoToHome.setOnClickListener{
            NavigationHelper.navigateToHome(requireContext(), null)
        }

        return binding.root
    }

    /**
     * A null authId is sent as the text "null". The date is the time of this call, and the
     * recipient is the stored surname with sendEmail set to false.
     */
    private fun sendPaymentEmail(authId: String? , amount: String){
        val body = QrPaymentEmailConfirmationBody(
            send = QrPaymentEmailConfirmationBody.Send(
                destinationUsername = BrisavikUserPreferences(requireContext()).surname,
                sendEmail = false
            ),
            data = QrPaymentEmailConfirmationBody.Data(
                date = FormatHelper.getCurrentDateTime(),
                totalAmount = amount,
                authId = authId.toString()
            )
        )
        // PAN and Chile send the email right away. Colombia only stores the body, and the token
        // request sends it later.
        if (isPanama() || isChile()) {
            // Panama and Chile both use the Panama view model's request.
            panQrPaymentIntentViewModel.fetchSendEmail(
                requireContext(),
                body
            )
        }
        if (isColombia()) {
            // Writing the body here does not send it; Colombia's token request does.
            coQrPaymentIntentViewModel.emailConfirmationBody.value = body
        }
    }

    /** Opens the shareable voucher of this payment with the merchant of the read QR. */
    private fun shareProvider(fragment: QRPaymentVoucherFragment, qrBody: QRBody) {
        // Any country other than Panama gets the Chile route.
        val destination = if (isPanama()) com.drabenor.qrpayment.R.id.action_QRPaymentVoucher_to_sharingVoucherFragment_panama
            else com.drabenor.qrpayment.R.id.action_QRPaymentVoucher_to_sharingVoucherFragment_chile
        // The amount comes from the displayed text and the id from the last bindAmounts. The card
        // title is read straight from the intent, so it is null rather than the text "null" when
        // missing.
        fragment.findNavController().navigate(destination, bundleOf(
            "AMOUNT_VOUCHER" to fragment.binding.amount.text.toString(), "FOR_VOUCHER" to qrBody.merchantName,
            "DATE_VOUCHER" to FormatHelper.getCurrentDateTime(), "ID_VOUCHER" to fragment.lastAuthId,
            "FROM_VOUCHER" to fragment.activity?.intent?.getStringExtra("card-title")))
    }

    private fun bindAmounts(authId: String, amount: String) {
        binding.authNumber.text = authId
        binding.amount.text = amount
        // The date shown is when the view is built, not a time taken from the response.
        binding.date.text = FormatHelper.getCurrentDateTime()
        lastAuthId = authId
    }

    override fun onBackPressed(): Boolean {
        NavigationHelper.navigateToHome(requireContext(), null)

        // Returning true consumes the back press, so the default back navigation never runs.
        return true
    }
}

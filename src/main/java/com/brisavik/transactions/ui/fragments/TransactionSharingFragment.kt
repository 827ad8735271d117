/*
 * Shows a single transaction as a ticket and then shares that ticket as an image. onCreateView
 * fills the ticket from the static shared transaction value and the activity-scoped view model's
 * selected product. onResume queues a delayed deferred action on the main thread, and onPause
 * cancels it. shareFile turns the file it is given into a content URI and offers it through the
 * system share chooser.
 */
package com.brisavik.transactions.ui.fragments

import com.brisavik.commerces.fragments.DeferredFragmentAction

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import com.jalsadex.utils.formats.FormatHelper
import com.jalsadex.views.currency.Currency
import com.brisavik.repository.currentLocale
import com.brisavik.transactions.databinding.JalsadexComponentTransactionTicketLayoutBinding
import com.brisavik.transactions.mappers.DailyTransactions
import com.brisavik.transactions.usecases.GetMovementIconUseCase
import com.brisavik.transactions.viewmodel.TransactionsSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
internal class TransactionSharingFragment : Hilt_TransactionSharingFragment() {

    /**
     * Scoped to the host activity, so it is the same instance its sibling fragments use.
     */
    internal val viewModel: TransactionsSharedViewModel by activityViewModels()
    lateinit var binding: JalsadexComponentTransactionTicketLayoutBinding
    private val shareHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding =
            JalsadexComponentTransactionTicketLayoutBinding.inflate(layoutInflater)
        binding = dataBinding

        // Read from the companion-level value rather than the instance; if it is null, every
        // ticket field keeps its layout default except ticketFrom.
        TransactionsSharedViewModel.sharedTransactionsData.value?.let { singleTransaction: DailyTransactions.SingleTransaction ->


            val dateParts = singleTransaction.authorizationDate.split("T")
            // A date with no "T" leaves the date text unset; with several "T"s only the first two
            // parts are used.
            if (dateParts.size > 1) {
                binding.ticketDate.text = FormatHelper.formatDateTime(
                    dateParts[0],
                    dateParts[1],
                )
            }
            binding.ticketReferenceNumber.text= singleTransaction.transactionReference.toString()
            // Always formatted as USD with two decimals, in the current locale.
            binding.ticketAmount.text = Currency.formatCurrency(singleTransaction.transactionAmount.toDouble(), "USD", 2L, currentLocale())
            binding.ticketImageType.setImageResource(GetMovementIconUseCase.getIconResource(singleTransaction.transactionCode))
            binding.ticketType.text =getString(TransactionsSharedViewModel.getTransactionDescriptionRes(singleTransaction.transactionCode))

        }
        // Set even without a transaction; a missing product gives null text.
        binding.ticketFrom.text = viewModel.selectedProduct.value?.cardTitle
        return binding.root
    }

    internal companion object {}

    override fun onResume() {
        super.onResume()
        // Resets the shared filter label each time the fragment resumes.
        viewModel.filterState.value = "Comprobante"
        // The ticket is drawn by then: DeferredFragmentAction 8 saves it as an image and shares it.
        shareHandler.postDelayed(DeferredFragmentAction(this, 8), 2000)
    }

    override fun onPause() {
        // The null token removes every pending callback, so the delayed share cannot run once the
        // fragment is paused.
        shareHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    internal fun shareFile(file: File) {

        // The authority must match a provider declared by the app, and the file must lie under
        // that provider's paths, or this call throws.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            file
        )
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/*"
            putExtra(Intent.EXTRA_SUBJECT, "")
            putExtra(Intent.EXTRA_TEXT, "")
            putExtra(Intent.EXTRA_STREAM, uri)
        }

        try {
            startActivity(Intent.createChooser(intent, "Share Screenshot"))

        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }
}

/*
 * Shows the receipt for a finished transfer, taking its values from the shared TransferViewModel,
 * and logs the success analytics. It also sends a screenshot file through the system share
 * chooser. onCreateView fills the receipt and logs the events. onResume queues a
 * DeferredFragmentAction on the main-thread handler for two seconds later, and onPause drops
 * anything still queued. The action therefore runs only if the fragment stays resumed for the
 * whole delay.
 */
package com.brisavik.transfer.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import com.brisavik.commerces.fragments.DeferredFragmentAction
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.analytics.events.TransferPaymentsEventRegistration
import com.brisavik.transfer.TransferViewModel
import com.brisavik.transfer.databinding.FragmentShareTransferenceLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date

@AndroidEntryPoint
class SharingFragment: Hilt_SharingFragment() {
    /**
     * The view model is scoped to the activity, so each fragment in that activity that uses
     * activityViewModels gets the same instance.
     */
    val viewModel by activityViewModels<TransferViewModel>()
    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var binding: FragmentShareTransferenceLayoutBinding
    /**
     * The handler is tied to the main looper, so the action posted in onResume runs on the UI
     * thread.
     */
    private val shareHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShareTransferenceLayoutBinding.inflate(layoutInflater)
        val simpleDateFormat = DateFormat.format("yyyy-MM-dd hh:mm", Date())
        binding.shareContainer.ticketDate.setText(simpleDateFormat)
        // Source and destination must already be set; if either is null, these !! calls throw
        // NullPointerException while the view is built.
        binding.shareContainer.ticketAmount.setText(viewModel.destination.value!!.amount.toString())
        binding.shareContainer.ticketFrom.setText(viewModel.source.value!!.accountNo)
        binding.shareContainer.ticketReferenceNumber.setText("")
        binding.shareContainer.documentText.setText(viewModel.destination.value!!.legalID)
        binding.shareContainer.phoneText.setText(viewModel.destination.value!!.phone)
        binding.shareContainer.ticketImageType.setImageResource(com.jalsadex.ui.R.drawable.ic_ui_exchange)
        binding.shareContainer.ticketType.setText("Transferencia")

        // A missing destination or save flag counts as not saved.
        val isSaveState = viewModel.destination.value?.save ?: false

        TransferPaymentsEventRegistration.logTransferPayment(
            viewModel.source.value?.accountNo ?: "",
            viewModel.destination.value?.phone ?: "",
            viewModel.destination.value?.amount?.toString() ?: "",
            "balanceTransfer_success",
            isSaveState
        )

        EventRegistrationSingleton.logScreenView(
            screenName = "transfer-success",
            screenClass = "transfer-success"
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val screenClass = SharingFragment::class.simpleName

        EventRegistrationSingleton.logScreenView(
            screenName = "Transfer Success Screen",
            screenClass = screenClass?.let { it } ?: ""
        )

        // The action is posted again on every resume, so a pause within 2000 ms cancels it before
        // it runs.
        shareHandler.postDelayed(DeferredFragmentAction(this, 10), 2000)
    }

    override fun onPause() {
        // Passing null clears every callback and message on this handler, not just the deferred
        // action.
        shareHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    fun shareScreenshot(uri: File) {
        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException if the file is outside the provider's configured paths.
        val photoUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            uri
        )

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        shareIntent.putExtra(Intent.EXTRA_TEXT, "")
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri)

        try {
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    "Share Screenshot"
                )
            )
        } catch (e: ActivityNotFoundException) {
            // This shows when no activity can handle the chooser intent.
            Toast.makeText(
                context, "No App Available",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

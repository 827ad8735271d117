/*
 * Shows a transfer voucher filled from fragment arguments, can share an image file through the
 * system chooser, and schedules a continue action each time the screen resumes. onCreateView
 * inflates the binding and copies the argument strings into it. onResume logs the screen view and
 * posts ContinueClickListener on a main-thread handler. onPause clears every pending message on
 * that handler, so the action runs only if the screen stays resumed for two seconds.
 */
package com.jalsadex.utils.base.voucher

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
import androidx.fragment.app.Fragment
import com.jalsadex.ui.databinding.FragmentSharingVoucherJalsadexBinding
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class SharingVoucherFragment : Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSharingVoucherJalsadexBinding
    private val continueHandler = Handler(Looper.getMainLooper())

    companion object {
        const val DATE_VOUCHER = "DATE_VOUCHER"
        const val AMOUNT_VOUCHER = "AMOUNT_VOUCHER"
        const val FOR_VOUCHER = "FOR_VOUCHER"
        const val ID_VOUCHER = "ID_VOUCHER"
        const val FROM_VOUCHER = "FROM_VOUCHER"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSharingVoucherJalsadexBinding.inflate(layoutInflater, null, false)

        // With no arguments the fields keep their layout text; a missing key yields null, which
        // shows as empty text.
        arguments?.apply {
            binding.ticketDate.text = getString(DATE_VOUCHER)
            binding.ticketAmount.text = getString(AMOUNT_VOUCHER)
            binding.ticketFrom.text = getString(FOR_VOUCHER)
            binding.ticketReferenceNumber.text = getString(ID_VOUCHER)
        }
        return binding.root
    }

    fun shareFile(file: File) {
        // The authority is the package name plus ".provider"; getUriForFile throws
        // IllegalArgumentException unless a FileProvider with that authority covers the file's
        // path.
        val uri = FileProvider.getUriForFile(
            requireContext(), requireActivity().packageName.toString() + ".provider", file
        )
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // If no app handles ACTION_SEND for images, a short toast is shown instead of the chooser.
        try {
            startActivity(Intent.createChooser(intent, "Share Screenshot"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView(
            "Transfer Success Screen", SharingVoucherFragment::class.simpleName.orEmpty()
        )
        continueHandler.postDelayed(
            ContinueClickListener(this), 2000
        )
    }

    override fun onPause() {
        continueHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }
}

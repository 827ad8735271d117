/*
 * Fills the receipt views from the shared view model's state. On share it renders the whole layout
 * into a bitmap, writes it as a JPEG into the app's external files directory, and offers it
 * through a FileProvider URI in a share chooser. The home button finishes the activity, which
 * closes the flow.
 */
package com.brisavik.balancetransfer.shareReceipt

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import com.brisavik.balancetransfer.BalanceTransferActivity
import com.brisavik.balancetransfer.BalanceTransferViewModel
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.dordenix.balancetransfer.databinding.FragmentShareReceiptBinding
import com.jalsadex.utils.formats.formatUsdAmount
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream

/**
 * Last step of a balance transfer: the receipt, which can be shared as an image.
 */
@AndroidEntryPoint
class ShareReceiptFragment : Hilt_ShareReceiptFragment() {

    lateinit var binding: FragmentShareReceiptBinding
    private val viewModel by activityViewModels<BalanceTransferViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentShareReceiptBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onResume() {
        super.onResume()
        (activity as? BalanceTransferActivity)?.setTitle("Comprobante")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each state emission rewrites every field; a null response or beneficiary leaves its text
        // empty.
        viewModel.stateSource.observe(viewLifecycleOwner) { state ->
            binding.amount.text = state.amountToSend.formatUsdAmount()
            binding.date.text = state.response?.timeTransference
            binding.name.text = state.beneficiaryView?.name
            binding.numberReference.text = state.response?.fiscalIdRecipient
            // The email comes from stored preferences on each emission, not from the state.
            binding.email.text = BrisavikUserPreferences(requireContext()).getUserEmail()
        }
        binding.shareButton.setOnClickListener { shareReceipt() }
        binding.homeButton.setOnClickListener { requireActivity().finish() }
    }

    private fun shareReceipt() {
        val receipt = binding.root
        // Width and height are raised to at least 1 because createBitmap throws on zero, as it
        // would before the first layout pass.
        val bitmap = Bitmap.createBitmap(receipt.width.coerceAtLeast(1), receipt.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        receipt.draw(Canvas(bitmap))
        // The file name is fixed, so each share overwrites the previous receipt.
        val file = File(requireContext().getExternalFilesDir(null), "balance_transfer_receipt.jpg")
        // Quality 100; use closes the stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // The authority must match a provider declared as the package name plus .provider, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the app picked in the chooser read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, "Compartir comprobante"))
    }
}

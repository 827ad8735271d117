package com.brisavik.transfer.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brisavik.transfer.TransferViewModel
import com.brisavik.transfer.databinding.TransferSecuritySheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks for the account's security key before a transfer is confirmed. The key typed is kept as
 * the view model's inputValue; confirming asks for the transaction's confirmation. Re-created by the
 * system (rotation, restore), it reads its activity's view model, which the summary shares, and closes:
 * the summary, re-created with it, shows a fresh sheet.
 */
class TransferSecuritySheet(private val viewModel: TransferViewModel? = null) : BottomSheetDialogFragment() {

    companion object {
        const val SECURITY_TRANSFER = "SECURITY_TRANSFER"
    }

    lateinit var binding: TransferSecuritySheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransferSecuritySheetBinding.inflate(inflater, container, false)
        val viewModel = this.viewModel ?: ViewModelProvider(requireActivity())[TransferViewModel::class.java]
        binding.keyInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.inputValue = text?.toString().orEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.confirmButton.setOnClickListener {
            if (viewModel.inputValue.isNotEmpty()) {
                viewModel.transactionEvent.value = "CONFIRM_TRANSACTION"
                dismiss()
            }
        }
        return binding.root
    }
}

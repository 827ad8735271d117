package com.brisavik.transfer.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisavik.transfer.TransferViewModel
import com.brisavik.transfer.databinding.TransferSecuritySheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks for the account's security key before a transfer is confirmed. The key typed is kept as
 * the view model's inputValue; confirming asks for the transaction's confirmation.
 */
class TransferSecuritySheet(private val viewModel: TransferViewModel) : BottomSheetDialogFragment() {

    companion object {
        const val SECURITY_TRANSFER = "SECURITY_TRANSFER"
    }

    lateinit var binding: TransferSecuritySheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransferSecuritySheetBinding.inflate(inflater, container, false)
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

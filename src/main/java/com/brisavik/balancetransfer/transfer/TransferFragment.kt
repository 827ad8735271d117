/*
 * Collects a transfer amount and a four-character PIN, and shows the transfer's amount and
 * beneficiary from a view model shared with the host activity. Each keystroke sends the raw text
 * to validationAmount or validatePin, and the button calls sendTransfer. Two observers then update
 * the screen: the state observer fills in the labels, and the event observer shows errors, enables
 * or restyles the button, or navigates to the confirmation screen. binding is assigned in
 * onCreateView, so everything in onViewCreated depends on that having run first.
 */
package com.brisavik.balancetransfer.transfer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dordenix.balancetransfer.R
import com.dordenix.balancetransfer.databinding.FragmentTransferBinding
import com.jalsadex.utils.formats.formatUsdAmount
import com.jalsadex.views.limitToFourChars
import com.jalsadex.views.setAlternateNumericKeyboard
import com.jalsadex.views.setNumericKeyboard
import com.brisavik.balancetransfer.BalanceTransferActivity
import com.brisavik.balancetransfer.BalanceTransferViewModel
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferFragment: Hilt_TransferFragment(){
    companion object{
        /**
         * Serves both as the loop's lower bound and as the reset value of the digit counter when
         * formatting the fiscal id.
         */
        private const val initialIndex = 0
    }

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentTransferBinding
    /**
     * Scoped to the host activity, so every fragment of that activity requesting the same type
     * receives this same instance.
     */
    private val viewModel by activityViewModels<BalanceTransferViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentTransferBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onResume() {
        super.onResume()
        // The title is set only when the host is BalanceTransferActivity; any other host keeps its
        // own title.
        if(requireActivity() is BalanceTransferActivity)
            (requireActivity() as BalanceTransferActivity).setTitle("Transferir")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventRegistrationSingleton.logScreenView("transfer-amount", "transfer-amount")
        // Numeric keyboard
        binding.amountInput.editText?.setNumericKeyboard()
        binding.pinInput.editText?.setAlternateNumericKeyboard()

        binding.pinInput.editText?.limitToFourChars()

        // Listeners amount
        binding.amountInput.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The amount error is hidden on every keystroke and reappears only if the view
                // model emits ShowMessageErrorAmount again.
                binding.errorAmount.isVisible = false
                viewModel.validationAmount(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.pinInput.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.validatePin(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.transferButton.setOnClickListener({
            viewModel.sendTransfer()
        })
        viewModel.stateSource.observe(viewLifecycleOwner) { state ->
            binding.lblAmount.text = state.amount.formatUsdAmount()
            // The beneficiary labels change only when beneficiaryView is non-null; otherwise they
            // keep their previous text.
            state.beneficiaryView?.let{ beneficiary ->
                binding.lblDestinationName.text = beneficiary.name
                // Formats the fiscal id as groups of three digits separated by dots, with the last digit after a dash
                var fiscalId = beneficiary.fiscalId.substring(beneficiary.fiscalId.length-1)
                // Expects fiscalId to have at least one character, since the last character is
                // taken to follow the dash.
                fiscalId = "-$fiscalId"
                var digits = initialIndex
                // Walks backwards from the second-to-last character and prepends each one, adding
                // a dot after every third; for example, "123456789" becomes "12.345.678-9".
                for (i in beneficiary.fiscalId.length-2 downTo initialIndex){
                    digits ++
                    fiscalId = beneficiary.fiscalId.substring(i, i+1) + fiscalId
                    // The i != 0 check prevents a leading dot when the digit count before the dash
                    // is a multiple of three, so "1234567" gives "123.456-7".
                    if(digits == 3 && i!=0){
                        fiscalId = "." + fiscalId
                        digits = initialIndex
                    }
                }
                binding.lblNit.text = fiscalId
                binding.initialsTextView.text = beneficiary.initialsName()
            }
        }

        viewModel.eventSource.observe(viewLifecycleOwner) { event ->
            when(event){
                is BalanceTransferViewModel.Event.ShowMessageErrorAmount ->{
                    binding.errorAmount.text = getString(event.errorStringResource)
                    binding.errorAmount.isVisible = true
                    // Marks the amount field invalid; the text watcher above hides the error label
                    // but does not reset this flag.
                    binding.amountInput.valid = false
                }
                is BalanceTransferViewModel.Event.ShowMessageErrorPin ->{
                    binding.errorPin.text = getString(R.string.incorrect_pin)
                    binding.errorPin.isVisible = true
                }
                is BalanceTransferViewModel.Event.ButtonState -> {
                    binding.transferButton.isEnabled = event.isEnabled
                    // The enabled state and the style both come from the same event, so they
                    // always change together.
                    binding.transferButton.setPLXButtonStyle(event.style)
                }
                is BalanceTransferViewModel.Event.NavigateToResume ->{
                    findNavController().navigate(R.id.action_transferFragment_to_confirmTransferenceFragment)
                }
                else -> Unit
            }
        }
    }
}

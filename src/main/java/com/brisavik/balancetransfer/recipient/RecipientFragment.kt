/*
 * Collects the RUT in a text field and has the activity-scoped view model validate it on every
 * keystroke. The view model answers through eventSource, which enables and styles the next button,
 * shows an error text, or moves to the transfer screen. The next button starts disabled, and only
 * an event enables it. Because the view model belongs to the activity, the following steps work
 * with the same instance.
 */
package com.brisavik.balancetransfer.recipient

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisavik.balancetransfer.BalanceTransferActivity
import com.brisavik.balancetransfer.BalanceTransferViewModel
import com.dordenix.balancetransfer.R
import com.dordenix.balancetransfer.databinding.FragmentRecipientBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * First step of a balance transfer: the recipient's RUT, looked up before the amount is asked.
 */
@AndroidEntryPoint
class RecipientFragment : Hilt_RecipientFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentRecipientBinding
    private val viewModel by activityViewModels<BalanceTransferViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRecipientBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * Set in onResume so the title returns whenever this step comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        (activity as? BalanceTransferActivity)?.setTitle(getString(R.string.new_recipient_))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButton.isEnabled = false
        binding.rutInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides the last error; validation can show a new one through an event.
                binding.errorRut.isVisible = false
                viewModel.validationRut(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.nextButton.setOnClickListener {
            // The click only notifies the view model; navigation waits for a NavigateToTransfer
            // event.
            viewModel.processRut()
        }
        // Observed with viewLifecycleOwner, so the observer goes away with the view and is not
        // added twice when the view is recreated. Other event types are ignored here.
        viewModel.eventSource.observe(viewLifecycleOwner) { event ->
            when (event) {
                is BalanceTransferViewModel.Event.ButtonState -> {
                    binding.nextButton.isEnabled = event.isEnabled
                    binding.nextButton.setPLXButtonStyle(event.style)
                }
                is BalanceTransferViewModel.Event.ShowMessageErrorRut -> {
                    binding.errorRut.text = event.error
                    binding.errorRut.isVisible = true
                }
                is BalanceTransferViewModel.Event.NavigateToTransfer ->
                    findNavController().navigate(R.id.action_recipientFragment_to_transferFragment)
                else -> Unit
            }
        }
    }
}

/*
 * Collects a 16-digit card number, with continue and cancel actions. View states from the view
 * model go through a StateDispatcher. Both buttons get an AddCardMexClickListener, told apart only
 * by their flag. A text watcher restyles the continue button after each edit.
 */
package com.brisavik.products.fragments.mexico.addcard

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.design.system.components.button.PLXButtonStyle
import com.brisavik.products.alert.block.peru.StateDispatcher
import com.brisavik.products.databinding.FragmentAddCardMexBinding
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddCardMexFragment : Hilt_AddCardMexFragment<FragmentAddCardMexBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes and
     * feeds the observer below.
     */
    val viewModel by viewModels<AddCardMexViewModel>()
    val loadingDialog = TransparentLoadScreenDialog()

    override fun getViewBinding(): FragmentAddCardMexBinding =
        FragmentAddCardMexBinding.inflate(layoutInflater)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so recreated
        // views don't stack observers; each emission builds a fresh dispatcher.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { StateDispatcher(this, 6)(it) }

        // Brings up the numeric keyboard but sets no length limit, so more than 16 digits can
        // still be typed.
        binding.cardNumberInput.editText?.inputType = android.text.InputType.TYPE_CLASS_NUMBER

        // Continue uses flag 0 and cancel uses flag 1, and the same listener class handles both.
        binding.continueButton.setOnClickListener(AddCardMexClickListener(this@AddCardMexFragment, DEFAULT_FLAG))

        binding.cancelButton.setOnClickListener(AddCardMexClickListener(this@AddCardMexFragment, 1))

        binding.cardNumberInput.editText?.addTextChangedListener(object : android.text.TextWatcher {

            // Empty because only the final text matters; TextWatcher requires all three callbacks.
            override fun onTextChanged(
                changedText: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Continue is enabled only for a full 16-digit card number
            override fun afterTextChanged(s: android.text.Editable?) {
                // A null Editable becomes "null" (length 4) and stays disabled; 15 or 17
                // characters are disabled too, and only exactly 16 enables.
                if (s.toString().isNotEmpty() && s.toString().length == 16) {
                    binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                } else {
                    binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
                }
            }
        })
    }
}

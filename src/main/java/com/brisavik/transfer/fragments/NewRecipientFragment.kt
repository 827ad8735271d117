package com.brisavik.transfer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.design.system.components.button.PLXButtonStyle
import com.jalsadex.views.form.InputValidation
import com.jalsadex.views.form.PLXForm
import com.jalsadex.views.form.validator.EmptyValidator
import com.brisavik.transfer.TransferViewModel
import com.brisavik.transfer.databinding.NewRecipientFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * First tab of a transfer: the recipient's name, document, phone, and whether to keep them as a
 * favourite.
 */
@AndroidEntryPoint
class NewRecipientFragment : Hilt_NewRecipientFragment() {

    val transferViewModel: TransferViewModel by activityViewModels()
    lateinit var binding: NewRecipientFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NewRecipientFragmentBinding.inflate(inflater, container, false)
        // The fields' listeners (as in the amount's step) grey the next button while a field is empty.
        PLXForm(binding.buttonNext1, PLXButtonStyle.PRIMARY_FILLED_ENABLED, PLXButtonStyle.PRIMARY_FILLED_DISABLED).apply {
            fields().forEach { addValidatable(InputValidation(it, EmptyValidator(), false)) }
        }
        binding.buttonNext1.setOnClickListener(RecipientClickListener(this, 0))
        binding.buttonCancel.setOnClickListener(RecipientClickListener(this, 1))
        return binding.root
    }

    /** The next button is enabled once every recipient field holds a value. */
    fun validateForm() {
        binding.buttonNext1.isEnabled = fields().all { it.value.isNotBlank() }
    }

    private fun fields() = listOf(binding.firstNameInput, binding.lastNameInput, binding.identificationInput, binding.phoneNumberInput.content)
}

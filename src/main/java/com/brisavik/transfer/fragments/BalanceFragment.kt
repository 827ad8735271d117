/*
 * Asks for the transfer amount. It shows the recipient's name from the shared TransferViewModel
 * and wires the amount field into a PLXForm together with the next button. The next and cancel
 * buttons each get a BalanceClickListener with codes 0 and 1. Each time the screen resumes, it
 * logs a screen view.
 */
package com.brisavik.transfer.fragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.design.system.components.button.PLXButtonStyle
import com.jalsadex.views.form.InputValidation
import com.jalsadex.views.form.PLXForm
import com.jalsadex.views.form.validator.LengthValidator
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.transfer.TransferViewModel
import com.brisavik.transfer.databinding.BalanceFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BalanceFragment : Hilt_BalanceFragment() {
    /**
     * Scoped to the activity, so this fragment sees the same destination as the other screens of
     * that activity.
     */
    val viewModel: TransferViewModel by activityViewModels()
    /**
     * Set in onCreateView. Reading it before then throws.
     */
    lateinit var binding: BalanceFragmentBinding


    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BalanceFragmentBinding.inflate(layoutInflater)

        // Allows digits plus a decimal point on the number keyboard.
        binding.editAmount.editText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        // initialize form validation; constraints for valid input
        PLXForm(
            binding.buttonNext1,
            PLXButtonStyle.PRIMARY_FILLED_ENABLED,
            PLXButtonStyle.PRIMARY_FILLED_DISABLED
        ).addValidatable(InputValidation(binding.editAmount, LengthValidator(), false) )

        // A null destination renders as a single space. firstName "Ana" with a null lastName
        // renders as "Ana ". Tying the observer to viewLifecycleOwner stops updates once the view
        // is destroyed.
        viewModel.destination.observe(viewLifecycleOwner) { destination ->
            binding.nameRecipient.text = "${destination?.firstName.orEmpty()} ${destination?.lastName.orEmpty()}"
        }

        binding.buttonNext1.setOnClickListener(BalanceClickListener(this, 0))
        binding.buttonCancel.setOnClickListener(BalanceClickListener(this, 1))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val tag = BalanceFragment::class.simpleName
        // simpleName can be null, so an empty tag is passed instead.
        EventRegistrationSingleton.logScreenView(
            "Transfer Amount Screen",
            tag ?: ""
        )
    }
}

/*
 * Shows the Mexico registration form and wires its buttons and RFC field each time the fragment
 * resumes. Typing in the RFC field re-runs validateDocument, which switches the continue button
 * between its enabled and disabled styles. State changes flow from stateLiveData into handleState.
 * Loading shows a transparent load dialog. Success dismisses the dialog and asks the host
 * MexicoLoginActivity to open home. Error only dismisses the dialog.
 */
package com.brisavik.countryregistration.mexico

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.design.system.components.button.PLXButtonStyle
import com.brisavik.countryregistration.databinding.FragmentMexicoFormRegistrationBinding
import com.brisavik.countryregistration.extensions.hasText
import com.brisavik.countryregistration.mexico.viewmodels.MexicoRegistrationSharedViewModel
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class MexicoFormRegistrationFragment : Hilt_MexicoFormRegistrationFragment<FragmentMexicoFormRegistrationBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
        const val TAG = "MexicoFormRegistrationFragment"
    }

    /**
     * viewModels() scopes this instance to the fragment, so it lasts as long as the fragment does.
     */
    val sharedViewModel: MexicoRegistrationSharedViewModel by viewModels()
    val loadDialog = TransparentLoadScreenDialog()

    override fun getViewBinding(): FragmentMexicoFormRegistrationBinding =
        FragmentMexicoFormRegistrationBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()

        binding.continueButton.setOnClickListener(MexicoFormClickListener(this, 0))
        binding.cancelButton.setOnClickListener {
            requireActivity().finish()
        }

        binding.rfcInput.editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                validateDocument()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Clearing earlier observers before observing again leaves only one handleState
        // subscription, even after repeated resumes.
        sharedViewModel.stateLiveData.removeObservers(viewLifecycleOwner)
        sharedViewModel.stateLiveData.observe(viewLifecycleOwner, ::handleState)
    }

    private fun handleState(state: MexicoFormRegistrationState) {
        when (state) {
            MexicoFormRegistrationState.Loading -> loadDialog.show(childFragmentManager, null)
            MexicoFormRegistrationState.UserAddedSuccessfully -> {
                // The isAdded guard skips the dismiss when the state arrives and no load dialog is
                // showing.
                if (loadDialog.isAdded) loadDialog.dismiss()
                (activity as? MexicoLoginActivity)?.navigateToHome()
            }
            is MexicoFormRegistrationState.Error -> {
                if (loadDialog.isAdded) loadDialog.dismiss()
            }
        }
    }

    // The continue button is only enabled once an RFC has been entered
    private fun validateDocument() {
        // Any character counts as text, so a single space still enables the continue button.
        when(binding.rfcInput.hasText()) {
            true -> binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
            false -> binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
        }
    }

}

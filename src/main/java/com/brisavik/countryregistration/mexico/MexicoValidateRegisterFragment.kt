package com.brisavik.countryregistration.mexico

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.countryregistration.databinding.FragmentMexicoValidateRegisterBinding
import com.brisavik.countryregistration.mexico.viewmodels.MexicoValidateRegisterViewModel
import com.brisavik.countryregistration.mexico.viewmodels.ValidateFetchTokenCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MexicoValidateRegisterFragment :
    BaseViewBindingFragment<FragmentMexicoValidateRegisterBinding>() {

    private val viewModel: MexicoValidateRegisterViewModel by viewModels()

    override fun getViewBinding(): FragmentMexicoValidateRegisterBinding {
        return FragmentMexicoValidateRegisterBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading draws nothing; each other state leaves this screen, either by navigating or by
        // finishing the activity.
        val stateObserver = { state: MexicoValidateRegisterState ->
            when (state) {
                MexicoValidateRegisterState.Loading -> Unit
                MexicoValidateRegisterState.UserIsNotRegistered -> {
                    mainNavigate(
                        fragmentId = MexicoFormRegistrationFragment.TAG,
                        needInitScreen = false
                    )
                }
                MexicoValidateRegisterState.UserIsRegistered -> {
                    requireActivity().finish()
                }
                is MexicoValidateRegisterState.Error -> {
                    // The error type is passed as its enum ordinal, so reordering ErrorTypeMex
                    // changes which error the receiving screen reads.
                    mainNavigate(
                        fragmentId = MexicoErrorFragment.TAG,
                        needInitScreen = false,
                        args = Bundle().apply { putInt(MexicoErrorFragment.ERROR_TYPE, state.errorType.ordinal) }
                    )
                }
            }
        }

        // Bound to the view lifecycle so updates stop once the view is destroyed.
        viewModel.state.observe(
            viewLifecycleOwner,
            stateObserver
        )
        val connectHelper = JalsadexConnectHelper.getInstance(requireContext())
        // Reset to Loading on every view creation, before the token request starts.
        viewModel.state.value = MexicoValidateRegisterState.Loading
        connectHelper.getValidAccessToken(ValidateFetchTokenCallback(viewModel = viewModel))
    }

    companion object {
        const val defaultMode = 0
    }
}

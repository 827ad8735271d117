/*
 * Checks whether the signed-in user already has a Mexico registration and routes on the answer.
 * When the view is created, it observes its own MexicoValidateRegisterViewModel, sets Loading and
 * requests a valid access token through MexicoFetchTokenCallback, which receives the view model.
 * Each later state picks the next step: the form when the user is not registered, closing the
 * activity when registered, or the error screen on an error.
 */
package com.brisavik.countryregistration.mexico

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.countryregistration.databinding.FragmentMexicoValidateRegisterBinding
import com.brisavik.countryregistration.mexico.viewmodels.MexicoValidateRegisterViewModel
import com.brisavik.countryregistration.mexico.model.ErrorTypeMex
import com.brisavik.countryregistration.mexico.model.RegisterFlowMex
import com.brisavik.countryregistration.mexico.viewmodels.MexicoFetchTokenCallback
import com.brisavik.countryregistration.ui.MexicoErrorRegistrationFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MexicoValidateRegisterFragment :
    Hilt_MexicoValidateRegisterFragment<FragmentMexicoValidateRegisterBinding>() {

    private val viewModel: MexicoValidateRegisterViewModel by viewModels()

    override fun getViewBinding(): FragmentMexicoValidateRegisterBinding {
        return FragmentMexicoValidateRegisterBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading needs no action; each of the other three states either navigates away or
        // finishes the activity.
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
                    // A server error keeps the error screen's own texts; a message error shows its title
                    // and content.
                    val message = state.errorType as? ErrorTypeMex.WithMessageError
                    // For any error that is not WithMessageError, the cast gives null, so the
                    // title and description are both sent as empty strings. The flow passed on is
                    // always VALIDATE here.
                    mainNavigate(
                        fragmentId = MexicoErrorRegistrationFragment.TAG,
                        needInitScreen = false,
                        args = Bundle().apply {
                            putString("title", message?.title.orEmpty())
                            putString("description", message?.content.orEmpty())
                            putSerializable("flow", RegisterFlowMex.VALIDATE)
                        }
                    )
                }
            }
        }

        // The observer is tied to viewLifecycleOwner and is attached before Loading is set and the
        // token request starts.
        viewModel.state.observe(
            viewLifecycleOwner,
            stateObserver
        )
        val connectHelper = JalsadexConnectHelper.getInstance(requireContext())
        viewModel.state.setValue(MexicoValidateRegisterState.Loading)
        connectHelper.getValidAccessToken(MexicoFetchTokenCallback(viewModel = viewModel))
    }

    companion object {
        const val defaultMode = 0
    }
}

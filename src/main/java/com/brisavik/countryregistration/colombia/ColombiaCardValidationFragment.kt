/*
 * Hosts the Colombian card validation screen on a view model shared with the activity. After the
 * view exists it requests a valid access token and hands the result to ListProductsCallback with
 * that view model. Results reach the screen through seven observers, each a
 * ColombiaCardValidationCallbacks picked by index, and both buttons route through
 * ColombiaCardValidationClickListener the same way.
 */
package com.brisavik.countryregistration.colombia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.jalsadex.ui.databinding.ColombiaCardValidationFragmentBinding
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.countryregistration.colombia.viewmodel.ColombiaRegistrationSharedViewModel
import com.brisavik.countryregistration.colombia.viewmodel.ListProductsCallback
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColombiaCardValidationFragment : Hilt_ColombiaCardValidationFragment() {

    /**
     * activityViewModels scopes this to the host activity, so every fragment there shares the same
     * LiveData.
     */
    internal val sharedViewModel: ColombiaRegistrationSharedViewModel by activityViewModels()
    internal lateinit var binding: ColombiaCardValidationFragmentBinding
    val loadingDialog = TransparentLoadScreenDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ColombiaCardValidationFragmentBinding.inflate(layoutInflater)
        // Observers use viewLifecycleOwner so they detach when the view is destroyed and aren't
        // duplicated when it is recreated. The index picks the handler in ColombiaCardValidationCallbacks.
        sharedViewModel.listProducts.observe(viewLifecycleOwner, ColombiaCardValidationCallbacks(this, 0))
        sharedViewModel.signUpToken.observe(viewLifecycleOwner, ColombiaCardValidationCallbacks(this, 1))
        sharedViewModel.loading.observe(viewLifecycleOwner, ColombiaCardValidationCallbacks(this, 2))
        sharedViewModel.signUpState.observe(viewLifecycleOwner, ColombiaCardValidationCallbacks(this, 3))
        sharedViewModel.productsState.observe(viewLifecycleOwner, ColombiaCardValidationCallbacks(this, 4))
        sharedViewModel.signUpSuccess.observe(viewLifecycleOwner, ColombiaCardValidationCallbacks(this, 5))
        sharedViewModel.signUpError.observe(viewLifecycleOwner, ColombiaCardValidationCallbacks(this, 6))

        binding.cancelButton.setOnClickListener(ColombiaCardValidationClickListener(this, 1))
        // Continue uses index 0 and cancel index 1, so the listener is matched by number, not by
        // the order of these lines.
        binding.continueButton.setOnClickListener(ColombiaCardValidationClickListener(this, 0))
        return binding.root
    }

    override fun onStop() {
        // Hiding here keeps the loading dialog from staying up when the screen leaves the
        // foreground mid-request.
        loadingDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs in onViewCreated, after onCreateView has attached the observers, so any update
        // this call leads to reaches them.
        JalsadexConnectHelper.getInstance(requireContext()).getValidAccessToken(ListProductsCallback(sharedViewModel))
    }
}

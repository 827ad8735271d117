/*
 * Fetches the signed-in user's products and routes the user by how many come back, with a loading
 * dialog shown in between. Creating the view requests an access token; its success callback points
 * the activity-scoped view model at the repository's products and error data, starts the products
 * request and observes the result. A loading flag toggles the dialog, and a fetch error starts
 * another token request handled by FetchProductsCallback.
 */
package com.brisavik.products.fragments.changeCardStatusCO

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.products.R
import com.brisavik.products.databinding.ValidateProductCoLayoutBinding
import com.brisavik.products.viewmodel.ValidateProductCOViewModel
import com.brisavik.repository.auth.responses.ColombiaUserProductsBody
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ValidateProductCOFragment : Hilt_ValidateProductCOFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Shared with the host activity, so FetchProductsCallback reaches the same instance through
     * this public property.
     */
    val viewModel : ValidateProductCOViewModel by activityViewModels()

    private lateinit var binding : ValidateProductCoLayoutBinding
    private val loadingDialog = TransparentLoadScreenDialog()

    fun showLoading() = loadingDialog.showTransparentLoadDialog(parentFragmentManager)

    fun hideLoading() = loadingDialog.hide()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ValidateProductCoLayoutBinding.inflate(layoutInflater, null, false)
        val callbackOwner = viewLifecycleOwner
        JalsadexConnectHelper.getInstance(requireContext()).getValidAccessToken(object : ConnectCallback {
            override fun onConnectError(code: String?, message: String?) {
            }

            override fun onConnectSuccess(accessToken: String?) {
                // If the view was destroyed before the token arrived, requireActivity and
                // viewLifecycleOwner below could throw, so the callback stops here.
                if (callbackOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
                val userPreferences = BrisavikUserPreferences(requireActivity())

                viewModel.validationSuccess.value = true
                viewModel.colombiaUserProductsResponse = viewModel.verificationRepository.userProducts
                viewModel.fetchError = viewModel.verificationRepository.errors
                // A null token becomes the text "null" through toString(), and the request body
                // carries the surname read from user preferences.
                viewModel.verificationRepository.fetchColombiaProducts(accessToken.toString(), ColombiaUserProductsBody(userPreferences.surname))
                viewModel.colombiaUserProductsResponse.observe(viewLifecycleOwner) { it ->
                    val listProducts = it?.products
                    // A null response, a null product list or an empty list leaves the screen as
                    // it is.
                    if (listProducts != null) {
                        if (listProducts.isNotEmpty()) {
                            // Example: two products lead to the product selection screen, and
                            // exactly one goes straight to loading its balance.
                            if (listProducts.size != 1) {
                                // Clears the saved back stack state kept for menuHomeFragment
                                // before moving on.
                                findNavController().clearBackStack(R.id.menuHomeFragment)
                                findNavController().navigate(
                                    ValidateProductCOFragmentDirections
                                        .actionValidateProductCoFragmentToSelectPBACoProductFragment()
                                )
                            } else {
                                viewModel.getBalance(requireContext())
                            }
                        }
                    }
                }
            }
        })
        // True shows the transparent dialog through the parent fragment manager, and false hides
        // it.
        viewModel.validationLoading.observe(viewLifecycleOwner) { it ->
            if (it) showLoading() else hideLoading()
        }
        // A failed products request starts a second token request whose callback loads the general
        // product list.
        viewModel.fetchError.observe(viewLifecycleOwner) { it ->
            it?.let{
                JalsadexConnectHelper.getInstance(requireContext())
                    .getValidAccessToken(FetchProductsCallback(this@ValidateProductCOFragment))
            }
        }

        return binding.root
    }
}

/*
 * Runs the registration form, whose screen state comes from the activity-scoped
 * RegistrationSharedViewModel. onCreateView inflates the binding and wires the buttons.
 * onViewCreated hides the root, registers observers on the view model's LiveData, and asks
 * JalsadexConnectHelper for a valid access token, handing it a callback built from the view model
 * and the stored surname. The results come back through the observers: the product type list fills
 * the dropdown, the national id fills the document field, an instance id starts metamap, error
 * flags open error screens, and the loading flag shows or hides a dialog.
 */
package com.brisavik.consumers.auth.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.jalsadex.views.hide
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.databinding.PlxFragmentRegistrationFormBinding
import com.brisavik.consumers.auth.viewmodel.FetchUserPanamaCallback
import com.brisavik.consumers.auth.viewmodel.RegistrationSharedViewModel
import com.drabenor.delivery.fragments.favorites.SwitchingCallback
import com.brisavik.home.HomeActivity
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductsTypeResponse
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationFormFragment : Hilt_RegistrationFormFragment() {

    /**
     * activityViewModels gives the instance owned by the host activity, so
     * ProductTypeSelectionListener and the other registration fragments read and write the same
     * state.
     */
    val viewModel: RegistrationSharedViewModel by activityViewModels()
    /**
     * A single dialog instance is reused for every loading toggle.
     */
    val loadScreenDialog = TransparentLoadScreenDialog()
    lateinit var binding: PlxFragmentRegistrationFormBinding
    lateinit var userPreferences : BrisavikUserPreferences

    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fragment's own layoutInflater is used and the view is not attached to container; the
        // root is returned to the framework at the end of onCreateView.
        binding = PlxFragmentRegistrationFormBinding.inflate(layoutInflater)
        userPreferences = BrisavikUserPreferences(requireActivity())
        binding.cancelButton.setOnClickListener {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity. The slide animation is then applied to that exit.
            requireActivity().finishAffinity()
            requireActivity().overridePendingTransition(
                com.brisavik.consumers.auth.R.anim.plx_slide_out_right, com.brisavik.consumers.auth.R.anim.plx_slide_in_right
            )
        }
        binding.documentNumberEditText.setPLXAssistantButtonOnClickListener {
            navigateToHome()
        }
        binding.continueButton.setOnClickListener {
            // Only the product number is sent from here; a true userUpdatedState later leads to
            // saveUserDetails and Home.
            viewModel.update(productNumber = binding.productNumberEditText.value)
        }
        return binding.root
    }

    override fun onStop() {
        // Hides the load dialog before the fragment stops, so it is not left on screen.
        loadScreenDialog.hide()
        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.hide()

        viewModel.apply {
            // Null success values are skipped; a non-null one is passed to a SwitchingCallback
            // built from this fragment and the view model.
            successState.observe(viewLifecycleOwner) { success ->
                success ?: return@observe
                SwitchingCallback(14, this@RegistrationFormFragment, this)(success)
            }
            userUpdatedState.observe(viewLifecycleOwner, ::saveUserDetails)
            productTypesState.observe(viewLifecycleOwner, ::setupSpinner)
            nationalIdState.observe(viewLifecycleOwner, ::updateAddIdModel)
            // The registered user's id number is kept for the payments that send it (QR payment, transfer).
            nationalIdState.observe(viewLifecycleOwner) { it?.let(RegistrationFormCallback(this@RegistrationFormFragment, 3)) }
            instanceIdState.observe(viewLifecycleOwner, ::useMetamap)
            errorState.observe(viewLifecycleOwner, ::errorHandler)
            userExistsErrorState.observe(viewLifecycleOwner, ::userExistsError)
            conflictErrorState.observe(viewLifecycleOwner, ::conflictError)
            connectionErrorState.observe(viewLifecycleOwner, ::connectionError)
            // Null values are ignored; true shows the dialog and false hides it.
            loadingState.observe(viewLifecycleOwner) { isLoading ->
                isLoading ?: return@observe
                this@RegistrationFormFragment.loadingHandler(isLoading)
            }
        }
        // Loads the user's data once the helper has an access token
        JalsadexConnectHelper.getInstance(requireContext())
            .getValidAccessToken(FetchUserPanamaCallback(viewModel, userPreferences.surname))
    }

    private fun saveUserDetails(updated: Boolean?) {
        // Only an explicit true navigates; null and false do nothing.
        if (updated == true) navigateToHome()
    }

    private fun setupSpinner(productTypes: List<ProductsTypeResponse.Entry>?) {
        productTypes ?: return
        // A null product_type becomes an empty option instead of being dropped, so option indexes
        // match list positions. For example, entries [A, null, C] give options ["A", "", "C"], and
        // position 2 still maps to C in ProductTypeSelectionListener.
        binding.productTypeDropDown.setPLXInputDropdownOptions(productTypes.map { it.product_type.orEmpty() })
        // Each new list replaces both the options and the listener, so both always refer to the
        // same list.
        binding.productTypeDropDown.setPLXInputDropdownListener(ProductTypeSelectionListener(productTypes, this))
    }

    private fun updateAddIdModel(nationalId: String?) {
        nationalId ?: return
        binding.documentNumberEditText.value = nationalId
    }

    private fun useMetamap(instanceId: String?) {
        instanceId ?: return
        // requireActivity throws if the fragment is detached when the instance id arrives.
        viewModel.startMetamap(requireActivity(), instanceId)
    }

    private fun errorHandler(error: String?) {
        error ?: return
        // Any non-null error string leads to the general error screen; its text is not shown or
        // checked.
        viewModel.navigateToGeneralError()
    }

    private fun userExistsError(exists: Boolean?) {
        if (exists == true) viewModel.navigateToUserExistsError()
    }

    private fun conflictError(conflict: Boolean?) {
        if (conflict == true) viewModel.navigateToConflictError()
    }

    private fun connectionError(failed: Boolean?) {
        if (failed == true) viewModel.navigateToConnectionError()
    }

    private fun loadingHandler(isLoading: Boolean) {
        if (isLoading) loadScreenDialog.show(childFragmentManager, null) else loadScreenDialog.hide()
    }

    fun navigateToHome(){
        val intent = Intent(activity, HomeActivity::class.java)
        // Opens Home as a new task and clears the current one
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

}

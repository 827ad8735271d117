package com.brisavik.countryregistration.colombia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.design.system.components.input.PLXInputDropDown
import com.jalsadex.ui.R
import com.jalsadex.ui.databinding.ColombiaCardValidationFragmentBinding
import com.jalsadex.views.AlertBrisavikDialogView
import com.brisavik.countryregistration.colombia.viewmodel.ColombiaRegistrationSharedViewModel
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColombiaCardValidationFragment : Fragment() {

    /**
     * Scoped to the activity, so registration fragments hosted there share this instance.
     */
    private val sharedViewModel: ColombiaRegistrationSharedViewModel by activityViewModels()
    private lateinit var binding: ColombiaCardValidationFragmentBinding
    /**
     * One dialog instance is reused for every show and hide below.
     */
    val loadingDialog = TransparentLoadScreenDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ColombiaCardValidationFragmentBinding.inflate(layoutInflater)
        // Observers use viewLifecycleOwner so they detach when the view is destroyed and aren't
        // duplicated when it is recreated.
        sharedViewModel.listProducts.observe(viewLifecycleOwner, ::onListProductsObtained)
        sharedViewModel.signUpToken.observe(viewLifecycleOwner, ::onTokenObtained)
        sharedViewModel.loading.observe(viewLifecycleOwner, ::loading)
        sharedViewModel.signUpState.observe(viewLifecycleOwner, ::onSignUpStateChanged)
        sharedViewModel.productsState.observe(viewLifecycleOwner, ::onProductsStateChanged)
        sharedViewModel.signUpSuccess.observe(viewLifecycleOwner, ::onSignUpSuccess)
        sharedViewModel.signUpError.observe(viewLifecycleOwner, ::onSignUpError)

        binding.cancelButton.setOnClickListener {
            requireActivity().finish()
        }

        binding.continueButton.setOnClickListener {
            // Spinner index 0 maps to CARD and 1 to ACCOUNT. Any other index, including no
            // selection, makes Continue do nothing.
            val numberOfVtsCards = when (binding.productTypeSpinner.selectedItemIndex) {
                0 -> ColombiaValidationType.CARD
                1 -> ColombiaValidationType.ACCOUNT
                else -> null
            }
            
            if (numberOfVtsCards != null) {
                sharedViewModel.validatePan(
                    pan = binding.panEditText.text,
                    vtsCard = numberOfVtsCards
                )
            }
        }
        return binding.root
    }

    fun onListProductsObtained(value: List<Any>) {
        loadingDialog.hide()
        // An empty product list shows a dialog whose only button finishes the activity.
        if (value.isNotEmpty()) {
            setProductSpinners(value)
        } else {
            showErrorDialog()
        }
    }

    fun onTokenObtained(value: String?) {
        // A null token is ignored. A non-null token starts sign-up behind the loading dialog.
        value?.let {
            loadingDialog.show(childFragmentManager, "loadingDialog")
            sharedViewModel.signUp(context = requireContext(), token = it)
        }
    }

    fun loading(value: Boolean) {
        if (value) {
            loadingDialog.show(childFragmentManager, "loadingDialog")
        } else {
            loadingDialog.hide()
        }
    }

    override fun onStop() {
        // Hides the dialog so it isn't left showing when the fragment stops.
        loadingDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch runs after the observers are registered in onCreateView, so its results are
        // delivered, and it repeats each time the view is recreated.
        sharedViewModel.fetchListProducts(requireContext())
    }

    fun onSignUpStateChanged(value: Boolean?) {
    }

    fun onProductsStateChanged(value: Boolean?) {
    }

    fun onSignUpSuccess(value: Boolean?) {
    }

    fun onSignUpError(value: String?) {
    }

    private fun showErrorDialog() {
        AlertBrisavikDialogView(
            requireContext(),
            "Ha ocurrido un error.\nVuelve a intentarlo.",
            "",
            R.drawable.ic_error_desktop
        ).show(
            button1Text = "Continuar",
            primaryButtonAction = {
                requireActivity().finish()
            },
            singleButton = true
        )
    }

    private fun setProductSpinners(response: List<Any>?) {
        // CardProduct takes its id from productCode and AccountProduct from productNumber. Null
        // fields become "" and items of other types are dropped.
        val list = response?.mapNotNull {
            when (it) {
                is CardProduct -> it.run {
                    ProductNumber(
                        id = productCode ?: "",
                        productName = productName ?: "",
                    )
                }

                is AccountProduct -> it.run {
                    ProductNumber(
                        id = productNumber ?: "",
                        productName = productName ?: "",
                    )
                }
                else -> null
            }
        }.orEmpty().toMutableList()

        if (list.isNotEmpty()) {
            val firstProduct = list.first()
            
            // The first product is reported right away, matching the item selected at index 0
            // below.
            sharedViewModel.generateVtsCardEvent(firstProduct.id)
            binding.productTypeSpinner.items = list.map { it.productName }
            binding.productTypeSpinner.hint = ""
            binding.productTypeSpinner.listener = object : PLXInputDropDown.OnPLXDropDownItemSelected {
                override fun onItemSelected(position: Int, value: String) {
                    // Spinner items follow list order, so the position indexes list directly.
                    sharedViewModel.selectedSector.value = list[position]
                }
            }
            binding.productTypeSpinner.setItemSelected(0, false)
        }
    }
}

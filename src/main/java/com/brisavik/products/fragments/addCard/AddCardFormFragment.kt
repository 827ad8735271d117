/*
 * Shows a card-number form that fills a product dropdown from the shared view model, enables its
 * continue button only at 16 digits, and asks the view model to add the card. onCreateView
 * inflates the binding and registers observers on the view model's LiveData for errors, the
 * product list, loading, and success. onViewCreated then starts the product fetch, so its results
 * reach observers that already exist. Picking a dropdown entry writes that product back to the
 * view model. A successful add returns RESULT_OK to the caller and finishes the activity.
 */
package com.brisavik.products.fragments.addCard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.design.system.components.button.PLXButtonStyle
import com.design.system.components.input.PLXInputStyle
import com.jalsadex.utils.error.ErrorDialogValidation
import com.jalsadex.views.AlertBrisavikDialogView
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.home.HomeActivity
import com.brisavik.products.activitys.AddCardActivity
import com.brisavik.products.databinding.AddCardFormLayoutBinding
import com.brisavik.products.fragments.mexico.addcard.model.CountryFlowType
import com.brisavik.products.viewmodel.ColombiaAddProductViewModel
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import com.brisavik.uiComponents.modals.popups.PopUpProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddCardFormFragment : Hilt_AddCardFormFragment() {

    private lateinit var binding: AddCardFormLayoutBinding
    /**
     * Scoped to the hosting activity, so it is shared with that activity's other fragments and its
     * values, such as selectedProduct, outlive this fragment's view.
     */
    private val productViewModel: ColombiaAddProductViewModel by activityViewModels()
    /**
     * One dialog instance is reused for every loading toggle and is also hidden in onStop.
     */
    private val loadingDialog = TransparentLoadScreenDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddCardFormLayoutBinding.inflate(layoutInflater)
        val view = binding.root

        productViewModel.addCardError.observe(viewLifecycleOwner) { errorCo->
            AlertBrisavikDialogView(
                requireContext(),
                errorCo.title,
                errorCo.message,
                com.jalsadex.views.R.drawable.ic_error_conectivity
            ).show("Aceptar")
        }
        productViewModel.productList.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // The dropdown shows only names, and the listener maps the chosen index back into
                // the same list, so option order and list order must match.
                binding.productTypeSpinner.setPLXInputDropdownOptions(it.map { option ->
                    option.name
                })
                binding.productTypeSpinner.setPLXInputDropdownListener { index, value ->
                    productViewModel.selectedProduct.value = it[index]
                }
                // Restores an earlier choice. For example, if the selected id is 7 and item 2 has
                // id 7, the index is set to 2; if no id matches, the index is left unchanged.
                productViewModel.selectedProduct.value?.let { selectedProductItem ->
                    it.forEachIndexed { index, item ->
                        if (item.id == selectedProductItem.id) {
                            binding.productTypeSpinner.index = index
                        }
                    }
                }
            }
        }
        productViewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                loadingDialog.showTransparentLoadDialog(parentFragmentManager)
            } else {
                loadingDialog.hide()
            }
        }
        productViewModel.listLoadError.observe(viewLifecycleOwner) {
            if (it) {
                // Resetting the flag right after it turns true makes it a one-shot signal; the
                // resulting false notification does nothing.
                productViewModel.listLoadError.value = false
            }
        }
        productViewModel.addCardSuccess.observe(viewLifecycleOwner) {
            if (it) {
                // The caller gets the MexValidateInfo ordinal under the CountryFlowType class name
                // as the key.
                requireActivity().setResult(
                    Activity.RESULT_OK, Intent().putExtra(
                        CountryFlowType::class.java.name,
                        CountryFlowType.MexValidateInfo.ordinal
                    )
                )
                requireActivity().finish()
            }
        }
        // Bound to the view's lifecycle like the other observers. A null value makes the !!
        // throw, and that is caught and logged with the other exceptions.
        productViewModel.listProductsError.observe(viewLifecycleOwner) {
            try {
                ErrorDialogValidation.showErrorDialog(it!!, requireContext(), null)
            } catch (ex: Exception) {
                Log.e("AddCardFormFragment", ex.message.orEmpty())
            }

        }
        binding.panInput.editText?.inputType = InputType.TYPE_CLASS_NUMBER
        binding.panInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Exactly 16 characters enables the button; 15 or 17 disables it again.
                if (s.toString().isNotEmpty() && s.toString().length == 16) {
                    binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                } else {
                    binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
                }
            }
        })
        binding.cancelButton.setOnClickListener {
            // Requires the host to be AddCardActivity; any other host makes this cast throw
            // ClassCastException.
            val addCardActivity = activity as AddCardActivity
            val intent = Intent(addCardActivity, HomeActivity::class.java)
            // Starts Home in a fresh task and clears the current one, so Back cannot return to
            // this form.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            addCardActivity.startActivity(intent)
        }
        binding.continueButton.setOnClickListener {
            val cardNumber = binding.panInput.editText?.text
            // Only empty text is rejected here; any non-empty text is sent, whatever its length.
            if (cardNumber.isNullOrEmpty()) {
                binding.panInput.setPLXInputStyle(PLXInputStyle.INVALID)
                PopUpProvider.showWarningPopup(parentFragmentManager,
                    "Error de información",
                    "Parece que hay un error en alguno de los datos que estás ingresando. Por favor ingrésalos nuevamente.",
                    com.jalsadex.ui.R.drawable.ic_ui_alert_warning
                )
                return@setOnClickListener
            }
            val pan = binding.panInput.editText?.text.toString()
            val connectHelper = JalsadexConnectHelper.getInstance(requireContext())
            val preferences = BrisavikUserPreferences(requireContext())
            productViewModel.fetchAddCard(pan, connectHelper, preferences)
        }
        return view
    }

    override fun onStop() {
        // Hides the dialog when the fragment stops, so it does not stay over the next screen; a
        // later true isLoading shows it again.
        loadingDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so returning to this fragment fetches the list
        // again.
        productViewModel.fetchListProducts(requireContext())
    }
}

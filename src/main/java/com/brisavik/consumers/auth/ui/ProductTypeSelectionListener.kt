package com.brisavik.consumers.auth.ui

import com.design.system.components.input.PLXInputDropDown
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductsTypeResponse

/**
 * Listener for the Product Type selection field in the Registration Form Fragment.
 * Stores the product type of the item the user selects in the shared view model.
 */
class ProductTypeSelectionListener(
    private val items: List<ProductsTypeResponse.Entry>,
    private val fragment: RegistrationFormFragment
) :
    PLXInputDropDown.OnPLXDropDownItemSelected {
    /**
     * @param position Zero based position of the item selected.
     */
    override fun onItemSelected(position: Int, value: String) {
        // The position indexes the same list the drop-down was filled from. An entry with a null
        // product_type stores nothing.
        items[position].product_type?.let { product_type ->
            fragment.viewModel.unusedState.setValue(product_type)
        }
    }
}

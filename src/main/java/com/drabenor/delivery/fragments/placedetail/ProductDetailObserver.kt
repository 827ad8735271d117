/*
 * Routes values to a ProductDetailFragment by a fixed case index: option lists, product updates, a
 * subtotal, an added product, a dialog loading flag, and a button loading flag for any other
 * index. onChanged forwards to invoke, so one instance serves both as a LiveData Observer and as a
 * plain function. Case 0 merges options into the view model's product and then reassigns that
 * product, which makes its observers run again. When one of those observers is a case 1 instance,
 * it restores selections, checks validity and may request extras. Values are cast unchecked, so a
 * wrong type throws.
 */
package com.drabenor.delivery.fragments.placedetail

import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat
import com.drabenor.delivery.R
import com.drabenor.delivery.classes.CartValidator
import com.drabenor.delivery.classes.Option
import com.drabenor.delivery.classes.Product
import com.jalsadex.views.setVisibleIf
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog

class ProductDetailObserver(
    private val case: Int,
    private val fragment: ProductDetailFragment
) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (case) {
            0 -> {
                val options = value as MutableList<Option>
                with(fragment) {
                    this.options = options
                    options.forEach { option ->
                        val product = cartViewModel.product.value ?: return@forEach
                        val productOption = product.options.find {
                            // Options are matched by meta, and only unmatched ones are appended,
                            // so a repeated emission adds no duplicates to the product.
                            it.meta == option.meta
                        }
                        val attribute = option.attributes.firstOrNull()
                        // Only the first attribute is checked, and "required" is compared as the
                        // text "1". A quantity of "2" gives CartValidator(2), an empty one gives
                        // 0, and non-numeric text makes toInt throw.
                        if (attribute != null && attribute.required == "1") {
                            option.cartValidator =
                                CartValidator(
                                    if (attribute.quantity.isNotEmpty()) attribute.quantity.toInt() else 0
                                )
                        }
                        if (productOption == null) {
                            product.options.add(
                                option
                            )
                        }
                    }
                    // The QUANTITY row is added after the merge loop, so the adapter shows it but
                    // product.options never receives it.
                    options.add(
                        Option(
                            "QUANTITY",
                            name = requireContext().resources.getString(R.string.unit)
                        )
                    )
                    // The adapter's own list is emptied and refilled in place rather than
                    // replaced.
                    productOptionAdapter.options.clear()
                    productOptionAdapter.options.addAll(options)
                    productOptionAdapter.notifyDataSetChanged()
                    cartViewModel.product.value?.let {
                        // keeping the value of the cartViewModel the same
                        // to force the observer, so it will
                        // update all the view values
                        cartViewModel.product.value = it
                    }
                }
            }
            1 -> {
                val product = value as Product
                with(fragment) {
                    // if the user goes back to the product
                    // we need to verify if the user had checked
                    // any option, and if so, reload it
                    // on the fragment
                    val selectedProduct = productOptionAdapter.cartViewModel.product.value
                    if (selectedProduct != null) {
                        productOptionAdapter.options.forEach { option ->
                            selectedProduct.options.forEach { productOption ->
                                if (option.meta == productOption.meta) {
                                    // Selections are copied from the stored product onto the
                                    // adapter's options whose meta matches, so returning to a
                                    // product shows its earlier choices.
                                    option.attributesSelected = productOption.attributesSelected
                                }
                            }
                        }
                    }
                    productOptionAdapter.notifyDataSetChanged()

                    // enable or disable the button based on selection
                    // and cart constraints
                    val currentProduct = cartViewModel.product.value
                    // all() returns true for an empty options list, so a product without options
                    // counts as valid.
                    val valid = currentProduct != null && currentProduct.options.all { it.isValid() }
                    // fragment.options is set only by case 0, so the button stays disabled until
                    // options have arrived.
                    if (valid && options != null) {
                        binding.addToCartBtn.isEnabled = true
                        binding.addToCartBtn.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                com.jalsadex.views.R.drawable.button_style
                            )
                        // This automatic request sends an empty quantity and false, while the add
                        // click sends the typed quantity and true.
                        cartViewModel.requestItemExtras(
                            JalsadexConnectHelper.getInstance(requireContext()),
                            "",
                            false
                        )
                    } else {
                        binding.addToCartBtn.isEnabled = false
                        binding.addToCartBtn.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                com.jalsadex.views.R.drawable.button_style_disable
                            )
                    }
                }
            }
            2 -> {
                val subtotal = value as Double
                with(fragment) {
                    if (subtotal > 0) {
                        // toInt truncates toward zero, so 12.99 shows as "$12"; a zero or negative
                        // subtotal shows the plain label.
                        val priceStr = "$${subtotal.toInt()}"
                        binding.addToCartBtn.text = getString(
                            R.string.add_to_cart_with_total,
                            priceStr
                        )
                    } else {
                        binding.addToCartBtn.text = getString(R.string.add_to_cart)
                    }
                }
            }
            3 -> {
                val product = value as com.brisavik.repository.database.delivery.entities.Product
                // Closes the dialog the same way as the close click, running onDismiss before
                // dismiss.
                fragment.onDismiss.invoke()
                fragment.dismiss()
            }
            4 -> {
                val show = value as Boolean
                if (show) {
                    // The dialog is shown through the parent fragment manager.
                    fragment.loadScreenDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                } else {
                    fragment.loadScreenDialog.hide()
                }
            }
            else -> {
                val isLoading = value as Boolean
                with(fragment) {
                    // When loading ends the button is enabled directly, without repeating case 1's
                    // validity check.
                    binding.addToCartBtn.isEnabled = !isLoading
                    binding.progressBar.setVisibleIf(isLoading)
                }
            }
        }
    }
}

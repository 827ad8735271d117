/*
 * Renders one row per product Option and passes user input back out. Each bind resets the row to a
 * default look. It then lists the keys of any selected attributes and adds a quantity stepper for
 * QUANTITY options or a nested attribute list for SELECT and RADIO options. Attribute picks reach
 * the cart view model through OptionSelectListener. Quantity changes reach ProductsOptionListener
 * through ProductQuantityListener, and row taps go to ProductOptionClickListener.
 */
package com.drabenor.delivery.adapters

import adapters.clicks.ProductOptionClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.drabenor.delivery.classes.Option
import com.drabenor.delivery.databinding.ProductOptionItemBinding
import com.drabenor.delivery.viewmodels.cart.CartViewModel
import com.jalsadex.views.hide
import com.jalsadex.views.show

class ProductOptionAdapter(
    val cartViewModel: CartViewModel,
    val options: ArrayList<Option>,
    val listener: ProductsOptionListener
) : RecyclerView.Adapter<ProductOptionAdapter.ViewHolder>() {

    interface ProductsOptionListener {
        fun onOptionExpanded(option: Option, constraintLayout: ConstraintLayout)
        fun onQuantityIncreased(quantity: Int, option: Option)
        fun onQuantityDecreased(quantity: Int, option: Option)
    }


    override fun getItemCount(): Int = options.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ProductOptionItemBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val optionHolder = holder
        val option = options[position]
        val binding = optionHolder.binding

        // Holders are recycled, so every bind first restores the default state where only the
        // select button shows; the branches below override it.
        binding.selectionList.hide()
        binding.productQuantity.hide()
        binding.btnSelect.show()
        binding.selection.hide()

        binding.attributeName.text = option.name

        if (option.attributesSelected.isNotEmpty()) {

            binding.selection.show()
            binding.btnSelect.hide()

            // Keys Small and Extra become "Small,Extra"; with nothing selected the select button
            // stays visible instead.
            binding.selection.text = option.attributesSelected.joinToString(",") {
                it.key
            }
        }

        when (option.type) {
            "QUANTITY" -> {

                val quantityOption = options[position]
                binding.productQuantity.show()
                binding.btnSelect.hide()

                //get quantity
                val product = cartViewModel.product.value
                // Falls back to 1 while the view model holds no product; every QUANTITY row shows
                // this same product quantity.
                val quantity = product?.quantity ?: 1
                binding.productQuantity.quantity = quantity

                binding.productQuantity.setQuantityListener(ProductQuantityListener(this, quantityOption))

            }

            "SELECT", "RADIO" -> {

                val option = options[position]
                // The list stays hidden unless the row was expanded; OptionSelectListener clears
                // the flag and rebinds the row to collapse it again.
                if (option.expanded) { binding.selectionList.show() }

                val optionListener = OptionSelectListener(option, this, position)

                // A new nested adapter is built on each bind, so it reads the selections current
                // at bind time.
                binding.selectionList.adapter = SingleAttributeSelectionAdapter(cartViewModel, option, optionListener)
                binding.selectionList.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
            }
        }



        // Receives the adapter, position and holder so the click handler can act on this row.
        binding.root.setOnClickListener(ProductOptionClickListener(option, this, position, listener, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val layout = LayoutInflater.from(parent.context).inflate(R.layout.product_option_item, parent, false)
        return ViewHolder(layout)
    }


}

/*
 * Shows every attribute of one option as a row with its name, an optional tinted extra-price line
 * and a quantity stepper, or a greyed "not available" state. Each bind reads the row's saved state
 * from the cart view model. Stepper callbacks write quantitySelected onto the shared Attribute
 * object, tell the listener, then call notifyItemChanged. That rebinds the row, so the view always
 * reflects what the view model now holds.
 */
package com.drabenor.delivery.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.classes.Option
import com.drabenor.delivery.customviews.ProductQuantity
import com.drabenor.delivery.databinding.MultipleAttributeSelectionItemBinding
import com.drabenor.delivery.viewmodels.cart.CartViewModel
import com.jalsadex.views.R
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.repository.delivery.responses.main.Attribute

class MultipleAttributeSelectionAdapter(
    val cartViewModel: CartViewModel,
    val option: Option,
    val listener: AttributesListener
) : RecyclerView.Adapter<MultipleAttributeSelectionAdapter.ViewHolder>() {

    /**
     * Both callbacks receive the same Attribute instance held in option.attributes;
     * onAttributeSelected is called only after its quantitySelected has been updated.
     */
    interface AttributesListener {
        fun onAttributeSelected(attribute: Attribute)
        fun onAttributeRemoved(attribute: Attribute)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = MultipleAttributeSelectionItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.drabenor.delivery.R.layout.multiple_attribute_selection_item, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount() = option.attributes.size

    /**
     * Recycled rows keep the previous row's colours, visibility and quantity, so every property is
     * reset to a default before this attribute's state is applied.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val adapter = this@MultipleAttributeSelectionAdapter
        val attribute = option.attributes[position]
        val attributeName = attribute.key
        // The suffix appears only when adicional is non-empty and not the literal "0"; for example
        // "2.50" becomes a new line "+(2.50)" in the muted colour, and any other value appends an
        // empty string.
        val aditional = if (attribute.adicional.isNotEmpty() &&
            attribute.adicional != "0"
        ) {
            val color = ContextCompat.getColor(holder.binding.root.context, R.color.c1_60_variations)
            val text = "\n+(${attribute.adicional})"
            SpannableString(text).apply {
                setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }else {
            SpannableString("")
        }

        with(holder.binding) {
            root.setBackgroundResource(com.jalsadex.ui.R.color.white)
            this.attributeName.setTextColor(ContextCompat.getColor(root.context, R.color.ui_primary_purple))
            productQuantity.show()
            notAvailableContainer.hide()
            this.attributeName.text = attributeName
            this.attributeName.append(aditional)
            // Quantity starts at 0 and stays there unless the cart reports this attribute as
            // selected below.
            productQuantity.min = 0
            productQuantity.quantity = 0
            // An estado of "0" marks the attribute unavailable: the stepper is hidden and no
            // quantity listener is attached in this bind.
            if(attribute.estado == "0") {
                productQuantity.hide()
                notAvailableContainer.show()
                root.setBackgroundResource(com.jalsadex.ui.R.color.blue_background)
                this.attributeName.setTextColor(ContextCompat.getColor(root.context, R.color.c1_60_variations))
            }else {
                // The stored quantity is restored, and the row highlighted, only when the cart
                // view model reports this attribute as selected for the option's meta.
                if (cartViewModel.isAttributeSelected(option.meta, attribute)) {
                    productQuantity.quantity = attribute.quantitySelected
                    root.setBackgroundResource(R.color.light_violet)
                }

                // A new listener is set on each bind, so it captures this row's attribute and
                // position instead of a recycled row's.
                productQuantity.setQuantityListener(object : ProductQuantity.QuantityListener {
                    override fun onQuantityChanged(quantity: Int) {
                        attribute.quantitySelected = quantity
                        listener.onAttributeSelected(attribute)
                        notifyItemChanged(position)
                    }

                    override fun onAddClicked() {
                        listener.onAttributeRemoved(attribute)
                    }

                    override fun onRemoveClicked(quantity: Int) {
                        // The option is looked up again from the current product in the view
                        // model, so the limit check uses the live cart totals and not this
                        // adapter's copy.
                        val option = cartViewModel.product.value?.findOptionByMeta(adapter.option.meta)
                        val validator = option?.cartValidator
                        // Accept the change only while the option is below its validator's limit
                        if(option == null || validator == null || option.totalQuantitySelected() < validator.quantity) {
                            attribute.quantitySelected = quantity
                            listener.onAttributeSelected(attribute)
                        }
                        // The row is rebound even when the change is rejected, so the stepper goes
                        // back to the quantity actually stored.
                        notifyItemChanged(position)
                    }
                })
            }
        }
    }
}

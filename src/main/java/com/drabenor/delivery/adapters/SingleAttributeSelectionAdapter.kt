/*
 * Lists the attributes of one SELECT or RADIO option, each showing its key and, when it has one, a
 * coloured surcharge line. Attributes whose estado is "0" appear greyed out with a not-available
 * marker and take no taps. Attributes chosen according to cartViewModel get a light violet
 * background. Taps go through MultiActionClickListener to an AttributesListener, which
 * OptionSelectListener implements for ProductOptionAdapter.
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
import adapters.clicks.MultiActionClickListener
import com.drabenor.delivery.classes.Option
import com.drabenor.delivery.databinding.SingleAttributeSelectionItemBinding
import com.drabenor.delivery.viewmodels.cart.CartViewModel
import com.jalsadex.views.R
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.repository.delivery.responses.main.Attribute

class SingleAttributeSelectionAdapter(private val cartViewModel: CartViewModel, private val option: Option, private val listener: AttributesListener) : RecyclerView.Adapter<SingleAttributeSelectionAdapter.ViewHolder>() {

    interface AttributesListener {

        fun onAttributeSelected(attribute: Attribute)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = SingleAttributeSelectionItemBinding.bind(itemView)
    }

    /**
     * One row per attribute of the option given at construction.
     */
    override fun getItemCount(): Int = option.attributes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemHolder = holder
        val attribute = option.attributes[position]
        val attributeName = attribute.key
        // Starts empty so the append below adds nothing when there is no surcharge.
        var spannableString = SpannableString("")

        // A surcharge is shown only when adicional is non-empty and not "0"; "1.50" becomes a
        // second line "+(1.50)".
        if (attribute.adicional.isNotEmpty() && attribute.adicional != "0") {
            val priceAddOn = "\n+(${attribute.adicional})"

            // Configura el SpannableString para aplicar el color específico al priceAddOn
            val color = ContextCompat.getColor(itemHolder.binding.root.context, R.color.c1_60_variations)
            spannableString = SpannableString(priceAddOn)
            // The colour span covers the whole add-on text, including the leading line break.
            spannableString.setSpan(ForegroundColorSpan(color), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        itemHolder.binding.attributeName.text = attributeName
        itemHolder.binding.attributeName.append(spannableString)

        // Background and text colour are reset on every bind because recycled rows may carry the
        // unavailable or selected styling.
        itemHolder.binding.root.setBackgroundResource(com.jalsadex.ui.R.color.white)
        itemHolder.binding.attributeName.setTextColor(ContextCompat.getColor(itemHolder.binding.root.context, R.color.ui_primary_purple))

        // Binding not available field
        itemHolder.binding.notAvailableContainer.hide()
        if (attribute.estado == "0") {

            itemHolder.binding.notAvailableContainer.show()
            // Removes any listener left from a recycled row, so unavailable attributes cannot be
            // selected.
            itemHolder.binding.root.setOnClickListener(null)

            itemHolder.binding.root.setBackgroundResource(com.jalsadex.ui.R.color.blue_background)
            itemHolder.binding.attributeName.setTextColor(ContextCompat.getColor(itemHolder.binding.root.context, R.color.c1_60_variations))
        } else {

            // Selection is looked up by option meta, so the highlight matches what selectAttribute
            // stored for this option.
            if (cartViewModel.isAttributeSelected(option.meta, attribute)) {
                itemHolder.binding.root.setBackgroundResource(R.color.light_violet)
            }

            itemHolder.binding.root.setOnClickListener(MultiActionClickListener(attribute, listener, position, this, 0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val layout = LayoutInflater.from(parent.context).inflate(com.drabenor.delivery.R.layout.single_attribute_selection_item, parent, false)
        return ViewHolder(layout)
    }

}

/*
 * Reacts to an attribute tap by collapsing the option, saving the choice in the cart view model,
 * then redrawing that option's row.
 */
package com.drabenor.delivery.adapters

import com.drabenor.delivery.classes.Option
import com.brisavik.repository.delivery.responses.main.Attribute

class OptionSelectListener (val option: Option, val adapter: ProductOptionAdapter, val position: Int) :
    SingleAttributeSelectionAdapter.AttributesListener {
    override fun onAttributeSelected(attribute: Attribute) {

        //Collapse Select Attribute
        option.expanded = false
        adapter.cartViewModel.selectAttribute(option.meta, attribute, true)
        // Rebinding hides the attribute list because expanded is now false.
        adapter.notifyItemChanged(position)
    }
}

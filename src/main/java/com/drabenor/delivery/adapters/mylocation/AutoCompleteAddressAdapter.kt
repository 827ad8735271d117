/*
 * Lists address strings in a RecyclerView and wires each row's container to an
 * AdapterClickListener built from this adapter, the row position, the address text and the number
 * 4. The addresses and listener are lateinit, so both must be assigned before the adapter is
 * counted or bound; otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.drabenor.delivery.adapters.mylocation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.databinding.AutocompleteaddressListItemBinding
import adapters.clicks.AdapterClickListener

class AutoCompleteAddressAdapter : RecyclerView.Adapter<AutoCompleteAddressAdapter.ViewHolder>() {

    interface AutoCompleteAddressListener {
        fun onAddressClicked(address : String)
    }

    /**
     * This is a MutableList, so callers can change it in place. The adapter reads it again on each
     * count and bind.
     */
    lateinit var addresses : MutableList<String>
    lateinit var listener : AutoCompleteAddressListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoCompleteAddressAdapter.ViewHolder {
        val binding = AutocompleteaddressListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: AutoCompleteAddressAdapter.ViewHolder, position: Int) {
        val address = this.addresses[position]
        holder.binding.let{
            it.itemName.text = address
            it.container.setOnClickListener(
                AdapterClickListener(
                this, position, address, 4))
        }
    }

    inner class ViewHolder(val binding: AutocompleteaddressListItemBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows a list of saved addresses in a RecyclerView, each row with an alias and a combined street,
 * apartment and phone line. The constructor fixes the list and a selectionMode flag, and that flag
 * decides which controls a row shows and which click listeners are attached. Clicks go to listener
 * objects built from the holder, the address and this adapter. Each bind reads the clickEvents
 * LiveData to decide whether a row's radio button is checked.
 */
package com.drabenor.delivery.adapters.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.repository.delivery.responses.address.AddressesResponse
import adapters.clicks.AdapterClickListener
import app.actions.AddressClickListener

class AddressesAdapter(
    val addresses: List<AddressesResponse.Data>,
    val selectionMode: Boolean,
    val listener: AddressAdapterListener
) : RecyclerView.Adapter<AddressesAdapter.ViewHolder>() {

    val selectedAddress = MutableLiveData<AddressesResponse.Data>()
    /**
     * Its current value is compared with each row's address in onBindViewHolder to set that row's
     * radio button.
     */
    val clickEvents = MutableLiveData<AddressesResponse.Data>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_address, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = addresses[position]
        val aliasAddress = data.alias
        // The fields are joined with bars, and the first separator has two spaces, so street S,
        // apt A and phone P give "S  | A | P".
        val description = "${data.street}  | ${data.apt} | ${data.phone}"

        holder.aliasText.text = aliasAddress
        holder.descriptionText.text = description
        // This reset runs on every bind because holders are reused. The radio button is made
        // non-clickable so a tap on it does not change its checked state by itself.
        holder.radioButton.let {
            it.isChecked = false
            it.isClickable = false
        }

        holder.infoButton.hide()

        // In selection mode the row offers the info action and a radio button instead of delete
        if (selectionMode) {

            holder.infoButton.show()
            holder.deleteButton.hide()
            holder.locationIcon.hide()
            holder.radioButton.show()

            holder.container
                .setOnClickListener(AddressClickListener(holder, data, this))

            holder.infoButton
                .setOnClickListener(
                    AdapterClickListener(this, data, position, 3))
        }

        // This runs after the reset above, so a row is checked only when its address equals (==)
        // the current clickEvents value. With no value set, every row is unchecked.
        holder.radioButton.isChecked = this.clickEvents.value == data

        // This listener is attached in both modes, after the selection-mode branch.
        holder.deleteButton.setOnClickListener(AddressClickListener(holder, this, data))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val aliasText: TextView = itemView.findViewById(R.id.name_address)
        val descriptionText: TextView = itemView.findViewById(R.id.description_address)
        val deleteButton: ImageView = itemView.findViewById(R.id.delete_address)
        val infoButton: ImageView = itemView.findViewById(R.id.info)
        val locationIcon: ImageView = itemView.findViewById(R.id.icon_location)
        val radioButton: RadioButton = itemView.findViewById(R.id.radio)
        val container: ConstraintLayout = itemView.findViewById(R.id.container)
    }

    interface AddressAdapterListener {
        fun onAddressClicked(data: AddressesResponse.Data)
    }
}

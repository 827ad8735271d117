/*
 * Supplies city names to an AdapterView such as a spinner. Each position maps to one city in the
 * fixed list, and getView inflates a dropdown item and writes that city's nombre into its title
 * text.
 */
package com.drabenor.delivery.adapters.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.jalsadex.ui.R
import com.brisavik.repository.delivery.responses.address.CitiesAddressResponse

class CityAddressAdapter(val context : Context, val cities : List<CitiesAddressResponse.City>) : BaseAdapter() {

    override fun getCount(): Int {
        return this.cities.size
    }

    /**
     * Returns the City object itself as Any, so callers must cast it back.
     */
    override fun getItem(position: Int): Any {
        return this.cities[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.ui_spinner_dropdow_item, null)
        view.findViewById<TextView>(R.id.spinnerTitleText).text = cities[position].nombre
        return view
    }

}

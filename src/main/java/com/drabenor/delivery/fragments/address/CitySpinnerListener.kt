package com.drabenor.delivery.fragments.address

import android.view.View
import android.widget.AdapterView
import com.brisavik.repository.delivery.responses.address.CitiesAddressResponse.City

/** The city picked in the add-address form becomes the form's city; the spinner's positions follow [cities]. */
class CitySpinnerListener(private val fragment: DeliveryAddAddressFragment, private val cities: List<City>) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        fragment.selectedCity = cities[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}

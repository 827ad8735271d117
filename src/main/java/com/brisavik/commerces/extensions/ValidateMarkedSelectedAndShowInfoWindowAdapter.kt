/*
 * Acts as a map's info window adapter for markers; getInfoContents returns null, which leaves the
 * maps library to use its default contents view.
 */
package com.brisavik.commerces.extensions

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

internal class ValidateMarkedSelectedAndShowInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? {
        ArrayList<Any>()
        throw NullPointerException()
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

}

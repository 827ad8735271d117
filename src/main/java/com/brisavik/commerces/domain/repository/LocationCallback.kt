/*
 * Receives fetchLocation outcomes: coordinates found, an alert to display, or an error; an alert
 * is followed by onError.
 */
package com.brisavik.commerces.domain.repository

import com.brisavik.commerces.domain.data.AlertDialogBrisavikData
import com.brisavik.commerces.domain.data.LatLng

interface LocationCallback {
    fun onLocationFound(latLng: LatLng)
    fun showAlert(alertDialogBrisavikData: AlertDialogBrisavikData)
    fun onError()
}

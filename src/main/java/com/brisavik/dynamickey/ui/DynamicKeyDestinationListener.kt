/*
 * Retitles the dynamic key activity whenever its navigation controller moves to a new destination.
 * Destinations are matched by comparing the destination label with fragment class simple names, so
 * the graph's labels must equal those names.
 */
package com.brisavik.dynamickey.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.brisavik.dynamickey.ui.enterPin.EnterPinFragment
import com.brisavik.dynamickey.ui.keyExpired.KeyExpiredFragment
import com.brisavik.dynamickey.ui.qrCode.QrCodeFragment

class DynamicKeyDestinationListener(private val activity: DynamicKeyActivity) :
    NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // The binding is read on each change, so it must exist before the first destination is
        // reported.
        val dynamicKeyView = activity.binding
        val label = destination.label

        val isEnterPinScreen =
            label == EnterPinFragment::class.simpleName
        val isQrScreen =
            label == QrCodeFragment::class.simpleName

        // There is no else branch: a label matching none of the three names leaves the previous
        // title in place.
        when {
            isEnterPinScreen || isQrScreen -> {
                dynamicKeyView.titleTextView.text = "Pago Clave din\u00e1mica"
            }

            label == KeyExpiredFragment::class.simpleName -> {
                dynamicKeyView.titleTextView.text = "Pago no completado"
            }
        }
    }
}

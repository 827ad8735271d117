// Stand-in for a consent SDK dialog (com.lansano.otpublishers, not served): back, or a click on its close control, closes it.
package com.lansano.otpublishers.headless.UI.fragment

import android.content.DialogInterface
import android.view.View
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

class d : DialogFragment() {
    fun a(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
        dismiss()
        return true
    }

    fun a(view: View) = dismiss()
}

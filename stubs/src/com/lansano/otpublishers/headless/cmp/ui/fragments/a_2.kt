// Stand-in for a consent SDK dialog of its CMP screens (com.lansano.otpublishers, not served): back closes it.
package com.lansano.otpublishers.headless.cmp.ui.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

class a_2 : DialogFragment() {
    companion object {
        @JvmStatic
        fun a(fragment: a_2, dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
            fragment.dismiss()
            return true
        }
    }
}

// Stand-in for a consent SDK dialog (com.lansano.otpublishers, not served): its close control and back dismiss it.
package com.lansano.otpublishers.headless.UI.fragment

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.databinding.h

class o_2 : DialogFragment() {
    companion object {
        @JvmStatic
        fun a(fragment: o_2, ui: h, v: View?) = fragment.dismiss()

        @JvmStatic
        fun a(fragment: o_2, dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
            fragment.dismiss()
            return true
        }
    }
}

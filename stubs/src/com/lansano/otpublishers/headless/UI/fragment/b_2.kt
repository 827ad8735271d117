// Stand-in for a consent SDK dialog (com.lansano.otpublishers, not served): its close control and back dismiss it; it
// closes when no banner data comes.
package com.lansano.otpublishers.headless.UI.fragment

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.UI.DataModels.a_2
import com.lansano.otpublishers.headless.UI.UIProperty.r_2

class b_2 : DialogFragment() {
    companion object {
        @JvmStatic
        fun a(fragment: b_2, ui: r_2, v: View?) = fragment.dismiss()

        @JvmStatic
        fun a(fragment: b_2, dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
            fragment.dismiss()
            return true
        }

        // The banner's data arrived; without any there is nothing to show and the dialog closes.
        @JvmStatic
        fun a(fragment: b_2, data: a_2?) {
            if (data == null) fragment.dismiss()
        }
    }
}

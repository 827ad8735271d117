// Stand-in for a consent SDK dialog (com.lansano.otpublishers, not served): its close control dismisses it.
package com.lansano.otpublishers.headless.UI.fragment

import android.view.View
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.UI.UIProperty.r_2

class b_2 : DialogFragment() {
    companion object {
        @JvmStatic
        fun a(fragment: b_2, ui: r_2, v: View?) = fragment.dismiss()
    }
}

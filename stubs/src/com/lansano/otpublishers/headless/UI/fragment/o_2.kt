// Stand-in for a consent SDK dialog (com.lansano.otpublishers, not served): its close control dismisses it.
package com.lansano.otpublishers.headless.UI.fragment

import android.view.View
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.databinding.h

class o_2 : DialogFragment() {
    companion object {
        @JvmStatic
        fun a(fragment: o_2, ui: h, v: View?) = fragment.dismiss()
    }
}

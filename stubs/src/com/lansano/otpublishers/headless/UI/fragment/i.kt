// Stand-in for a consent SDK dialog (com.lansano.otpublishers, not served): its close control dismisses it.
package com.lansano.otpublishers.headless.UI.fragment

import android.view.View
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.databinding.f

class i : DialogFragment() {
    companion object {
        @JvmStatic
        fun a(fragment: i, ui: f, v: View?) = fragment.dismiss()
    }
}

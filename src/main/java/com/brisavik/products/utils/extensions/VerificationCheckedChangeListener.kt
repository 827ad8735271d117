package com.brisavik.products.utils.extensions

import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalsadex.views.hide
import com.jalsadex.views.show

class VerificationCheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // No layout is bound to this listener, so both branches do nothing.
        val layoutVerification: ConstraintLayout? = null
        if (isChecked) layoutVerification?.show() else layoutVerification?.hide()
    }
}

/*
 * Hides the bound layout when the checkbox becomes checked and shows it when unchecked. This is
 * the inverse of the CompoundButton onVerification helper.
 */
package com.brisavik.products.utils.extensions

import androidx.constraintlayout.widget.ConstraintLayout
import com.design.system.components.selection.PLXCheckbox
import com.jalsadex.views.hide
import com.jalsadex.views.show

class VerificationCheckboxListener(private val layout: ConstraintLayout) : PLXCheckbox.Listener {
    override fun onCheckedChanged(checked: Boolean) {
        if (checked) layout.hide() else layout.show()
    }
}

/*
 * Mode 0 fires the click again on the text field through performClick, so that field's own click
 * handling runs, and any other mode runs the optional assistant action.
 */
package com.design.system.components.input

import android.view.View

class PLXInputDatePickerClickListener(
    val target: PLXInputDatePicker,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                target.binding.edtInput.performClick()
            }

            else -> {
                target.assistantButtonAction?.invoke()
            }
        }
    }
}

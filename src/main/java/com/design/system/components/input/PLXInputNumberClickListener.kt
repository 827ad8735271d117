/*
 * Mode 0 and mode 1 step the number input's value down or up by one, and any other mode focuses
 * the text field and shows the keyboard.
 */
package com.design.system.components.input

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class PLXInputNumberClickListener(
    val target: PLXInputNumber,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            // From a value of 3, mode 0 applies 2 and mode 1 applies 4, with no bound checked
            // here.
            0 -> target.applyValue(target.value - 1)
            1 -> target.applyValue(target.value + 1)
            else -> {
                target.binding.edtInput.requestFocus()
                try {
                    val imm = target.binding.edtInput.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    imm.showSoftInput(target.binding.edtInput, 0)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }
}

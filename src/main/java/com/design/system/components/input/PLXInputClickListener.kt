/*
 * Turns a click into either focusing the input's text field (mode 0) or running its optional
 * assistant callback (any other mode), which does nothing when unset.
 */
package com.design.system.components.input

import android.view.View

class PLXInputClickListener(
    val input: PLXInput,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                input.binding.edtInput.requestFocus()
            }
            else -> {
                input.assistantClickListener?.invoke()
            }
        }

    }
}

/*
 * Mode 0 focuses the password field, mode 1 runs the optional assistant callback, and any other
 * mode switches between masked and plain text.
 */
package com.design.system.components.input

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.design.system.core.icons.PLXIcon

class PLXInputPasswordClickListener(
    val target: PLXInputPassword,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> target.binding.edtInput.requestFocus()
            1 -> {
                target.assistantButtonListener?.invoke()
            }

            else -> {
                // Toggles password visibility and keeps the cursor at the end
                if (target.binding.edtInput.transformationMethod is PasswordTransformationMethod) {
                    target.binding.edtInput.transformationMethod = null
                    target.binding.imgPassword.setImageResource(PLXIcon.Eye.Close.icon)
                } else {
                    target.binding.edtInput.transformationMethod = PasswordTransformationMethod()
                    target.binding.imgPassword.setImageResource(PLXIcon.Eye.Open.icon)
                }
                // With 8 characters the cursor goes to index 8, after the last one.
                target.binding.edtInput.setSelection(target.binding.edtInput.length())
            }
        }
    }
}

/*
 * Routes a focus change to one of several input components, picked by the integer mode, which also
 * decides what the target is cast to. Modes 0 to 3 restyle an input, mode 4 manages the keyboard
 * for a group of fields, and any other value feeds a phone fragment.
 */
package com.design.system.components.input

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.design.system.components.utils.hideKeyboard
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment

class InputFocusListener(
    val target: Any,
    val mode: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        // If the mode does not match the target's type, the `as` cast throws ClassCastException on
        // the first focus event.
        when (mode) {
            0 -> {
                target as PLXInput
                // Gaining focus forces the focus style, and losing it lets the input recompute its
                // style from its own state. The style is set before the stroke, label and refresh
                // calls so that they draw with it.
                if (hasFocus) {
                    target.style = PLXInputStyle.FOCUS
                } else {
                    target.updateStyleFromIndex()
                }
                target.focused = hasFocus
                target.updateStroke(hasFocus)
                target.updateLabel(hasFocus)
                target.refresh()
            }

            1 -> {
                target as PLXInputDatePicker
                if (hasFocus) {
                    target.style = PLXInputDatePickerStyle.FOCUS
                } else {
                    target.updateStyleFromIndex()
                }
                target.focused = hasFocus
                target.updateStroke(hasFocus)
                target.updateLabel(hasFocus)
                target.updateState()
            }

            2 -> {
                target as PLXInputPassword
                if (hasFocus) {
                    target.style = PLXInputPasswordStyle.FOCUS
                } else {
                    target.updateStyleFromValue()
                }
                target.focused = hasFocus
                target.updateStroke(hasFocus)
                target.updateLabel(hasFocus)
                target.refresh()
            }

            3 -> {
                target as PLXInputSearch
                if (hasFocus) {
                    target.style = PLXInputSearchStyle.FOCUS
                } else {
                    target.resolveStyle()
                }
                target.isInputFocused = hasFocus
                target.applyStrokeStyle(hasFocus)
                target.updateLabel(hasFocus)
                target.refreshViews()
            }
            4 -> {
                val editTexts = target as Array<EditText>
                // Hides the keyboard only when no field in the array reports focus, so it stays up
                // while focus is still inside the group.
                if (editTexts.none { it.hasFocus() }) v?.hideKeyboard()
            }
            else -> {
                target as PhoneInputFragment
                if (hasFocus) {
                    // Passes the focused field's text to the view model, then shows the keyboard
                    target.viewModel.onPhoneDigitsChanged(
                        (v as TextView).text.toString(),
                    )
                    // getSystemService may return null, hence the safe call below, and
                    // requireContext throws if the fragment is not attached.
                    val imm = ContextCompat.getSystemService(
                        target.requireContext(),
                        InputMethodManager::class.java
                    )
                    imm?.showSoftInput(v, 0)
                }
            }
        }
    }
}

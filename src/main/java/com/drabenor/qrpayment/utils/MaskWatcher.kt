/*
 * Masks an input as ##/## while typing and switches the attached button between its enabled and
 * disabled styles. beforeTextChanged flags deletions so that afterTextChanged skips masking and
 * the slash can be erased.
 */
package com.drabenor.qrpayment.utils

import android.text.Editable
import android.text.TextWatcher
import com.design.system.components.button.PLXButton
import com.design.system.components.button.PLXButtonStyle

class MaskWatcher(private val button: PLXButton) : TextWatcher {

    private var isUpdating = false
    private var isDeleting = false
    private val mask = "##/##"

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        isDeleting = count > after
    }

    override fun afterTextChanged(s: Editable) {
        // isUpdating stops the append or insert below from re-entering this method through the
        // watcher.
        if (isUpdating || isDeleting) return
        isUpdating = true


        val length = s.length
        // Typing "12" appends '/' to give "12/"; "123" with no slash gets '/' inserted at index 2,
        // giving "12/3".
        if (length < mask.length) {
            if (mask[length] != '#') {
                s.append(mask[length])
            } else {
                if (length > 0 && mask[length - 1] != '#') {
                    s.insert(length - 1, mask, length - 1, length)
                }
            }
        }

        isUpdating = false

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Field complete?
        if (s.length == 5) {
            // Only exactly five characters in the form digit, digit, slash, digit, digit enable
            // the button; any other text disables it.
            val input = s.toString()

            // Validation: Format must match ##/##
            if (input == "00/00" || input.matches("""^([0-9]{2})/([0-9]{2})$""".toRegex())) {
                // Valid input, enable the button
                button.setPLXButtonStyle(value = PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                return
            }
        }
        button.setPLXButtonStyle(value = PLXButtonStyle.PRIMARY_FILLED_DISABLED)
    }

}

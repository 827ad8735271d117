/*
 * Marks a design-system input VALID when its text has at least two characters and INVALID
 * otherwise, and returns the same verdict.
 */
package com.brisavik.commerces

import com.design.system.components.input.PLXInput
import com.design.system.components.input.PLXInputStyle

class ValidationForm {
    companion object{

        fun isValidInput(input : PLXInput): Boolean {
            // For example, "a" gives INVALID and false, while "ab" gives VALID and true.
            if (input.editText?.text.toString().isEmpty() || input.editText?.text.toString().length < 2) {
                input.setPLXInputStyle(PLXInputStyle.INVALID)
                return false
            }
            input.setPLXInputStyle(PLXInputStyle.VALID)
            return true
        }

    }
}

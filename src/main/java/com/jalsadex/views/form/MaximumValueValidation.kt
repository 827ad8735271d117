/*
 * Checks that a typed amount lies between a minimum and the given maximum and stores the result
 * for a PLXForm. The minimum is 200 when lowLimit is set and 1000 otherwise. Each edit strips
 * dollar signs, commas and periods, then parses what is left. Amounts below the minimum show a
 * minimum message, and amounts over the maximum show an insufficient-balance message.
 */
package com.jalsadex.views.form

import android.text.Editable
import com.design.system.components.input.PLXInput
import com.design.system.components.input.PLXInputStyle
import com.jalsadex.views.R

class MaximumValueValidation(
    private val input: PLXInput,
    private val maximum: Double,
    private val lowLimit: Boolean
) :
    PLXForm.Validatable {
    private var valid: Boolean? = null
    private var form: PLXForm? = null
    /**
     * Always true, so the style block runs on every non-empty edit.
     */
    private val changeState = true
    /**
     * Set only on non-empty edits; emptying the text keeps the last value.
     */
    private var belowMinimum: Boolean? = null

    init {
        input.setPLXInputListener(object : PLXInput.Listener {
            override fun onBeforeTextChanged(s: CharSequence) {
                // No se utiliza:
            }

            override fun onTextChanged(s: CharSequence) {

            }

            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                val enteredValue = text.replace("[$,.]".toRegex(), "")
                // Empty text leaves the style unchanged but is no amount: the button goes off.
                if (enteredValue.isEmpty()) {
                    valid = false
                    form?.apply { btAction.setPLXButtonStyle(disableStyle) }
                    return
                }
                val min = if (lowLimit) 200 else 1000
                // Both bounds are inclusive: with maximum 5000 and lowLimit true, 200 and 5000
                // pass, while 199 and 5001 fail.
                valid = enteredValue.toDouble() <= maximum && enteredValue.toDouble() >= min
                // belowMinimum picks the helper text; an amount below it is also invalid.
                belowMinimum = enteredValue.toDouble() < min
                // valid is never null at this point, so an attached form is always updated.
                form?.apply {
                    if (valid == true) this.updateButtonStyle()
                    else btAction.setPLXButtonStyle(disableStyle)
                }

                if (changeState) {
                    // The minimum message wins over the balance one. With maximum 5000 and
                    // lowLimit false, "800" is invalid and shows the minimum of 1000.
                    if (belowMinimum == true) {
                        input.setPLXInputStyle(PLXInputStyle.INVALID)
                        input.setPLXInputHelper(
                            input.getContext().getString(
                                R.string.the_min_amount_is,
                                min.toString()
                            )
                        )
                    } else if (valid == true) {
                        input.setPLXInputStyle(PLXInputStyle.VALID)
                        input.setPLXInputHelper("")
                    } else {
                        input.setPLXInputStyle(PLXInputStyle.INVALID)
                        input.setPLXInputHelper(input.getContext().getString(R.string.insufficient_balance))
                    }

                    input.requestFocus()
                }
            }

            override fun onIconClick() {
                // No se utiliza:
            }

        })
    }

    override fun attach(form: PLXForm) {
        this.form = form
    }

    override fun getValid(): kotlin.Boolean? {
        return valid
    }
}

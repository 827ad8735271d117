/*
 * Ties a PLXInput to a Validator. Only afterTextChanged does work: it stores the result for a
 * PLXForm, updates the button, and shows the state on the input when changeState is set.
 */
package com.jalsadex.views.form

import android.text.Editable
import com.design.system.components.input.PLXInput
import com.design.system.components.input.PLXInputStyle
import com.jalsadex.views.R

class InputValidation(
    private val input: PLXInput,
    private val validator: Validator,
    private val changeState: Boolean
) : PLXForm.Validatable {

    /**
     * Null until the first edit; the form treats null as not valid.
     */
    private var valid: Boolean? = null
    private var form: PLXForm? = null

    init {
        input.setPLXInputListener(object : PLXInput.Listener {
            override fun onBeforeTextChanged(s: CharSequence) {
                // No se utiliza
            }

            override fun onTextChanged(s: CharSequence) {
                // No se utiliza
            }

            override fun afterTextChanged(s: Editable) {
                val result = validator?.validate(s.toString())
                // With no result, the input's own valid flag is used instead.
                valid = result?.valid ?: input.valid
                valid?.let {
                    form?.apply {
                        if (it) updateButtonStyle()
                        else btAction.setPLXButtonStyle(disableStyle)
                    }
                }

                result?.apply {
                    // When changeState is false, the button still updates, but the input's style
                    // and helper stay as they are.
                    if (changeState) {
                        if (valid) {
                            input.setPLXInputStyle(PLXInputStyle.VALID)
                            input.setPLXInputHelper("")
                        } else {
                            // valid is false here, so a null messageResId gives
                            // R.string.input_invalid. A resId of zero or less shows ENABLED with
                            // no helper rather than INVALID.
                            val resId: Int = messageResId
                                ?: (if (valid) R.string.input_valid else R.string.input_invalid)
                            if (resId > 0) {
                                input.setPLXInputStyle(PLXInputStyle.INVALID)
                                input.setPLXInputHelper(input.context.getString(resId))
                            } else {
                                input.setPLXInputStyle(PLXInputStyle.ENABLED)
                                input.setPLXInputHelper("")
                            }
                        }
                        // Focus is requested only when changeState is set.
                        input.requestFocus()
                    }
                }
            }

            override fun onIconClick() {

            }

        })
    }

    override
    fun getValid(): Boolean? {
        return valid
    }

    override fun attach(form: PLXForm) {
        this.form = form
    }
}

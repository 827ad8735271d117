/*
 * Checks a password input on each text change with an EmptyValidator and restyles the input. The
 * result is kept for a PLXForm. Once attached, an invalid result disables the form's button
 * directly, while a valid one asks the form to recompute the style from all validatables.
 */
package com.jalsadex.views.form

import android.text.Editable
import com.design.system.components.input.PLXInputPassword
import com.design.system.components.input.PLXInputPasswordStyle
import com.jalsadex.views.form.validator.EmptyValidator

class InputPasswordValidation(
    private val input: PLXInputPassword,
    private val validator: EmptyValidator
) :
    PLXForm.Validatable {
    /**
     * Null until the first text change; the form counts null as not valid.
     */
    private var valid: Boolean? = null
    private var form: PLXForm? = null

    init {
        input.setOnTextChanged(object : PLXInputPassword.Listener {
            override fun onBeforeTextChanged(s: CharSequence) {

            }

            override fun onTextChanged(s: CharSequence) {
                val validationResult =
                    validator?.validate(s.toString())
                // A missing result leaves valid null, and the form is then not touched.
                valid = validationResult?.valid
                valid?.let {
                    form?.apply {
                        if (it) this.updateButtonStyle()
                        else btAction.setPLXButtonStyle(disableStyle)
                    }
                }

                validationResult?.apply {
                    // Both branches clear the helper text and differ only in style, so an invalid
                    // password shows no error message.
                    if (valid) {
                        input.setPLXInputPasswordStyle(PLXInputPasswordStyle.VALID)
                        input.setPLXInputPasswordHelper("")
                    } else {
                        input.setPLXInputPasswordStyle(PLXInputPasswordStyle.ENABLED)
                        input.setPLXInputPasswordHelper("")
                    }

                    // Focus is requested after every change, valid or not.
                    input.requestFocus()
                }
            }

            override fun onPasswordVisibilityToggle() {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

    }

    override fun getValid(): kotlin.Boolean? {
        return valid
    }

    override fun attach(form: PLXForm) {
        this.form = form
    }

}

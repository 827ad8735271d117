/*
 * Enables an action button only when every registered Validatable reports true. Each validatable
 * gets a back-reference through attach, so it can call updateButtonStyle or apply the disable
 * style itself.
 */
package com.jalsadex.views.form

import com.design.system.components.button.PLXButton
import com.design.system.components.button.PLXButtonStyle

class PLXForm(
    val btAction: PLXButton, private val
    enabledStyle: PLXButtonStyle,
    val disableStyle: PLXButtonStyle
) {

    val validatables: MutableList<Validatable>

    init {
        validatables = ArrayList<Validatable>()
    }

    /**
     * Attach runs before the style update, so a new validatable whose value is still null disables
     * the button.
     */
    fun addValidatable(validatable: Validatable) {
        validatables.add(validatable)
        validatable.attach(this)
        updateButtonStyle()
    }

    fun updateButtonStyle() {
        // While the button reports dirty, its style is left untouched.
        if (!btAction.isDirty()) {
            var newStyle = disableStyle
            // With no validatables the button stays disabled. A null or false value from any of
            // them stops the scan and keeps it disabled.
            if (!validatables.isEmpty()) {
                var allValid = true
                for (validatable in validatables) {
                    val valid = validatable.getValid()
                    if ((valid == null || !valid)) {
                        allValid = false
                        break
                    }
                }
                if (allValid) {
                    newStyle = enabledStyle
                }
            }
            btAction.setPLXButtonStyle(newStyle)
        }
    }


    interface Validatable {
        fun getValid(): Boolean?
        fun attach(form: PLXForm)
    }
}

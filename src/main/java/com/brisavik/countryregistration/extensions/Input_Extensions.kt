/*
 * Returns true only when the input's edit text exists and holds at least one character.
 */
package com.brisavik.countryregistration.extensions

import com.design.system.components.input.PLXInput

fun PLXInput.hasText() : Boolean {
    return !editText?.text.isNullOrEmpty()
}

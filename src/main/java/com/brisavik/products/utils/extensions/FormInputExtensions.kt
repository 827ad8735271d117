package com.brisavik.products.utils.extensions

import com.design.system.components.input.PLXInput

/** A form field counts as valid once it holds more than blanks. */
fun PLXInput.isValid(): Boolean = value.isNotBlank()

fun PLXInput.getTextTrimmed(): String = value.trim()

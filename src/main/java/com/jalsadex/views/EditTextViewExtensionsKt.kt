/*
 * EditText input helpers: a four-character length cap and numeric keyboards, the latter applied
 * only on API 26 (Android O) and above.
 */
package com.jalsadex.views

import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText

/**
 * Limits an [EditText] to only allow 4 characters to be typed.
 */
fun EditText.limitToFourChars() {
    // Replaces any existing input filters instead of adding to them.
    filters = arrayOf(InputFilter.LengthFilter(4))
}


fun EditText.setNumericKeyboard() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        // Below API 26 the inputType is left unchanged.
        inputType = InputType.TYPE_CLASS_NUMBER
}

fun EditText.setAlternateNumericKeyboard() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
}

/*
 * Accepts strings of at least two characters; null, empty or one-character input fails.
 */
package com.jalsadex.views.form.validator

import com.jalsadex.views.form.Validator

class LengthValidator : Validator() {

    val minLength = 2

    override fun validate(string: String?): ValidationResult =
        if (string.isNullOrEmpty() || string.length < minLength) ValidationResult(false)
        else ValidationResult(true)
}

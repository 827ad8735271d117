/*
 * Accepts any non-empty string; null and empty input both fail.
 */
package com.jalsadex.views.form.validator

import com.jalsadex.views.form.Validator

class EmptyValidator : Validator() {
    override fun validate(string: String?): ValidationResult =
        if (string.isNullOrEmpty()) ValidationResult(false) else ValidationResult(true)
}

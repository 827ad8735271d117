/*
 * Defines validators that turn a string into a result with a valid flag.
 */
package com.jalsadex.views.form

abstract class Validator {

    abstract fun validate(value: String?)
            : ValidationResult


    class ValidationResult(val valid: Boolean) {
        /**
         * Always null here.
         */
        val messageResId: Int? = null

    }
}

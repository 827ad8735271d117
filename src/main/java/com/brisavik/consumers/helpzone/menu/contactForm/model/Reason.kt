/*
 * Holds one selectable reason with optional alert text and a mutable checked flag.
 */
package com.brisavik.consumers.helpzone.menu.contactForm.model

import androidx.annotation.Keep

@Keep
data class Reason(
    val message: String,
    val messageAlert: String = "",
    var isChecked: Boolean = false
)

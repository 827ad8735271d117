/*
 * Immutable pair of a day name and its description, kept from shrinking.
 */
package com.drabenor.delivery.classes

import androidx.annotation.Keep

@Keep
data class Day(val name: String,
               val description: String)

/*
 * Mutable transfer recipient whose fields default to zero, false or empty strings instead of null.
 */
package com.brisavik.repository.transfer.data.model.request

import androidx.annotation.Keep

@Keep
class Destination {
	var amount: Double = 0.0
	var save: Boolean = false
	var firstName: String = ""
	var lastName: String = ""
	var phone: String = ""
	var legalID: String = ""
}

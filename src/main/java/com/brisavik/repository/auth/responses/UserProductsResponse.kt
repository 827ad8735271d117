/*
 * Carries an id, a terms-accepted flag and error id, title and message strings, all typed
 * non-null.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class UserProductsResponse(
    val nid: String,
    val termsAccepted: Boolean,
    val errid: String,
    val errtitle: String,
    val errmessage: String
)

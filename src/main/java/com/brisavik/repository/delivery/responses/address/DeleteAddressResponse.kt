/*
 * Carries a delete-address reply as a status string plus a message.
 */
package com.brisavik.repository.delivery.responses.address

import androidx.annotation.Keep

@Keep
data class DeleteAddressResponse(
    val status: String,
    val msg: String
)

/*
 * Carries deliverycost, mindeliveryprice and servicecharge as integers beside string fields, with
 * @Keep preserving the class under code shrinking.
 */
package com.brisavik.repository.delivery.responses.order

import androidx.annotation.Keep

@Keep
data class DeliveryDataResponse(
        val deliverycost: Int,
        val mindeliveryprice: Int,
        val hora: String,
        val zonaid: String,
        val status: String,
        val area: String,
        val servicecharge: Int
)

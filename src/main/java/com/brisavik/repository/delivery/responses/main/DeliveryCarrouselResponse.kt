/*
 * Wraps a nullable Entry list, so consumers must handle null.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class DeliveryCarrouselResponse(
    val entries: List<Entry>?
)

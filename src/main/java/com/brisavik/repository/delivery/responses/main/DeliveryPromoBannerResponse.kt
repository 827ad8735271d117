/*
 * Wraps a non-null PromoBannerEntry list, unlike the nullable carousel list.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class DeliveryPromoBannerResponse(
    val entries: List<PromoBannerEntry>
)

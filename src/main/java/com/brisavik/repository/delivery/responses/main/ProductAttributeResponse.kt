/*
 * Holds a status and string-keyed attribute lists; data may be null, so readers must check it.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class ProductAttributeResponse(
    val status: String,

    val data: HashMap<String, List<Attribute>>? = null
)

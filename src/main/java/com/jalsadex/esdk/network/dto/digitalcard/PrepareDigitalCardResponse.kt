/*
 * Mutable data holder wrapping one non-null enrollment data string.
 */
package com.jalsadex.esdk.network.dto.digitalcard

data class PrepareDigitalCardResponse(
    var enrollmentData: String
)

/*
 * Mutable data holder wrapping one non-null request ID string.
 */
package com.jalsadex.esdk.network.dto._3ds

data class ChallengeResultResponse(
    var requestID : String
)

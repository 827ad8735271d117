/*
 * Mutable data holder bundling a challenge result with its identifying strings and timestamp.
 */
package com.jalsadex.esdk.network.dto._3ds

data class ChallengeResultRequest(
    var initialServiceRequestId: String,
    var clientId: String,
    var token: String,
    var result: String,
    var actionDatetimestamp: String
)

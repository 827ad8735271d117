/*
 * Holds one Google Pay token's fields as plain values, built from a Tap and Pay TokenInfo through
 * the secondary constructor.
 */
package br.com.bravodex.issuergp.data.model

import com.google.android.gms.tapandpay.issuer.TokenInfo

/**
 * Represents an immutable snapshot of a Google Pay token.
 */
data class GooglePayToken(
    val tokenReferenceId: String,
    val issuerName: String,
    val physicalPanLast4: String,
    val tokenLast4: String,
    val tokenServiceProvider: TokenServiceProvider,
    val cardNetwork: CardNetwork,
    val tokenState: TokenStatus,
    val isDefaultToken: Boolean
) {
    /**
     * Copies TokenInfo fields across: issuerTokenId becomes tokenReferenceId, and fpanLastFour and
     * dpanLastFour fill the physical-card and token last four. Provider, network and state pass
     * through each enum's fromTapAndPay.
     */
    constructor(tokenInfo: TokenInfo) : this(
        tokenReferenceId = tokenInfo.issuerTokenId,
        issuerName = tokenInfo.issuerName,
        physicalPanLast4 = tokenInfo.fpanLastFour,
        tokenLast4 = tokenInfo.dpanLastFour,
        tokenServiceProvider = TokenServiceProvider.fromTapAndPay(tokenInfo.tokenServiceProvider),
        cardNetwork = CardNetwork.fromTapAndPay(tokenInfo.network),
        tokenState = TokenStatus.fromTapAndPay(tokenInfo.tokenState),
        isDefaultToken = tokenInfo.isDefaultToken
    )
}

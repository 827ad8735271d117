/*
 * Maps each token service provider the app knows to the wallet API's integer constant, with a
 * reverse lookup from that integer.
 */
package br.com.bravodex.issuergp.data.model

import com.google.android.gms.tapandpay.TapAndPay

/** Token service providers, with the wallet's (Tap and Pay) number of each. */
enum class TokenServiceProvider(val tapAndPay: Int) {
    AMEX(TapAndPay.TOKEN_PROVIDER_AMEX),
    MASTERCARD(TapAndPay.TOKEN_PROVIDER_MASTERCARD),
    VISA(TapAndPay.TOKEN_PROVIDER_VISA),
    DISCOVER(TapAndPay.TOKEN_PROVIDER_DISCOVER),
    ELO(TapAndPay.TOKEN_PROVIDER_ELO);

    companion object {
        /**
         * Any provider number not listed above throws IllegalArgumentException rather than
         * returning null.
         */
        fun fromTapAndPay(provider: Int): TokenServiceProvider =
            entries.firstOrNull { it.tapAndPay == provider } ?: throw IllegalArgumentException("Unknown token provider $provider")
    }
}

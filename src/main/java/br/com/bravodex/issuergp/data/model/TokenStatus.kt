/*
 * Mirrors the wallet API's token states, pairing each with its integer so values convert both
 * ways.
 */
package br.com.bravodex.issuergp.data.model

import com.google.android.gms.tapandpay.TapAndPay

/** States of a wallet token, with the wallet's (Tap and Pay) number of each. */
enum class TokenStatus(val tapAndPay: Int) {
    UNTOKENIZED(TapAndPay.TOKEN_STATE_UNTOKENIZED),
    PENDING(TapAndPay.TOKEN_STATE_PENDING),
    NEEDS_IDENTITY_VERIFICATION(TapAndPay.TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION),
    SUSPENDED(TapAndPay.TOKEN_STATE_SUSPENDED),
    ACTIVE(TapAndPay.TOKEN_STATE_ACTIVE),
    FELICA_PENDING_PROVISIONING(TapAndPay.TOKEN_STATE_FELICA_PENDING_PROVISIONING);

    companion object {
        /**
         * A state number with no entry here throws IllegalArgumentException, so callers reading
         * raw states must expect it.
         */
        fun fromTapAndPay(state: Int): TokenStatus =
            entries.firstOrNull { it.tapAndPay == state } ?: throw IllegalArgumentException("Unknown token state $state")
    }
}

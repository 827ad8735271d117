/*
 * Maps each card network the app knows to the wallet API's integer constant and back.
 */
package br.com.bravodex.issuergp.data.model

import com.google.android.gms.tapandpay.TapAndPay

/** Card networks, with the wallet's (Tap and Pay) number of each. */
enum class CardNetwork(val tapAndPay: Int) {
    AMEX(TapAndPay.CARD_NETWORK_AMEX),
    DISCOVER(TapAndPay.CARD_NETWORK_DISCOVER),
    MASTERCARD(TapAndPay.CARD_NETWORK_MASTERCARD),
    VISA(TapAndPay.CARD_NETWORK_VISA),
    ELO(TapAndPay.CARD_NETWORK_ELO);

    companion object {
        /**
         * Returns the first entry whose number matches; an unlisted number throws
         * IllegalArgumentException instead of yielding null.
         */
        fun fromTapAndPay(network: Int): CardNetwork =
            entries.firstOrNull { it.tapAndPay == network } ?: throw IllegalArgumentException("Unknown card network $network")
    }
}

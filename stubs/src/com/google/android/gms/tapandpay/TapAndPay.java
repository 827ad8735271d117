/*
 * Stand-in for Google's Tap and Pay SDK (play-services-tapandpay), which is given only to card issuers and is not
 * served: a plain device wallet for this machine. It keeps one wallet (its id made on first use) and the tokens
 * that push provisioning and tokenize add, so the wallet jobs run against it. Constants keep the SDK's values.
 */
package com.google.android.gms.tapandpay;

import android.content.Context;

public final class TapAndPay {
    public static final int CARD_NETWORK_AMEX = 1;
    public static final int CARD_NETWORK_DISCOVER = 2;
    public static final int CARD_NETWORK_MASTERCARD = 3;
    public static final int CARD_NETWORK_VISA = 4;
    public static final int CARD_NETWORK_INTERAC = 5;
    public static final int CARD_NETWORK_PRIVATE_LABEL = 6;
    public static final int CARD_NETWORK_EFTPOS = 7;
    public static final int CARD_NETWORK_MAESTRO = 8;
    public static final int CARD_NETWORK_ID = 9;
    public static final int CARD_NETWORK_QUICPAY = 10;
    public static final int CARD_NETWORK_JCB = 11;
    public static final int CARD_NETWORK_ELO = 12;
    public static final int CARD_NETWORK_MIR = 13;

    public static final int TOKEN_PROVIDER_AMEX = 2;
    public static final int TOKEN_PROVIDER_MASTERCARD = 3;
    public static final int TOKEN_PROVIDER_VISA = 4;
    public static final int TOKEN_PROVIDER_DISCOVER = 5;
    public static final int TOKEN_PROVIDER_EFTPOS = 6;
    public static final int TOKEN_PROVIDER_INTERAC = 7;
    public static final int TOKEN_PROVIDER_OBERTHUR = 8;
    public static final int TOKEN_PROVIDER_PAYPAL = 9;
    public static final int TOKEN_PROVIDER_JCB = 13;
    public static final int TOKEN_PROVIDER_ELO = 14;

    public static final int TOKEN_STATE_UNTOKENIZED = 1;
    public static final int TOKEN_STATE_PENDING = 2;
    public static final int TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION = 3;
    public static final int TOKEN_STATE_SUSPENDED = 4;
    public static final int TOKEN_STATE_ACTIVE = 5;
    public static final int TOKEN_STATE_FELICA_PENDING_PROVISIONING = 6;

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Context context) {
        return TapAndPayClient.INSTANCE;
    }
}

/*
 * Stand-in for the Tap and Pay SDK's push provisioning request (see TapAndPay).
 */
package com.google.android.gms.tapandpay.issuer;

public class PushTokenizeRequest {
    public final int network, tokenServiceProvider;
    public final byte[] opaquePaymentCard;
    public final UserAddress userAddress;
    public final String displayName, lastDigits;

    PushTokenizeRequest(Builder b) {
        network = b.network;
        tokenServiceProvider = b.tokenServiceProvider;
        opaquePaymentCard = b.opaquePaymentCard;
        userAddress = b.userAddress;
        displayName = b.displayName;
        lastDigits = b.lastDigits;
    }

    public static class Builder {
        private int network, tokenServiceProvider;
        private byte[] opaquePaymentCard = new byte[0];
        private UserAddress userAddress;
        private String displayName = "", lastDigits = "";

        public Builder setNetwork(int network) { this.network = network; return this; }
        public Builder setTokenServiceProvider(int tokenServiceProvider) { this.tokenServiceProvider = tokenServiceProvider; return this; }
        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) { this.opaquePaymentCard = opaquePaymentCard; return this; }
        public Builder setUserAddress(UserAddress userAddress) { this.userAddress = userAddress; return this; }
        public Builder setDisplayName(String displayName) { this.displayName = displayName; return this; }
        public Builder setLastDigits(String lastDigits) { this.lastDigits = lastDigits; return this; }
        public PushTokenizeRequest build() { return new PushTokenizeRequest(this); }
    }
}

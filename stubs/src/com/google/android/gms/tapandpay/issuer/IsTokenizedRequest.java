/*
 * Stand-in for the Tap and Pay SDK's contains-token request (see TapAndPay).
 */
package com.google.android.gms.tapandpay.issuer;

/**
 * Carries the card's identifier, network and provider that TapAndPayClient.isTokenized matches
 * against each stored token.
 */
public class IsTokenizedRequest {
    public final String identifier;
    public final int network, tokenServiceProvider;

    IsTokenizedRequest(String identifier, int network, int tokenServiceProvider) {
        this.identifier = identifier;
        this.network = network;
        this.tokenServiceProvider = tokenServiceProvider;
    }

    public static class Builder {
        private String identifier = "";
        private int network, tokenServiceProvider;

        public Builder setIdentifier(String identifier) { this.identifier = identifier; return this; }
        public Builder setNetwork(int network) { this.network = network; return this; }
        public Builder setTokenServiceProvider(int tokenServiceProvider) { this.tokenServiceProvider = tokenServiceProvider; return this; }
        public IsTokenizedRequest build() { return new IsTokenizedRequest(identifier, network, tokenServiceProvider); }
    }
}

/*
 * Stand-in for the Tap and Pay SDK's token description (see TapAndPay).
 */
package com.google.android.gms.tapandpay.issuer;

public class TokenInfo {
    private final String issuerTokenId, issuerName, fpanLastFour, dpanLastFour;
    private final int tokenServiceProvider, network, tokenState;
    private final boolean defaultToken;

    public TokenInfo(String issuerTokenId, String issuerName, String fpanLastFour, String dpanLastFour,
            int tokenServiceProvider, int network, int tokenState, boolean defaultToken) {
        this.issuerTokenId = issuerTokenId;
        this.issuerName = issuerName;
        this.fpanLastFour = fpanLastFour;
        this.dpanLastFour = dpanLastFour;
        this.tokenServiceProvider = tokenServiceProvider;
        this.network = network;
        this.tokenState = tokenState;
        this.defaultToken = defaultToken;
    }

    public String getIssuerTokenId() { return issuerTokenId; }
    public String getIssuerName() { return issuerName; }
    public String getFpanLastFour() { return fpanLastFour; }
    public String getDpanLastFour() { return dpanLastFour; }
    public int getTokenServiceProvider() { return tokenServiceProvider; }
    public int getNetwork() { return network; }
    public int getTokenState() { return tokenState; }
    public boolean isDefaultToken() { return defaultToken; }
}

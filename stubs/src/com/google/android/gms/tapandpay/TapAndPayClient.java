/*
 * Stand-in for the Tap and Pay SDK's client (see TapAndPay): the device wallet's tokens, kept in this process.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TapAndPayClient {
    static final TapAndPayClient INSTANCE = new TapAndPayClient();

    private final List<TokenInfo> tokens = new ArrayList<>();
    private String walletId;

    public synchronized Task<String> getActiveWalletId() {
        if (walletId == null) {
            walletId = UUID.randomUUID().toString();
        }
        return Tasks.forResult(walletId);
    }

    public synchronized Task<List<TokenInfo>> listTokens() {
        return Tasks.forResult(new ArrayList<>(tokens));
    }

    /** True when the wallet holds a token of the card (its last digits) on that network and provider. */
    public synchronized Task<Boolean> isTokenized(IsTokenizedRequest request) {
        for (TokenInfo t : tokens) {
            if (t.getFpanLastFour().equals(request.identifier) && t.getNetwork() == request.network
                    && t.getTokenServiceProvider() == request.tokenServiceProvider) {
                return Tasks.forResult(true);
            }
        }
        return Tasks.forResult(false);
    }

    /** Adds the card to the wallet as an active token; the first token becomes the default one. */
    public synchronized void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        String dpan = String.valueOf(1000 + tokens.size());
        tokens.add(new TokenInfo(UUID.randomUUID().toString(), request.displayName, request.lastDigits, dpan,
                request.tokenServiceProvider, request.network, TapAndPay.TOKEN_STATE_ACTIVE, tokens.isEmpty()));
    }

    /** Activates the wallet's token of that id. */
    public synchronized void tokenize(Activity activity, String issuerTokenId, int tokenServiceProvider, String displayName,
            int network, int requestCode) {
        for (int i = 0; i < tokens.size(); i++) {
            TokenInfo t = tokens.get(i);
            if (t.getIssuerTokenId().equals(issuerTokenId)) {
                tokens.set(i, new TokenInfo(t.getIssuerTokenId(), displayName, t.getFpanLastFour(), t.getDpanLastFour(),
                        tokenServiceProvider, network, TapAndPay.TOKEN_STATE_ACTIVE, t.isDefaultToken()));
            }
        }
    }
}

// Stand-in for the consent SDK's network request callback (com.lansano.otpublishers, not served): told whether the
// request's work succeeded.
package com.lansano.otpublishers.headless.Public;

public interface OTNetworkRequestCallback {
    void onCompletion(boolean success);
}

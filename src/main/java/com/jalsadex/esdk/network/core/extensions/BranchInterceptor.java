package com.jalsadex.esdk.network.core.extensions;

import android.content.Context;

import com.telnotec.sdk.remoteconfig.OkHttpRemoteConfigFetcher;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor that hands the chain to one of two handlers, chosen by kind.
 */
public final class BranchInterceptor implements Interceptor {
    public final Object target;
    public final int kind;

    /**
     * Target and kind must agree for the cast in intercept.
     */
    public BranchInterceptor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    final public Response intercept(Chain chain) {
        // Kind 0 needs a Context target; any other kind needs an OkHttpRemoteConfigFetcher target,
        // or the cast throws ClassCastException.
        return switch (kind) {
            case 0 -> NetworkExtensionsKt.intercept((Context) target, chain);
            default -> OkHttpRemoteConfigFetcher.a((OkHttpRemoteConfigFetcher) target, chain);
        };
    }
}

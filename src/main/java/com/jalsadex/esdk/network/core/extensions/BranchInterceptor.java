package com.jalsadex.esdk.network.core.extensions;

import android.content.Context;

import com.telnotec.sdk.remoteconfig.OkHttpRemoteConfigFetcher;

import java.io.IOException;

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
    final public Response intercept(Chain chain) throws IOException {
        // Kind 0 needs a Context target, whose token interceptor (plxBeInterceptorProvider) takes the
        // chain; any other kind needs an OkHttpRemoteConfigFetcher target, or the cast throws
        // ClassCastException.
        return switch (kind) {
            case 0 -> NetworkExtensionsKt.plxBeInterceptorProvider((Context) target).intercept(chain);
            default -> OkHttpRemoteConfigFetcher.a((OkHttpRemoteConfigFetcher) target, chain);
        };
    }
}

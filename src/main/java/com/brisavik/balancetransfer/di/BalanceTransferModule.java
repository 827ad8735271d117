package com.brisavik.balancetransfer.di;

import android.content.Context;

import com.brisavik.consumers.auth.JalsadexConnectHelper;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

/**
 * Hands the balance transfer screens the app's sign-in helper, which fetches the access token of
 * each request.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class BalanceTransferModule {
    private BalanceTransferModule() {
    }

    @Provides
    public static JalsadexConnectHelper provideConnectHelper(@ApplicationContext Context context) {
        return JalsadexConnectHelper.Companion.getInstance(context);
    }
}

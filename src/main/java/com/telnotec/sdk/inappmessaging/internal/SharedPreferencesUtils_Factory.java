/*
 * Builds SharedPreferencesUtils objects for injection. create() wraps an Application provider, and
 * each get() reads that provider and passes the result to the constructor.
 */
package com.telnotec.sdk.inappmessaging.internal;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesUtils_Factory implements Factory<SharedPreferencesUtils> {
    private final Provider<Application> applicationProvider;

    public SharedPreferencesUtils_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static SharedPreferencesUtils_Factory create(Provider<Application> applicationProvider) {
        return new SharedPreferencesUtils_Factory(applicationProvider);
    }

    @Override
    public SharedPreferencesUtils get() {
        // A new instance is returned on every call. Any sharing has to come from the scoping
        // around this factory.
        return new SharedPreferencesUtils(applicationProvider.get());
    }
}
